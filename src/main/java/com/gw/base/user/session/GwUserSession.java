package com.gw.base.user.session;

/**
 * 用户会话, handed out by the caller's GwUserSessionProvider
 */
public interface GwUserSession {

    Object getAttribute(String key);

    void setAttribute(String key, Object value);

    void removeAttribute(String key);
}
