/*
 * Describes a group of users whose type is a GwUserGroupType, and both valueOf factories build a
 * GwUserGroupKid.
 */
package com.gw.base.user;

import com.gw.base.data.GwGroup;
import com.gw.base.data.GwGroupType;
import com.gw.base.user.support.GwUserGroupKid;

public interface GwUserGroup extends GwGroup {

    @Override
    GwUserGroupType gwType();

    static GwUserGroup valueOf(GwGroup gwGroup) {
        // Copies the id and name from any GwGroup, converts its type through GwGroupType.valueOf
        // and returns a new object on each call.
        GwUserGroupKid kid = new GwUserGroupKid();
        kid.setGwGroupId(gwGroup.gwGroupId());
        kid.setGwGroupName(gwGroup.gwGroupName());
        kid.setGwGroupType(GwGroupType.valueOf(gwGroup.gwType()));
        return kid;
    }

    static GwUserGroup valueOf(GwUserGroupType gwGroupType, String gwGroupId, String gwGroupName) {
        return new GwUserGroupKid(gwGroupType, gwGroupId, gwGroupName);
    }
}
