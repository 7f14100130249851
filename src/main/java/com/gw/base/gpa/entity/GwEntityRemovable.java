package com.gw.base.gpa.entity;

import com.gw.base.data.model.GwModelable;

import java.io.Serializable;

/**
 * 可删除的实体
 */
public interface GwEntityRemovable<PK extends Serializable> extends GwModelable<PK> {
}
