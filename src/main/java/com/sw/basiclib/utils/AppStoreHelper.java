/*
 * Classifies the build channel from ChannelHelper: isAppStore needs an exact match against a fixed
 * list of store names, while isTt and isKs only need the channel to contain a marker substring.
 */
package com.sw.basiclib.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class AppStoreHelper {
    public static boolean isAppStore(){
        String channel = ChannelHelper.getChannel();
        for (String tempChannel : getAppStoreChannel()){
            // TextUtils.equals accepts a null channel, which matches nothing, so an unset channel
            // gives false; a suffixed store name also fails because no partial match is tried.
            if (TextUtils.equals(channel,tempChannel)){
                return true;
            }
        }
        return false;
    }


    /**
     * Rebuilt on each call; adding a store means adding its exact channel string here.
     */
    private static List<String> getAppStoreChannel(){
        List<String> channels = new ArrayList<>();
        channels.add("vivo");
        channels.add("huawei");
        channels.add("qq");
        channels.add("xiaomi");
        channels.add("wandoujia");
        channels.add("baidu");
        channels.add("360");
        channels.add("oppo");
        channels.add("samsung");
        channels.add("meizu");

        return channels;
    }

    public static boolean isTt(){
        String channel = ChannelHelper.getChannel();
        if (!TextUtils.isEmpty(channel) && channel.contains("bytedance")){
            return true;
        }
        return false;
    }

    public static boolean isKs(){
        String channel = ChannelHelper.getChannel();
        if (!TextUtils.isEmpty(channel) && channel.contains("kuaishou")){
            return true;
        }
        return false;
    }
}
