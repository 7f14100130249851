/*
 * Group type for users, and valueOf copies the id and name of any GwGroupType into a new
 * GwUserGroupTypeKid.
 */
package com.gw.base.user;

import com.gw.base.data.GwGroupType;
import com.gw.base.user.support.GwUserGroupTypeKid;

public interface GwUserGroupType extends GwGroupType {

    static GwUserGroupType valueOf(GwGroupType gwType) {
        GwUserGroupTypeKid kid = new GwUserGroupTypeKid();
        kid.setGwTypeId(gwType.gwTypeId());
        kid.setGwTypeName(gwType.gwTypeName());
        return kid;
    }
}
