// Stand-in for ByteDance BDConvert (com.bytedance.ads:AppConvert; not served; ad attribution over
// the network): keeps the config; no conversion events are sent.
package com.bytedance.ads.convert;

import android.app.Activity;
import android.content.Context;

import com.bytedance.ads.convert.config.BDConvertConfig;

public class BDConvert {
    private static BDConvertConfig sConfig;

    public static void init(Context context, BDConvertConfig config, Activity activity) {
        sConfig = config;
    }

    public static void sendLaunchEvent(Context context) {
    }
}
