/*
 * Holds, per session-user class, the session attribute names for the user and its permissions, and
 * keeps the shared cache of these configs used by GwUserSessionConfig.getUserConfig. Names come
 * from the class's GwUserAn annotation when it sets them to something other than GwUserAn.NULL,
 * and otherwise default to a prefix plus the id of the class's GwUserType.
 */
package com.gw.base.user.support;

import com.gw.base.user.GwUserAn;
import com.gw.base.user.GwUserType;
import com.gw.base.user.session.GwSessionUser;
import com.gw.base.user.session.GwUserSessionConfig;
import com.gw.base.util.GwObjectUtil;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GwUserSessionConfigKid implements GwUserSessionConfig {

    private static final long serialVersionUID = 3325581553104203713L;

    /**
     * 各用户类型的会话配置
     */
    public static Map<Class<? extends GwSessionUser>, GwUserSessionConfig> configs = new ConcurrentHashMap<>();


    private Class<? extends GwSessionUser> userClass;

    private String keyUserInSession;

    private String keyPermissionInSession;

    /**
     * Leaves userClass and both keys null, and fills in no defaults on this path.
     */
    public GwUserSessionConfigKid() {
        super();
    }

    /**
     * For example, a class without GwUserAn whose user type id is admin gets the keys
     * gw-sessionuser-admin and gw-sessionuserpermission-admin.
     */
    public GwUserSessionConfigKid(Class<? extends GwSessionUser> userClass) {
        super();
        this.userClass = userClass;
        GwUserAn an = userClass.getAnnotation(GwUserAn.class);

        if (an != null) {
            // NULL acts as the annotation's unset marker, so an attribute left at NULL falls
            // through to the default below.
            if (!GwObjectUtil.equal(GwUserAn.NULL, an.keyUserInSession())) {
                setKeyUserInSession(an.keyUserInSession());
            }
            if (!GwObjectUtil.equal(GwUserAn.NULL, an.keyPermissonInSession())) {
                setKeyPermissionInSession(an.keyPermissonInSession());
            }
        }
        // GwUserType.valueFor is called even when both keys came from the annotation.
        GwUserType userType = GwUserType.valueFor(userClass);
        if (keyUserInSession == null) {
            keyUserInSession = "gw-sessionuser-" + userType.gwTypeId();
        }

        if (keyPermissionInSession == null) {
            keyPermissionInSession = "gw-sessionuserpermission-" + userType.gwTypeId();
        }
    }

    public String getKeyPermissionInSession() {
        return keyPermissionInSession;
    }

    public void setKeyPermissionInSession(String keyPermissionInSession) {
        this.keyPermissionInSession = keyPermissionInSession;
    }

    public Class<? extends GwSessionUser> getUserClass() {
        return userClass;
    }

    public void setUserClass(Class<? extends GwSessionUser> userClass) {
        this.userClass = userClass;
    }

    @Override
    public String keyUserInSession() {
        return keyUserInSession;
    }

    @Override
    public String keyPermissionInSession() {
        return keyPermissionInSession;
    }

    public String getKeyUserInSession() {
        return keyUserInSession;
    }

    public void setKeyUserInSession(String keyUserInSession) {
        this.keyUserInSession = keyUserInSession;
    }
}
