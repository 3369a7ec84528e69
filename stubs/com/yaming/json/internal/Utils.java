// Stand-in for the com.yaming.json binding library (not served): value conversions of the builders.
package com.yaming.json.internal;

public class Utils {

    public static long asLong(Object value) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        return Long.parseLong(value.toString());
    }

    public static String asString(Object value) {
        return value.toString();
    }
}
