package com.sw.basiclib.analysis.tt_active;

import android.content.Context;

import com.sw.basiclib.utils.ChannelHelper;

/**
 * Holds the ByteDance AppLog (Rangers) set-up: the AppLog app id and the channel it reports
 * under. The AppLog SDK itself is not part of this build, so nothing is sent.
 */
public class RangersAppLogHelper {
    private static volatile RangersAppLogHelper instance;
    private String appId = "";
    private String channel = "";
    private boolean isInit;

    public static RangersAppLogHelper getInstance() {
        if (instance == null) {
            synchronized (RangersAppLogHelper.class) {
                if (instance == null) instance = new RangersAppLogHelper();
            }
        }
        return instance;
    }

    /** Once per process; later calls are ignored. */
    public synchronized void init(Context context, String appId) {
        if (isInit) return;
        this.appId = appId == null ? "" : appId;
        this.channel = ChannelHelper.getChannel(context);
        isInit = true;
    }
}
