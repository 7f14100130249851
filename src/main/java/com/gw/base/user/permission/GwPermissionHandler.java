/*
 * Checks access to a reflected method. If any of its annotations is GwPermissionAn, or is accepted
 * by GwPermissionMgr.hasAnnotation, a user must be active through GwUserActiver, or else
 * GwNoLoginException is thrown.
 */
package com.gw.base.user.permission;

import com.gw.base.user.GwNoLoginException;
import com.gw.base.user.GwUserActiver;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

/**
 * 权限验证
 *
 */
public interface GwPermissionHandler<PU extends GwPermissionUser> {

    /**
     * 此权限处理者使用的用户权限类型
     *
     * @return
     */
    Class<PU> permissionUserType();

    default boolean permissionHandle(Method method) throws Exception {
        boolean needCheck = false;
        Annotation[] as = method.getAnnotations();
        for (Annotation an : as) {
            if (an.annotationType() == GwPermissionAn.class) {
                needCheck = true;
            } else if (GwPermissionMgr.hasAnnotation(an)) {
                needCheck = true;
            }
        }
        if (needCheck) {
            GwPermissionUser<?> user = GwUserActiver.getUser(GwPermissionUser.class);
            if (user == null) {
                throw new GwNoLoginException("请先登录");
            }
            // 当前用户权限
            user.permissions();
        }
        // Reached when no check was needed or an active user was found, so true means the call may
        // proceed.
        return true;
    }

}
