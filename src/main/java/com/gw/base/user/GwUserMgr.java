/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.gw.base.user;

public class GwUserMgr {

}
