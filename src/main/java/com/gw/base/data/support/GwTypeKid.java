/*
 * A mutable GwType holding a type id and a name. It is filled by the two-argument constructor or
 * by setters after the no-argument one; an unset field reads back as null.
 */
package com.gw.base.data.support;

import com.gw.base.data.GwType;

public class GwTypeKid implements GwType {
    private static final long serialVersionUID = -4906172380125574471L;

    private String gwTypeId;

    private String gwTypeName;

    /**
     * Leaves both fields null until the setters run, as GwGroupType.valueOf does with its
     * subclass.
     */
    public GwTypeKid() {
        super();
    }

    public GwTypeKid(String gwTypeId, String gwTypeName) {
        super();
        this.gwTypeId = gwTypeId;
        this.gwTypeName = gwTypeName;
    }

    @Override
    public String gwTypeId() {
        return gwTypeId;
    }

    @Override
    public String gwTypeName() {
        return gwTypeName;
    }

    public void setGwTypeId(String gwTypeId) {
        this.gwTypeId = gwTypeId;
    }

    public void setGwTypeName(String gwTypeName) {
        this.gwTypeName = gwTypeName;
    }
}
