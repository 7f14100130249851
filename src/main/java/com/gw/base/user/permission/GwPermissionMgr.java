package com.gw.base.user.permission;

import java.lang.annotation.Annotation;

public class GwPermissionMgr {

    /**
     * True where the annotation's own type carries GwPermissionAn.
     */
    public static boolean hasAnnotation(Annotation annotation) {
        return annotation.annotationType().isAnnotationPresent(GwPermissionAn.class);
    }
}
