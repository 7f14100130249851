/*
 * Describes a serializable user with an id, and isTest defaults to false.
 */
package com.gw.base.user;

import java.io.Serializable;

public interface GwUser<ID extends Serializable> extends Serializable {

    ID userId();

    default boolean isTest() {
        return false;
    }

}
