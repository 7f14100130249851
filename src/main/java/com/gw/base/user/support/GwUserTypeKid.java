/*
 * User type that also records which GwTypeUser class it describes, on top of the id and name kept
 * by GwTypeKid.
 */
package com.gw.base.user.support;

import com.gw.base.data.support.GwTypeKid;
import com.gw.base.user.GwTypeUser;
import com.gw.base.user.GwUserType;

public class GwUserTypeKid extends GwTypeKid implements GwUserType {
    private static final long serialVersionUID = -2085317997278008680L;


    private Class<? extends GwTypeUser<?>> gwTypeUserClass;


    public GwUserTypeKid() {
        super();
    }

    public GwUserTypeKid(Class<? extends GwTypeUser<?>> typeUserClass, String gwTypeId, String gwTypeName) {
        super(gwTypeId, gwTypeName);
        this.gwTypeUserClass = typeUserClass;
    }

    public Class<? extends GwTypeUser<?>> getGwTypeUserClass() {
        return gwTypeUserClass;
    }

    public void setGwTypeUserClass(Class<? extends GwTypeUser<?>> gwTypeUserClass) {
        this.gwTypeUserClass = gwTypeUserClass;
    }

    @Override
    public <T extends GwTypeUser<?>> Class<T> gwTypeUserClass(Class<T> cls) {
        // The cls argument is not consulted. The stored class is cast unchecked to whatever T the
        // caller asks for, so the caller's T is not verified.
        return (Class<T>) (Class) gwTypeUserClass;
    }
}
