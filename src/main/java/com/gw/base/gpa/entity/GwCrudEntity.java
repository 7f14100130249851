package com.gw.base.gpa.entity;

import java.io.Serializable;

/**
 * 可增删改查的实体
 */
public interface GwCrudEntity<PK extends Serializable> extends GwEntitySaveable<PK>, GwEntityRemovable<PK>, GwEntityAlterable<PK>, GwEntityQueryable<PK> {
}
