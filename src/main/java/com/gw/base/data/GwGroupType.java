package com.gw.base.data;

import com.gw.base.data.support.GwGroupTypeKid;

public interface GwGroupType extends GwType {

    /**
     * Copies only the id and name of the given type into a new GwGroupTypeKid.
     */
    static GwGroupType valueOf(GwType gwType) {
        GwGroupTypeKid kid = new GwGroupTypeKid();
        kid.setGwTypeId(gwType.gwTypeId());
        kid.setGwTypeName(gwType.gwTypeName());
        return kid;
    }
}
