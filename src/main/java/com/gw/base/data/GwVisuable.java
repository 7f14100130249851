/*
 * Marks an object that supplies its own display string.
 */
package com.gw.base.data;

/**
 * 可显示的对象
 */
public interface GwVisuable {

    String display();
}
