/*
 * Static facade that forwards the app ID, token, platform binding and next-day retention calls to
 * SwTfHelper; the context given to reportRetainedNextDay is not passed on.
 */
package com.sw.basiclib.analysis.appstore;

import android.content.Context;

import com.sw.basiclib.analysis.appstore.sw.SwTfHelper;

public class AppStoreTfHelper {
    public static void init(String appId) {
        SwTfHelper.init(appId);
    }

    public static void bindPlatform(Context context) {
        SwTfHelper.bind(context);
    }

    public static void reportRetainedNextDay(Context context) {
        SwTfHelper.reportRetainedNextDay();
    }

    public static void updateToken(String token) {
        SwTfHelper.updateToken(token);
    }
}
