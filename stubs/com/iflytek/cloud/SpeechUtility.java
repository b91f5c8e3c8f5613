// Stand-in for iFlytek MSC SpeechUtility (Msc.jar + native libmsc.so; not on a JVM): keeps the
// context and the "appid=..." parameters; no speech engine runs.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    private static SpeechUtility sUtility;
    private final Context context;
    private final String params;

    private SpeechUtility(Context context, String params) {
        this.context = context;
        this.params = params;
    }

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        if (sUtility == null) sUtility = new SpeechUtility(context.getApplicationContext(), params);
        return sUtility;
    }
}
