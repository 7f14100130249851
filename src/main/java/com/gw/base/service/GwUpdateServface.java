/*
 * Gives a service default update operations, full or selective by primary key and batched, each
 * forwarded to the GwUpdateDao that getModelClass selects on every call.
 */
package com.gw.base.service;

import com.gw.base.gpa.dao.GwUpdateDao;
import com.gw.base.gpa.entity.GwEntityAlterable;

import java.io.Serializable;

public interface GwUpdateServface<M extends GwEntityAlterable<PK>, PK extends Serializable> extends GwServface<M, PK> {

    default GwUpdateDao<M, PK> updateDao() {
        return GwUpdateDao.getDao(getModelClass());
    }

    default int updateByPK(M t) {
        return updateDao().updateByPK(t);
    }

    default int updateByPKSelective(M t) {
        return updateDao().updateByPKSelective(t);
    }

    default int updateWithbatch(Iterable<M> records) {
        return updateDao().updateWithbatch(records);
    }

}
