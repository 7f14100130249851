/*
 * Treats a null collection the same as an empty one.
 */
package com.gw.base.util;

import java.util.Collection;

public class GwCollectionUtil {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
