/*
 * A fixed copy of a GwPermission: the constructor reads permissionId and permissionName once, and
 * a null source throws NullPointerException.
 */
package com.gw.base.user.support;

import com.gw.base.user.permission.GwPermission;

public class GwPermissionKid implements GwPermission {
    private static final long serialVersionUID = -6305718745063957326L;

    private final String permissionId;

    private final String permissionName;

    public GwPermissionKid(GwPermission permission) {
        super();
        this.permissionId = permission.permissionId();
        this.permissionName = permission.permissionName();
    }

    @Override
    public String permissionId() {
        return permissionId;
    }

    @Override
    public String permissionName() {
        return permissionName;
    }
}
