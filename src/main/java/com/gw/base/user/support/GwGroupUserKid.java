/*
 * Plain implementation of a group member: a user id marked as the model ID field plus the user
 * group it belongs to, exposed through both the GwGroupUser accessors and bean getters and
 * setters.
 */
package com.gw.base.user.support;

import com.gw.base.data.GwGroup;
import com.gw.base.data.model.annotation.GwModelField;
import com.gw.base.user.GwGroupUser;
import com.gw.base.user.GwUserGroup;

import java.io.Serializable;

public class GwGroupUserKid<ID extends Serializable> implements GwGroupUser<ID> {
    private static final long serialVersionUID = 7397362944095766604L;

    @GwModelField(isID = true)
    private ID userId;

    private GwUserGroup gwUserGroup;

    /**
     * Leaves both fields null; the setters fill them afterwards, as a bean framework would.
     */
    public GwGroupUserKid() {
        super();
    }

    public GwGroupUserKid(GwUserGroup userGroup, ID userId) {
        super();
        this.gwUserGroup = userGroup;
        this.userId = userId;
    }

    @Override
    public GwUserGroup gwUserGroup() {
        return gwUserGroup;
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

    public GwUserGroup getGwUserGroup() {
        return gwUserGroup;
    }

    public void setGwUserGroup(GwUserGroup gwUserGroup) {
        this.gwUserGroup = gwUserGroup;
    }

    /**
     * Returns the same object as gwUserGroup(), under the wider GwGroup type.
     */
    @Override
    public GwGroup gwGroup() {
        return gwUserGroup;
    }
}
