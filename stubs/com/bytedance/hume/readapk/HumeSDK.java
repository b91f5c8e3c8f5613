// Stand-in for ByteDance Hume's channel reader (vendor AAR, not on Central): this build carries no
// channel, so there is none ("").
package com.bytedance.hume.readapk;

import android.content.Context;

public class HumeSDK {
    public static String getChannel(Context context) {
        return "";
    }
}
