/*
 * Service that returns the session for one session-user class, resolved through GwBeanHelper with
 * that class as the generic type argument.
 */
package com.gw.base.user.session;

import com.gw.base.bean.GwBeanHelper;

import java.lang.reflect.Type;

/**
 * 用户会话提供者服务
 *
 */
public interface GwUserSessionProvider<PU extends GwSessionUser<?>> {

    static <T extends GwSessionUser<?>> GwUserSessionProvider<T> getProvider(Class<T> userClass) {
        return GwBeanHelper.getBean(GwUserSessionProvider.class, new Type[]{userClass});
    }

    GwUserSession userSession(boolean autoCreate);
}
