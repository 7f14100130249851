package com.gw.base.util;

public class GwClassUtil {

    /**
     * Returns the class itself, or its superclass when the class is a generated proxy subclass,
     * whose name holds "$$".
     */
    public static Class<?> getUserClass(Class<?> clazz) {
        if (clazz.getName().contains("$$")) {
            return clazz.getSuperclass();
        }
        return clazz;
    }
}
