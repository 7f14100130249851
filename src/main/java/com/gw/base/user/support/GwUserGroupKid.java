/*
 * User group built on GwGroupKid, whose gwType() narrows the stored group type to GwUserGroupType.
 */
package com.gw.base.user.support;

import com.gw.base.data.GwGroupType;
import com.gw.base.data.support.GwGroupKid;
import com.gw.base.user.GwUserGroup;
import com.gw.base.user.GwUserGroupType;

public class GwUserGroupKid extends GwGroupKid implements GwUserGroup {
    private static final long serialVersionUID = 3325581553104203713L;

    /**
     * Returns the stored type directly when it already is a GwUserGroupType; otherwise converts it
     * with GwUserGroupType.valueOf.
     */
    @Override
    public GwUserGroupType gwType() {
        GwGroupType groupType = super.gwType();
        if (groupType instanceof GwUserGroupType) {
            return (GwUserGroupType) groupType;
        }
        return GwUserGroupType.valueOf(groupType);
    }

    public GwUserGroupKid() {
        super();
    }

    public GwUserGroupKid(GwUserGroupType groupType, String gwGroupId, String gwGroupName) {
        super(groupType, gwGroupId, gwGroupName);
    }

}
