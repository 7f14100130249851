/*
 * Runtime annotation for methods and types that supplies a user type's id and name, plus the
 * session keys for the user and for its permissions.
 */
package com.gw.base.user;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.TYPE})
public @interface GwUserAn {

    // Default of every attribute, and GwUserType.valueFor treats a value equal to this as not
    // given.
    String NULL = "";

    /**
     * 类型ID
     *
     * @return
     */
    String typeId() default NULL;

    /**
     * 类型名称
     *
     * @return
     */
    String typeName() default NULL;


    /**
     * 用户信息在 session中保存的key
     *
     * @return
     */
    String keyUserInSession() default NULL;

    /**
     * 用户权限信息在 session中保存的key
     *
     * @return
     */
    String keyPermissonInSession() default NULL;
}
