/*
 * Marks an object that reports the GwType it has.
 */
package com.gw.base.data;

/**
 * 拥有某一类型
 */
public interface GwTypeable {

    GwType gwType();
}
