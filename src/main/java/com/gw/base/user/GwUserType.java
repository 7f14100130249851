/*
 * Derives and caches one GwUserType per typed-user class. The id and name come from the class's
 * GwUserAn annotation, with values built from the class name as the fallback.
 */
package com.gw.base.user;

import com.gw.base.data.GwType;
import com.gw.base.user.support.GwUserTypeKid;
import com.gw.base.util.GwDigestUtil;
import com.gw.base.util.GwObjectUtil;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public interface GwUserType extends GwType {

    /**
     * Shared cache keyed by user class, and as an interface field it is public, static and final.
     */
    static Map<Class<? extends GwTypeUser>, GwUserType> typeUserTypes = new ConcurrentHashMap<>();

    static <TU extends GwTypeUser<ID>, ID extends Serializable> GwUserType valueFor(Class<TU> typeUserClass) {
        GwUserType ut = typeUserTypes.get(typeUserClass);
        if (ut == null) {
            GwUserAn an = typeUserClass.getAnnotation(GwUserAn.class);

            String userTypeId = null;
            String userTypeName = null;
            if (an != null && !GwObjectUtil.equal(GwUserAn.NULL, an.typeId())) {
                userTypeId = an.typeId();
                // The name is read only when a type id is present, so @GwUserAn(typeName =
                // "Staff") on its own ends with the class name as the name.
                if (!GwObjectUtil.equal(GwUserAn.NULL, an.typeName())) {
                    userTypeName = an.typeName();
                }
            }

            if (userTypeId == null) {
                // The fallback id is the hex MD5 digest of the class name's bytes in the platform
                // default charset.
                userTypeId = GwDigestUtil.md5DigestAsHex(typeUserClass.getName().getBytes());
            }
            if (userTypeName == null) {
                userTypeName = typeUserClass.getName();
            }

            ut = new GwUserTypeKid(typeUserClass, userTypeId, userTypeName);
            typeUserTypes.put(typeUserClass, ut);
        }


        return ut;
    }


    <T extends GwTypeUser<?>> Class<T> gwTypeUserClass(Class<T> typeUserClass);
}
