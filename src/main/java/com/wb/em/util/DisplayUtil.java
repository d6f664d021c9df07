/*
 * Converts dp to pixels with rounding: 10dp at density 2.75 gives 27.5 + 0.5, which is cast to 28.
 */
package com.wb.em.util;

import android.content.Context;

public class DisplayUtil {

    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
