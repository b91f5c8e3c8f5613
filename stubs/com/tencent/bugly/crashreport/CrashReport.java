// Stand-in for Bugly CrashReport (com.tencent.bugly:crashreport; ARM-only native lib, reports over
// the network): keeps the app id and writes reported exceptions to the log.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {
    private static final String TAG = "CrashReport";
    private static String sAppId;

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        sAppId = appId;
    }

    public static void postCatchedException(Throwable throwable) {
        Log.e(TAG, "caught exception (app id " + sAppId + ")", throwable);
    }
}
