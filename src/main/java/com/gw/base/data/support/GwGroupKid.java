/*
 * A mutable GwGroup holding an id, a name and a group type. It is filled either by the
 * three-argument constructor or by setters after the no-argument one. Nothing is checked, so an
 * unset field reads back as null.
 */
package com.gw.base.data.support;

import com.gw.base.data.GwGroup;
import com.gw.base.data.GwGroupType;

public class GwGroupKid implements GwGroup {
    private static final long serialVersionUID = 8136609254530195342L;

    private String gwGroupId;

    private String gwGroupName;

    private GwGroupType gwGroupType;

    public GwGroupKid() {
        super();
    }

    /**
     * Takes the type first, then the id and the name.
     */
    public GwGroupKid(GwGroupType gwGroupType, String gwGroupId, String gwGroupName) {
        super();
        this.gwGroupType = gwGroupType;
        this.gwGroupId = gwGroupId;
        this.gwGroupName = gwGroupName;
    }

    @Override
    public String gwGroupId() {
        return gwGroupId;
    }

    @Override
    public String gwGroupName() {
        return gwGroupName;
    }

    /**
     * Returns the stored GwGroupType object as it was given, not a copy.
     */
    @Override
    public GwGroupType gwType() {
        return gwGroupType;
    }

    public void setGwGroupId(String gwGroupId) {
        this.gwGroupId = gwGroupId;
    }

    public void setGwGroupName(String gwGroupName) {
        this.gwGroupName = gwGroupName;
    }

    public void setGwGroupType(GwGroupType gwGroupType) {
        this.gwGroupType = gwGroupType;
    }
}
