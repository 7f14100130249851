/*
 * Combines the create, delete, update and retrieve service interfaces into one type for full CRUD
 * entities.
 */
package com.gw.base.service;

import com.gw.base.gpa.entity.GwCrudEntity;

import java.io.Serializable;

public interface GwEntityServface<M extends GwCrudEntity<PK>, PK extends Serializable> extends GwCreateServface<M, PK>, GwDeleteServface<M, PK>, GwUpdateServface<M, PK>, GwRetrieveServface<M, PK> {
}
