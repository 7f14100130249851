/*
 * Marks an object that reports the GwGroup it belongs to.
 */
package com.gw.base.data;

/**
 * 属于某一分组
 */
public interface GwGroupable {

    GwGroup gwGroup();
}
