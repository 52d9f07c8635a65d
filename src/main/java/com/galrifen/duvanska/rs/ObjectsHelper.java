/*
 * Null-tolerant equality: the same reference or two nulls are equal, otherwise a.equals(b)
 * decides.
 */
package com.galrifen.duvanska.rs;

public class ObjectsHelper {
    public static boolean equals(Object a, Object b) {
        return (a == b) || (a != null && a.equals(b));
    }
}
