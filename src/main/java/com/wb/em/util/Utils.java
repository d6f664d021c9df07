/*
 * Returns the status bar height in pixels from the system dimension, or 0 when the platform
 * defines no such resource.
 */
package com.wb.em.util;

import android.content.Context;

public class Utils {

    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
