/*
 * Service contract for registering and loading the permissions of one permission class, looked up
 * per class as a generic bean.
 */
package com.gw.base.user.permission;

import com.gw.base.bean.GwBeanHelper;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Set;

/**
 * 权限持久化存储器服务
 *
 */
public interface GwPermissionPersistencer<T extends GwPermission> {

    /**
     * Resolves the bean by passing permissionClass to GwBeanHelper.getBean as the generic type
     * argument of GwPermissionPersistencer.
     */
    static <K extends GwPermission> GwPermissionPersistencer<K> getProvider(Class<K> permissionClass) {
        return GwBeanHelper.getBean(GwPermissionPersistencer.class, new Type[]{permissionClass});
    }

    void regPermissions(Collection<? extends T> permissions);

    /**
     * 加载指定id的权限列表
     *
     * @param permissionIds
     * @return
     */
    Collection<? extends T> loadPermissions(Set<String> permissionIds);
}
