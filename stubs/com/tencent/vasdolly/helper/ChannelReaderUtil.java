// Stand-in for VasDolly's channel reader (com.tencent.vasdolly:helper; not served): this build
// carries no channel block, so there is no channel ("").
package com.tencent.vasdolly.helper;

import android.content.Context;

public class ChannelReaderUtil {
    public static String getChannel(Context context) {
        return "";
    }
}
