/*
 * Per-user-class names of the session attributes that hold the user and its permissions.
 */
package com.gw.base.user.session;

import com.gw.base.user.support.GwUserSessionConfigKid;

public interface GwUserSessionConfig {

    /**
     * Builds the config on first request and caches it in GwUserSessionConfigKid.configs, so later
     * calls for the same class get the cached instance.
     */
    static GwUserSessionConfig getUserConfig(Class<? extends GwSessionUser> userClass) {
        GwUserSessionConfig cfg = GwUserSessionConfigKid.configs.get(userClass);
        if (cfg == null) {
            cfg = new GwUserSessionConfigKid(userClass);
            GwUserSessionConfigKid.configs.put(userClass, cfg);
        }
        return cfg;
    }

    static boolean hasUserConfig(Class<? extends GwSessionUser> userClass) {
        return GwUserSessionConfigKid.configs.containsKey(userClass);
    }

    String keyUserInSession();

    String keyPermissionInSession();


}
