/*
 * An equality check where two nulls are equal and null never equals non-null.
 */
package com.gw.base.util;

import java.util.Objects;

public class GwObjectUtil {

    /**
     * Null-safe equals.
     */
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
