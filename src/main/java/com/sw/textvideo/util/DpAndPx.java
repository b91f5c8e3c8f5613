/*
 * Converts dp to pixels using the system density, rounded: at density 2.75, 10 dp becomes 27.5 +
 * 0.5, which gives 28.
 */
package com.sw.textvideo.util;

import android.content.res.Resources;

public class DpAndPx {

    public static int dip2px(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dp2px(float dpValue) {
        return dip2px(dpValue);
    }
}
