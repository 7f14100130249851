/*
 * Gives a service default insert operations that forward each call, for one entity or a batch, to
 * the GwCreateDao found for the model class that getModelClass resolves.
 */
package com.gw.base.service;

import com.gw.base.gpa.dao.GwCreateDao;
import com.gw.base.gpa.entity.GwEntitySaveable;

import java.io.Serializable;

public interface GwCreateServface<M extends GwEntitySaveable<PK>, PK extends Serializable> extends GwServface<M, PK> {

    /**
     * Resolves the model class and looks up the DAO again on every call, and nothing is kept
     * between calls.
     */
    default GwCreateDao<M, PK> insertDao() {
        return GwCreateDao.getDao(getModelClass());
    }

    default int access(M t) {
        return insertDao().access(t);
    }

    default int access(Iterable<M> records) {
        return insertDao().access(records);
    }

    default int accessSelective(M t) {
        return insertDao().accessSelective(t);
    }

    default int accessSelective(Iterable<M> records) {
        return insertDao().accessSelective(records);
    }
}
