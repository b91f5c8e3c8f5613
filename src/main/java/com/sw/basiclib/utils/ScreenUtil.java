/*
 * Reads the system display metrics, needing no Context.
 */
package com.sw.basiclib.utils;

import android.content.res.Resources;

public class ScreenUtil {

    /** Screen width in pixels. */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
