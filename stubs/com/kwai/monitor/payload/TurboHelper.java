// Stand-in for Kuaishou's channel payload reader (vendor AAR, not on Central): this build carries
// no channel, so there is none ("").
package com.kwai.monitor.payload;

import android.content.Context;

public class TurboHelper {
    public static String getChannel(Context context) {
        return "";
    }
}
