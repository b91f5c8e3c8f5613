package com.sw.textvideo.util.share;

import android.content.Context;

import com.sw.basiclib.utils.ChannelHelper;
import com.umeng.commonsdk.UMConfigure;

/**
 * 友盟初始化：preInit 在用户同意协议前（MyApplication.onCreate），init 在同意后（MyApplication.initSDK）。
 * No Umeng app key is configured in this build (ConfigManager holds none), so null is passed.
 */
public class UmSharePlug {
    private static volatile UmSharePlug instance;

    public static UmSharePlug getInstance() {
        if (instance == null) {
            synchronized (UmSharePlug.class) {
                if (instance == null) {
                    instance = new UmSharePlug();
                }
            }
        }
        return instance;
    }

    public void preInit(Context context) {
        UMConfigure.preInit(context, null, ChannelHelper.getChannel());
    }

    public void init(Context context) {
        UMConfigure.init(context, null, ChannelHelper.getChannel(), UMConfigure.DEVICE_TYPE_PHONE, "");
    }
}
