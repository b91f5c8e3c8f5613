/*
 * Resolves the app's distribution channel from manifest meta-data, and a sub-channel from the
 * reader that matches that channel. init stores a context that the no-arg getters rely on; without
 * it they return "android" and "". The channel is cached in CHANNEL after the first lookup.
 */
package com.sw.basiclib.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.text.TextUtils
import com.bytedance.hume.readapk.HumeSDK
import com.kwai.monitor.payload.TurboHelper
import com.tencent.vasdolly.helper.ChannelReaderUtil

object ChannelHelper {

    /**
     * An empty value means the channel has not been resolved yet.
     */
    private var CHANNEL: String = ""

    private var mContext: Context? = null

    @JvmStatic
    fun init(context: Context) {
        this.mContext = context
    }


    @JvmStatic
    fun getChannel(): String {
        //获取渠道id
        return mContext?.let { getChannel(it) } ?: "android"
    }


    @JvmStatic
    fun getSubChannel(): String {
        //获取子渠道id
        return mContext?.let { getSubChannel(it) } ?: ""
    }

    @JvmStatic
    fun getChannel(context: Context): String {
        // Only the first call reads the UMENG_CHANNEL meta-data; later calls return the cached
        // value.
        if (TextUtils.isEmpty(CHANNEL)) {
            val applicationInfo = context.packageManager.getApplicationInfo(
                getPackName(context),
                PackageManager.GET_META_DATA
            )
            CHANNEL = applicationInfo.metaData?.getString("UMENG_CHANNEL") ?: ""
        }
        // A missing or empty value becomes "android", so the result is never empty and is cached
        // as well.
        if (TextUtils.isEmpty(CHANNEL)) {
            CHANNEL = "android"
        }
        return CHANNEL
    }

    @JvmStatic
    fun getSubChannel(context: Context): String {
        var channel = ""
        // Any exception from getChannel or a reader is swallowed, leaving "" as the result.
        try {
            // For example "bytedance" is read through HumeSDK, while an unlisted channel such as
            // "android" gives "".
            channel = when (getChannel(context)) {
                "qq" -> {
                    ChannelReaderUtil.getChannel(context)
                }
                "bytedance" -> {
                    HumeSDK.getChannel(context)
                }
                "kuaishou" -> {
                    TurboHelper.getChannel(context)
                }
                else -> {
                    ""
                }
            }
        } catch (e: Exception) {
        }
        return channel
    }

    /**
     * Looks up the context's own package; on NameNotFoundException it prints the stack trace and
     * returns "".
     */
    fun getPackName(context: Context): String {
        val packageManager = context.packageManager
        var packageInfo: PackageInfo? = null
        var packName = ""
        try {
            packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            packName = packageInfo.packageName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return packName
    }



}
