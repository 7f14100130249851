/*
 * Service that supplies a user's permissions, resolved per user class through GwBeanHelper with
 * that class as the generic type argument.
 */
package com.gw.base.user.permission;

import com.gw.base.bean.GwBeanHelper;

import java.lang.reflect.Type;
import java.util.Collection;

/**
 * 权限持久化提供者服务
 *
 */
public interface GwUserPermissionProvider<PU extends GwPermissionUser<?>> {

    static <T extends GwPermissionUser<?>> GwUserPermissionProvider<T> getProvider(Class<T> userClass) {
        return GwBeanHelper.getBean(GwUserPermissionProvider.class, new Type[]{userClass});
    }

    Collection<? extends GwPermission> userPermissions(GwPermissionUser<?> user);
}
