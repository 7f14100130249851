/*
 * A typed user that carries permissions of a single permission type. Its default permissions()
 * asks the GwUserPermissionProvider resolved for the user's type class and wraps each returned
 * permission in a GwPermissionKid.
 */
package com.gw.base.user.permission;

import com.gw.base.user.GwTypeUser;
import com.gw.base.user.support.GwPermissionKid;
import com.gw.base.util.GwCollectionUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 一个用户可能拥有多种不同的权限列表实现类,索引该用户身上同时只能持有其中一种权限实现类.
 *
 */
public interface GwPermissionUser<ID extends Serializable> extends GwTypeUser<ID>, GwPermissionable {

    /**
     * 用户持有的权限类型
     *
     * @return
     */
    Class<? extends GwPermission> permissionType();

    /**
     * 默认权限检索实现
     */
    @Override
    default Collection<? extends GwPermission> permissions() {
        List<GwPermissionKid> res = new ArrayList<>();
        // The provider is chosen by the class held in gwType(), not by getClass(). An empty result
        // yields an empty list rather than null.
        Collection<? extends GwPermission> ps = GwUserPermissionProvider.getProvider(gwType().gwTypeUserClass(GwPermissionUser.class)).userPermissions(this);
        if (!GwCollectionUtil.isEmpty(ps)) {
            for (GwPermission item : ps) {
                res.add(new GwPermissionKid(item));
            }
        }
        return res;
    }

    /**
     * 是否为有权Admin
     *
     * @return
     */
    default boolean isAdmin() {return false; }
}
