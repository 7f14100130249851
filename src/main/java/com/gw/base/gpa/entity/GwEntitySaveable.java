package com.gw.base.gpa.entity;

import com.gw.base.data.model.GwModelable;

import java.io.Serializable;

/**
 * 可新增的实体
 */
public interface GwEntitySaveable<PK extends Serializable> extends GwModelable<PK> {
}
