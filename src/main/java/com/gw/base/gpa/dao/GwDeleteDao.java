package com.gw.base.gpa.dao;

import com.gw.base.bean.GwBeanHelper;
import com.gw.base.gpa.entity.GwEntityRemovable;

import java.io.Serializable;
import java.lang.reflect.Type;

/**
 * Delete operations for model M, implemented by the caller and handed in through GwBeanHelper.
 */
public interface GwDeleteDao<M extends GwEntityRemovable<PK>, PK extends Serializable> {

    static <M extends GwEntityRemovable<PK>, PK extends Serializable> GwDeleteDao<M, PK> getDao(Class<M> modelClass) {
        return GwBeanHelper.getBean(GwDeleteDao.class, new Type[]{modelClass});
    }

    int deleteBy(M t);

    int deleteByPK(PK pk);

    int deleteByPK(Iterable<PK> pks);

    int deleteByEntityListWithPK(Iterable<M> pos);
}
