/*
 * Resolves a device OAID and keeps it in mMemory and in SpOaid. It tries the saved value first,
 * then the UMConfigure callback, then ThirdOaidHelper, and persists whatever it finds. init must
 * run first so that mContext holds the application passed to both lookups.
 */
package com.lanrotro.umeng

import android.app.Application
import android.content.Context
import android.text.TextUtils
import com.lanrotro.umeng.util.SpOaid
import com.umeng.commonsdk.UMConfigure

object OaidHelper {

    var mContext: Context? = null
    /**
     * Empty means unknown. Every step treats empty as missing, so getOaid returns an empty string
     * if all sources fail.
     */
    var mOaid = ""

    @JvmStatic
    fun init(application: Application) {
        mContext = application
        ThirdOaidHelper.init(application)
    }

    /**
     * 获取OAID
     */
    @JvmStatic
    fun getOaid(): String {
        try {
            if (TextUtils.isEmpty(mOaid)) {
                mOaid = SpOaid.getOaid()
            }
            if (TextUtils.isEmpty(mOaid)) {
                //未获取到OAID数据,进行获取
                UMConfigure.getOaid(mContext) { oaid ->
                    if (oaid != null && !TextUtils.isEmpty(oaid)) {
                        mOaid = oaid
                        //保存到sp进行缓存
                        SpOaid.saveOaid(mOaid)
                    }
                }
                // This check sees a value only if the callback above has already set mOaid;
                // otherwise the third-party source is tried.
                if (TextUtils.isEmpty(mOaid)) {
                    val thirdOaid = ThirdOaidHelper.getOaid()
                    if (!TextUtils.isEmpty(thirdOaid)) {
                        mOaid = thirdOaid
                        SpOaid.saveOaid(mOaid)
                    }
                }
                //sp中无缓存时写入
                if (!TextUtils.isEmpty(mOaid) && TextUtils.isEmpty(SpOaid.getOaid())) {
                    SpOaid.saveOaid(mOaid)
                }
            }
        } catch (e: Exception) {

        }
        return mOaid
    }
}
