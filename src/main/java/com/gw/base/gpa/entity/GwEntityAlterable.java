package com.gw.base.gpa.entity;

import com.gw.base.data.model.GwModelable;

import java.io.Serializable;

/**
 * 可修改的实体
 */
public interface GwEntityAlterable<PK extends Serializable> extends GwModelable<PK> {
}
