package com.gw.base.user.permission;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 必有本权限才可访问,如果权限有动态性,可写一个维护该权限与类和方法的应用关系,由本注解加上解析静态权限后,
 * 写一个权限校验器PermissionHandle对由该注解的方法进行运行时权限检查
 *
 */
@Documented
@Target({ElementType.METHOD, ElementType.TYPE})
@Retention(value = RetentionPolicy.RUNTIME)
public @interface GwPermissionAn {

    /**
     * 权限持有者类型
     *
     * @return
     */
    Class<? extends GwPermissionUser> type() default GwPermissionUser.class;

}
