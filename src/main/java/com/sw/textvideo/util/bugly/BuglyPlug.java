/*
 * A lazily created singleton whose init starts Bugly crash reporting with a fixed app id, using
 * AdConfig.IS_DEBUG as the debug flag.
 */
package com.sw.textvideo.util.bugly;

import android.content.Context;

import com.sw.basiclib.advertisement.config.AdConfig;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * Bugly 崩溃上报初始化（用户同意协议后由 MyApplication.initSDK 调用）。
 */
public class BuglyPlug {
    private static final String BUGLY_APP_ID = "bugly-app-id";
    /**
     * volatile makes the double-checked lock in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile BuglyPlug instance;

    public static BuglyPlug getInstance() {
        if (instance == null) {
            synchronized (BuglyPlug.class) {
                if (instance == null) {
                    instance = new BuglyPlug();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        // Passes the application context, so the Activity context given by a caller is not held.
        CrashReport.initCrashReport(context.getApplicationContext(), BUGLY_APP_ID, AdConfig.IS_DEBUG);
    }
}
