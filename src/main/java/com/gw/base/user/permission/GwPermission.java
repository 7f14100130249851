/*
 * Defines a permission by its id and derives a display name from it, preferring
 * GwVisuable.display() when the permission also implements GwVisuable.
 */
package com.gw.base.user.permission;

import com.gw.base.data.GwVisuable;

import java.io.Serializable;

/**
 * PermissionUser拥有的权限
 *
 */
public interface GwPermission extends Serializable {
    String permissionId();

    default String permissionName() {
        if (GwVisuable.class.isInstance(this)) {
            return ((GwVisuable) this).display();
        }
        return permissionId();
    }
}
