/*
 * Defines how the current user is read, activated and deactivated, and the static helpers fetch it
 * through the one activer held in ThreadLocalUserActiver.threadLocalActiver.
 */
package com.gw.base.user;

import com.gw.base.exception.GwException;
import com.gw.base.lang.invoke.MethodHandDefine;
import com.gw.base.user.support.ThreadLocalUserActiver;

import java.io.Serializable;

public interface GwUserActiver {

    /**
     * 获取用户
     *
     * @return 用户
     */
    GwUser<?> activeUser();


    /**
     * 激活用户
     *
     * @param user 用户
     */
    void active(GwUser<?> user);


    /**
     * 撤销用户
     *
     * @param user 用户
     */
    void deactive(GwUser<?> user);


    @MethodHandDefine
    static GwUserActiver getUserActiver() {
        return ThreadLocalUserActiver.threadLocalActiver;
    }


    @SuppressWarnings("unchecked")
    static <U extends GwUser<ID>, ID extends Serializable> U getUser(Class<U> userClass) {
        GwUser<?> user = getUserActiver().activeUser();
        // When there is no active user the result is null rather than an exception, and only a
        // user of the wrong type throws.
        if (user != null) {
            if (userClass.isInstance(user)) {
                return (U) user;
            } else {
                // The two placeholders receive the actual class name first and the requested class
                // name second.
                throw new GwException("GwUserActiver获取错误的用户类型,实际的用户类型是:{},参数用户类型是:{}", user.getClass().getName(),
                        userClass.getName());
            }
        }
        return null;
    }

    static GwUser<?> getUser() {
        // Passing GwUser.class lets any active user pass the instance check, so this returns
        // either the user or null.
        return getUser(GwUser.class);
    }

}
