/*
 * A GwException subtype built only from a message string, with no cause or template params.
 */
package com.gw.base.user;

import com.gw.base.exception.GwException;

/**
 * 未登录
 */
public class GwNoLoginException extends GwException {

    public GwNoLoginException(String msg) {
        super(msg);
    }
}
