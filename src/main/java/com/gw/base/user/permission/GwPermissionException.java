/*
 * Signals a permission failure. The no-argument form uses a fixed default message, and the
 * template forms build the message with GwStrUtil.format before passing it and any cause to
 * GwException.
 */
package com.gw.base.user.permission;

import com.gw.base.exception.GwException;
import com.gw.base.util.GwStrUtil;

public class GwPermissionException extends GwException {

    public GwPermissionException() {
        this("权限异常");
    }

    public GwPermissionException(String msg) {
        super(msg);
    }

    public GwPermissionException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public GwPermissionException(String messageTemplate, Object... params) {
        super(GwStrUtil.format(messageTemplate, params));
    }

    public GwPermissionException(Throwable throwable, String messageTemplate, Object... params) {
        super(GwStrUtil.format(messageTemplate, params), throwable);
    }

}
