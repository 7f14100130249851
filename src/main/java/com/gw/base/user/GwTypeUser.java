/*
 * Describes a user carrying a GwUserType and narrows gwType to that type, while valueOf wraps a
 * type and a user id in a GwTypeUserKid.
 */
package com.gw.base.user;

import com.gw.base.data.GwTypeable;
import com.gw.base.user.support.GwTypeUserKid;

import java.io.Serializable;

public interface GwTypeUser<ID extends Serializable> extends GwUser<ID>, GwTypeable {

    @Override
    GwUserType gwType();

    static <ID extends Serializable> GwTypeUser<ID> valueOf(GwUserType userType, ID userId) {
        return new GwTypeUserKid<>(userType, userId);
    }
}
