/*
 * Plain implementation of a typed user holding a user id, marked as the model ID field, and its
 * GwUserType. The type can only be set through the constructor, because no setter exists for it.
 */
package com.gw.base.user.support;

import com.gw.base.data.model.annotation.GwModelField;
import com.gw.base.user.GwTypeUser;
import com.gw.base.user.GwUserType;

import java.io.Serializable;

public class GwTypeUserKid<ID extends Serializable> implements GwTypeUser<ID> {

    private static final long serialVersionUID = 3795825685493235241L;

    @GwModelField(isID = true)
    private ID userId;

    private GwUserType gwUserType;

    public GwTypeUserKid() {
        super();
    }

    public GwTypeUserKid(GwUserType userType, ID userId) {
        super();
        this.gwUserType = userType;
        this.userId = userId;
    }

    /**
     * Null when the object was built with the no-arg constructor.
     */
    @Override
    public GwUserType gwType() {
        return gwUserType;
    }

    @Override
    public ID userId() {
        return userId;
    }

    public ID getUserId() {
        return userId;
    }

    public void setUserId(ID userId) {
        this.userId = userId;
    }
}
