package com.gw.base.gpa.dao;

import com.gw.base.bean.GwBeanHelper;
import com.gw.base.gpa.entity.GwEntityAlterable;

import java.io.Serializable;
import java.lang.reflect.Type;

/**
 * Update operations for model M, implemented by the caller and handed in through GwBeanHelper.
 */
public interface GwUpdateDao<M extends GwEntityAlterable<PK>, PK extends Serializable> {

    static <M extends GwEntityAlterable<PK>, PK extends Serializable> GwUpdateDao<M, PK> getDao(Class<M> modelClass) {
        return GwBeanHelper.getBean(GwUpdateDao.class, new Type[]{modelClass});
    }

    int updateByPK(M t);

    int updateByPKSelective(M t);

    int updateWithbatch(Iterable<M> records);
}
