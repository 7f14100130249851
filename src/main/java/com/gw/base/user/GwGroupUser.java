/*
 * Describes a user tied to a user group, and valueOf builds a GwGroupUserKid that pairs the given
 * group with the user id.
 */
package com.gw.base.user;

import com.gw.base.data.GwGroupable;
import com.gw.base.user.support.GwGroupUserKid;

import java.io.Serializable;

public interface GwGroupUser<ID extends Serializable> extends GwUser<ID>, GwGroupable {


    GwUserGroup gwUserGroup();


    static <ID extends Serializable> GwGroupUser<ID> valueOf(GwUserGroup userGroup, ID userId) {
        return new GwGroupUserKid<>(userGroup, userId);
    }
}
