package com.gw.base.data.model;

import java.io.Serializable;

/**
 * Marks a model whose primary key is of type PK.
 */
public interface GwModelable<PK extends Serializable> extends Serializable {
}
