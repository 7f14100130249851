package com.gw.base.gpa.entity;

import com.gw.base.data.model.GwModelable;

import java.io.Serializable;

/**
 * 可查询的实体
 */
public interface GwEntityQueryable<PK extends Serializable> extends GwModelable<PK> {
}
