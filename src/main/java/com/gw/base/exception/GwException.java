/*
 * An unchecked base exception. The varargs constructor fills each "{}" through GwStrUtil.format,
 * so ("id {}", 5) gives "id 5".
 */
package com.gw.base.exception;

import com.gw.base.util.GwStrUtil;

public class GwException extends RuntimeException {

    public GwException(String msg) {
        super(msg);
    }

    public GwException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public GwException(String messageTemplate, Object... params) {
        super(GwStrUtil.format(messageTemplate, params));
    }
}
