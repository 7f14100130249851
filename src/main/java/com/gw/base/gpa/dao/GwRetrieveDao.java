/*
 * The query side of a model's DAO: the caller implements it, and getDao finds the registered
 * implementation through GwBeanHelper.
 */
package com.gw.base.gpa.dao;

import com.gw.base.bean.GwBeanHelper;
import com.gw.base.gpa.entity.GwEntityQueryable;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Set;

/**
 * Query operations for model M, implemented by the caller and handed in through GwBeanHelper.
 */
public interface GwRetrieveDao<M extends GwEntityQueryable<PK>, PK extends Serializable> {

    /**
     * Returns null when no registered bean's first type argument is modelClass or a superclass of
     * it; a DAO for Item also answers a subclass of Item.
     */
    static <M extends GwEntityQueryable<PK>, PK extends Serializable> GwRetrieveDao<M, PK> getDao(Class<M> modelClass) {
        return GwBeanHelper.getBean(GwRetrieveDao.class, new Type[]{modelClass});
    }

    boolean searchExists(PK pk);

    M searchByPK(PK pk);

    List<M> searchByPK(Set<PK> pks);

    M searchOne(M t);

    M searchFirst(M t);

    List<M> searchAll();

    List<M> search(M t);

    long searchCount();
}
