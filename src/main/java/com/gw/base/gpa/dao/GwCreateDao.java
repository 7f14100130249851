package com.gw.base.gpa.dao;

import com.gw.base.bean.GwBeanHelper;
import com.gw.base.gpa.entity.GwEntitySaveable;

import java.io.Serializable;
import java.lang.reflect.Type;

/**
 * Insert operations for model M, implemented by the caller and handed in through GwBeanHelper.
 */
public interface GwCreateDao<M extends GwEntitySaveable<PK>, PK extends Serializable> {

    static <M extends GwEntitySaveable<PK>, PK extends Serializable> GwCreateDao<M, PK> getDao(Class<M> modelClass) {
        return GwBeanHelper.getBean(GwCreateDao.class, new Type[]{modelClass});
    }

    int access(M t);

    int access(Iterable<M> records);

    int accessSelective(M t);

    int accessSelective(Iterable<M> records);
}
