/*
 * Describes a serializable role by its id and two collections of GwPermission, one returned by
 * permissions and one by permissionReverses.
 */
package com.gw.base.user;

import com.gw.base.user.permission.GwPermission;

import java.io.Serializable;
import java.util.Collection;

public interface GwRoleable extends Serializable {

    String roleId();

    @SuppressWarnings("rawtypes")
    Collection<? extends GwPermission> permissions();

    @SuppressWarnings("rawtypes")
    Collection<? extends GwPermission> permissionReverses();
}
