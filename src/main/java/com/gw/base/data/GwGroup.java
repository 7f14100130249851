/*
 * Describes a group by its id, its name and its group type.
 */
package com.gw.base.data;

import java.io.Serializable;

/**
 * 分组
 */
public interface GwGroup extends Serializable {

    String gwGroupId();

    String gwGroupName();

    GwGroupType gwType();
}
