package com.gw.base.user.permission;

import java.io.Serializable;
import java.util.Collection;

/**
 * 拥有某一权限列表
 *
 */
public interface GwPermissionable extends Serializable {

    /**
     * 权限检索
     *
     * @return 权限列表
     */
    Collection<? extends GwPermission> permissions();

}
