/*
 * Works out a service's model and primary-key classes by reflection over the type arguments its
 * class declares for this interface. getModelClass and getPKClass both pass the runtime class
 * through GwClassUtil.getUserClass, then call getDaoGenericTypes and take element 0 or 1. The
 * create, delete, update and retrieve interfaces rely on getModelClass to pick their DAO.
 */
package com.gw.base.service;

import com.gw.base.data.model.GwModelable;
import com.gw.base.util.GwClassUtil;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public interface GwServface<M extends GwModelable<PK>, PK extends Serializable> {

    /**
     * Looks for the model and key type arguments among the interfaces the class declares directly,
     * then among those of its superclasses. Returns null when none match.
     */
    static Type[] getDaoGenericTypes(Class<?> daoClass) {
        Type[] genericInterfaces = daoClass.getGenericInterfaces();

        for (Type genericInterface : genericInterfaces) {
            if (genericInterface instanceof ParameterizedType) {
                ParameterizedType paramType = (ParameterizedType) genericInterface;
                // Example: a class declaring implements GwEntityServface<Foo, Long> yields a
                // parameterized type whose raw type is GwEntityServface, so Foo and Long are
                // checked and returned.
                if (GwServface.class.isAssignableFrom((Class) paramType.getRawType())) {
                    Type[] ts = paramType.getActualTypeArguments();
                    if (ts.length == 2
                            && GwModelable.class.isAssignableFrom((Class<?>) ts[0])
                            && Serializable.class.isAssignableFrom((Class<?>) ts[1])) {
                        return ts;
                    }
                }
            }
            // A non-generic sub-interface is searched in turn, and its result, null included, is
            // returned without looking at the remaining interfaces.
            if (genericInterface instanceof Class && GwServface.class.isAssignableFrom((Class) genericInterface)) {
                return getDaoGenericTypes((Class<?>) genericInterface);
            }
        }

        Class<?> superClass = daoClass.getSuperclass();
        return superClass == null ? null : getDaoGenericTypes(superClass);
    }


    default Class<M> getModelClass() {
        return (Class<M>) getDaoGenericTypes(GwClassUtil.getUserClass(getClass()))[0];
    }

    default Class<PK> getPKClass() {
        return (Class<PK>) getDaoGenericTypes(GwClassUtil.getUserClass(getClass()))[1];
    }
}
