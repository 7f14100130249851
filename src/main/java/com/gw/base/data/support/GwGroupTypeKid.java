/*
 * A GwTypeKid usable as a GwGroupType; it adds no fields.
 */
package com.gw.base.data.support;

import com.gw.base.data.GwGroupType;

public class GwGroupTypeKid extends GwTypeKid implements GwGroupType {
    private static final long serialVersionUID = 5512763381904612529L;
}
