/*
 * A serializable type, identified by a string id and carrying a display name.
 */
package com.gw.base.data;

import java.io.Serializable;

/**
 * 类型
 */
public interface GwType extends Serializable {

    String gwTypeId();

    String gwTypeName();
}
