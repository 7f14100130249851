/*
 * Gives a service default read operations, each forwarded to the GwRetrieveDao for the model
 * class: existence checks, lookup by one key or a key set, single, first or all matches, and a
 * total count.
 */
package com.gw.base.service;

import com.gw.base.gpa.dao.GwRetrieveDao;
import com.gw.base.gpa.entity.GwEntityQueryable;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

public interface GwRetrieveServface<M extends GwEntityQueryable<PK>, PK extends Serializable> extends GwServface<M, PK> {

    /**
     * Resolved on each call through getModelClass, so every query method here first runs the
     * generic-type search in GwServface.
     */
    default GwRetrieveDao<M, PK> selectDao() {
        return GwRetrieveDao.getDao(getModelClass());
    }

    default boolean searchExists(PK pk) {
        return selectDao().searchExists(pk);
    }

    default M searchByPK(PK pk) {
        return selectDao().searchByPK(pk);
    }

    default List<M> searchByPK(Set<PK> pks) {
        return selectDao().searchByPK(pks);
    }

    default M searchOne(M t) {
        return selectDao().searchOne(t);
    }

    default M searchFirst(M t) {
        return selectDao().searchFirst(t);
    }

    default List<M> searchAll() {
        return selectDao().searchAll();
    }

    default List<M> search(M t) {
        return selectDao().search(t);
    }

    default long searchCount() {
        return selectDao().searchCount();
    }
}
