/*
 * A typed user stored in a session. Login writes the user under the key from GwUserSessionConfig
 * and activates it on the current GwUserActiver; logout deactivates it and removes that attribute;
 * getUser reads it back. Sessions come from the GwUserSessionProvider resolved for the user's
 * class.
 */
package com.gw.base.user.session;

import com.gw.base.user.GwTypeUser;
import com.gw.base.user.GwUserActiver;

import java.io.Serializable;

/**
 * sesion存储的权限用户
 *
 */
public interface GwSessionUser<ID extends Serializable> extends GwTypeUser<ID> {

    /**
     * Returns null when no session exists yet, since it asks with autoCreate false, or when the
     * attribute is missing.
     */
    @SuppressWarnings("unchecked")
    static <T extends GwSessionUser<?>> T getUser(Class<T> userClass) {
        GwUserSessionProvider<T> provider = GwUserSessionProvider.getProvider(userClass);
        GwUserSession session = provider.userSession(false);
        if (session != null) {
            GwUserSessionConfig usc = GwUserSessionConfig.getUserConfig(userClass);
            Object obj = session.getAttribute(usc.keyUserInSession());
            if (obj != null) {
                return (T) obj;
            }
        }
        return null;
    }

    default GwUserSession userSession(boolean autoCreate) {
        return GwUserSessionProvider.getProvider(gwType().gwTypeUserClass(GwSessionUser.class)).userSession(autoCreate);
    }

    default void sessionLogin() {
        GwUserSessionConfig usc = GwUserSessionConfig.getUserConfig(gwType().gwTypeUserClass(GwSessionUser.class));
        userSession(true).setAttribute(usc.keyUserInSession(), this);

        //激活当前人员
        GwUserActiver.getUserActiver().active(this);
    }

    /**
     * Deactivation runs even when there is no session, so the thread-bound user is cleared either
     * way.
     */
    default void sessionLogout() {
        //反激活当前人员
        GwUserActiver.getUserActiver().deactive(this);

        GwUserSession session = userSession(false);
        if (session != null) {
            GwUserSessionConfig usc = GwUserSessionConfig.getUserConfig(gwType().gwTypeUserClass(GwSessionUser.class));
            session.removeAttribute(usc.keyUserInSession());
        }
    }

}
