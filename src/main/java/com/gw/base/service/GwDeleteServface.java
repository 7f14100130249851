/*
 * Gives a service default delete operations that forward each call to the GwDeleteDao for the
 * model class, deleting by entity, by one or many keys, or by the keys carried in a list of
 * entities.
 */
package com.gw.base.service;

import com.gw.base.gpa.dao.GwDeleteDao;
import com.gw.base.gpa.entity.GwEntityRemovable;

import java.io.Serializable;

public interface GwDeleteServface<M extends GwEntityRemovable<PK>, PK extends Serializable> extends GwServface<M, PK> {

    /**
     * Looked up afresh through getModelClass on every call.
     */
    default GwDeleteDao<M, PK> deleteDao() {
        return GwDeleteDao.getDao(getModelClass());
    }

    default int deleteBy(M t) {
        return deleteDao().deleteBy(t);
    }

    default int deleteByPK(PK pk) {
        return deleteDao().deleteByPK(pk);
    }

    default int deleteByPK(Iterable<PK> pks) {
        return deleteDao().deleteByPK(pks);
    }

    default int deleteByEntityListWithPK(Iterable<M> pos) {
        return deleteDao().deleteByEntityListWithPK(pos);
    }
}
