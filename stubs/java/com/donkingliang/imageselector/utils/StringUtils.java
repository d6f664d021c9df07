package com.donkingliang.imageselector.utils;

/**
 * Stand-in for ImageSelector's StringUtils (the library is not served here).
 */
public class StringUtils {

    public static boolean isNotEmptyString(String str) {
        return str != null && !str.isEmpty();
    }
}
