/*
 * Initializes the ByteDance conversion SDK and sends a launch event, but only when
 * AppStoreHelper.isTt() is true. Launch events are sent automatically, logging follows
 * AdConfig.IS_DEBUG, and play sessions are tracked. Device identifiers reach the SDK through
 * callbacks: the OAID comes from OaidHelper and the android ID from UuidHelper.
 */
package com.sw.basiclib.analysis.tt_active

import android.app.Activity
import android.app.Application
import com.bytedance.ads.convert.BDConvert
import com.bytedance.ads.convert.config.BDConvertConfig
import com.bytedance.ads.convert.depend.CustomAndroidIDCallback
import com.bytedance.ads.convert.depend.CustomOaidCallback
import com.lanrotro.umeng.OaidHelper
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.utils.AppStoreHelper
import com.sw.basiclib.utils.UuidHelper

object AppConvertHelper {

    @JvmStatic
    fun init(activity: Activity, application: Application) {
        if (!AppStoreHelper.isTt()) return
        val config = BDConvertConfig()
        // 开启自动发送启动事件，可以根据您实际情况灵活设置
        config.setAutoSendLaunchEvent(true)
        // 请一定要开启！Debug环境可以通过打印日志调试SDK配置是否正确
        config.setEnableLog(AdConfig.IS_DEBUG)

        // 播放视频事件
        config.setPlaySessionEnable(true)

        // The lambda runs when the SDK invokes the callback, so OaidHelper.getOaid is read at that
        // moment rather than captured during init.
        val oaidCallback = CustomOaidCallback {
            OaidHelper.getOaid()
        }
        // 设置 OAID 回调
        config.setCustomOaidCallback(oaidCallback)
        //自定义 androidID
        val androidIDCallback = CustomAndroidIDCallback { //在此处获取自己应用的androidID，不能为空
            UuidHelper.getAndroidId(application)
        }
        config.setCustomAndroidIDCallback(androidIDCallback)

        // Both config callbacks must be registered before this call, because the config is handed
        // over here.
        BDConvert.init(activity, config, activity)
        BDConvert.sendLaunchEvent(activity)
    }
}
