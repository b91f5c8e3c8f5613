/*
 * Drives the splash screen's startup network work. It fetches the open-screen ad config and
 * feature switches, logs the user in with a third-party account profile, and starts background
 * word-file downloads. showAd writes the server switches into AdConfig and publishes the result
 * through showAdResult. On certain errors it repoints the HTTP base URLs to backup hosts, rebuilds
 * Retrofit, retries once and reports the switch. login sends encrypted account, cached-user and
 * device data; on success it stores the returned profile and limits in SpUser before setting
 * isLogin. errorTry is shared across showAd calls, so the host switch happens at most once per
 * view model.
 */
package com.sw.textvideo.core.splash

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.moor.imkf.lib.utils.sharedpreferences.MoorSPUtils
import com.lanrotro.log.KLog
import com.lanrotro.umeng.login.ThreePlatformUserInfoEntity
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.cache.user.UserInfoEntity
import com.sw.basiclib.entity.OpenAdBean
import com.sw.basiclib.http.BaseHttpConfig
import com.sw.basiclib.http.ResponseThrowable
import com.sw.basiclib.utils.AppInfoUtils
import com.sw.basiclib.utils.AppStoreHelper
import com.sw.basiclib.utils.ChannelHelper
import com.sw.basiclib.utils.UuidHelper
import com.sw.textvideo.bean.LoginBean
import com.sw.textvideo.config.ConfigManager
import com.sw.textvideo.http.HttpConstant
import com.sw.textvideo.http.RetrofitUtils
import com.sw.textvideo.util.CommonUtil
import kotlin.concurrent.thread
import okhttp3.OkHttpClient
import okhttp3.Request

class SplashViewModel : BaseViewModel() {

    /**
     * Holds the ad config on success, or null after any final failure; every null path also forces
     * AdConfig.OPEN_AD to true.
     */
    val showAdResult = MutableLiveData<OpenAdBean?>()
    /**
     * Starts true and is cleared before the retry, so a second failure goes to the else branch
     * instead of switching hosts again.
     */
    private var errorTry = true
    /**
     * Set true only after every returned field has been written to SpUser, and false on any
     * request error.
     */
    var isLogin = MutableLiveData<Boolean>()

    fun showAd(activity: SplashActivity) {
        launchOnlyData({
            RetrofitUtils.getService(SplashService::class.java)
                .showAd(hashMapOf("channel" to ChannelHelper.getChannel(), "appVersion" to AppInfoUtils.getVersionCode(activity)))
        }, { bean: OpenAdBean ->
            AdConfig.OPEN_AD = bean.isOpen
            AdConfig.OPEN_ALIPAY = bean.isShowAlipay
            AdConfig.OPEN_WECHAT = bean.isShowWechat
            AdConfig.OPEN_SPEECH = bean.isShowSpeech
            AdConfig.CUSTOMER_PHONE = bean.customerPhone
            AdConfig.LIST_COUNT = bean.listCount
            // Outside app-store builds, this overrides the server's isOpen unless the channel is
            // exactly "bytedance". For example, channel "bytedance" keeps bean.isOpen, while any
            // other channel gets true.
            if (!AppStoreHelper.isAppStore() && !TextUtils.equals("bytedance", ChannelHelper.getChannel())) {
                AdConfig.OPEN_AD = true
            }
            showAdResult.value = bean
        }, { t: ResponseThrowable ->
            if (errorTry) {
                // Error codes -1, 0 and 1 skip the host switch and fall through to the no-ad
                // result. Any other code triggers one retry against the backup hosts.
                if (t.code != -1 && t.code != 0 && t.code != 1) {
                    // Switch to the backup hosts and retry once
                    BaseHttpConfig.IS_EMERGENT = true
                    BaseHttpConfig.BASE_URL = "https://backup-app.example/"
                    HttpConstant.BASE_URL = "https://backup-address.example/miniapp/"
                    HttpConstant.BASE_URL_STREAM = "https://backup-address.example/miniapp/"
                    // Retrofit must be rebuilt after the base URLs change, or the retry below
                    // would still use the old host.
                    RetrofitUtils.updateRetrofit()
                    errorTry = false
                    showAd(activity)
                    // Reports HttpConstant.BASE_URL, which is already set to the backup address at
                    // this point.
                    submitBackupLog()
                } else {
                    AdConfig.OPEN_AD = true
                    showAdResult.value = null
                }
            } else {
                AdConfig.OPEN_AD = true
                showAdResult.value = null
            }
        }, {}, false)
    }

    fun login(context: Context, entity: ThreePlatformUserInfoEntity) {
        launchOnlyResultBody({
            val data = HashMap<String, Any?>()
            data["appId"] = ConfigManager.getInstance().AD_ID
            data["wxId"] = entity.id
            data["name"] = entity.name
            data["imgUrl"] = entity.iconUrl
            // Only platforms 1, 2, 4 and 5 add visitorId, and only when the cached userId is
            // non-zero. Platform 3 never sends it. Any other value leaves "type" unset.
            when (entity.loginPlatform) {
                1 -> {
                    data["type"] = 1
                    if (SpUser.getUserInfo().userId != 0L) data["visitorId"] = SpUser.getUserInfo().userId
                }
                2 -> {
                    data["type"] = 2
                    if (SpUser.getUserInfo().userId != 0L) data["visitorId"] = SpUser.getUserInfo().userId
                }
                3 -> data["type"] = 3
                4 -> {
                    data["type"] = 4
                    if (SpUser.getUserInfo().userId != 0L) data["visitorId"] = SpUser.getUserInfo().userId
                }
                5 -> {
                    data["type"] = 5
                    data["phoneType"] = "token"
                    data["phoneToken"] = SpUser.getPhoneToken()
                    if (SpUser.getUserInfo().userId != 0L) data["visitorId"] = SpUser.getUserInfo().userId
                }
            }
            data["channel"] = ChannelHelper.getChannel()
            // A non-empty sub-channel wins. Otherwise, Ks builds repeat the main channel as
            // childChannel, and all other builds omit the key.
            if (!TextUtils.isEmpty(ChannelHelper.getSubChannel())) {
                data["childChannel"] = ChannelHelper.getSubChannel()
            } else {
                if (AppStoreHelper.isKs()) {
                    data["childChannel"] = ChannelHelper.getChannel()
                }
            }
            data["brand"] = UuidHelper.getDeviceBrand()
            data["model"] = UuidHelper.getDeviceModel()
            data["version"] = UuidHelper.getSystemVersion()
            data["appVersion"] = AppInfoUtils.getVersionCode(context)
            //获取设备标识符
            CommonUtil.getDeviceCode(context, data)

            // Kotlin's map minus returns a new map without phoneToken, so the log omits it while
            // data still carries it into the request.
            KLog.e("okh${data - "phoneToken"}")
            // The whole map is serialized to JSON with Gson and encrypted before it is passed to
            // the login call.
            RetrofitUtils.getService(SplashService::class.java).login(CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(data)))

        }, { it: LoginBean ->
            SpUser.saveUserInfo(UserInfoEntity(it.wxId,it.name,it.imgUrl,it.appId,
                it.type,it.wordCount,it.status,it.outDate,it.countLimit,it.userId))
            SpUser.setToken(it.token)
            SpUser.setStatus(it.status)
            SpUser.setUserPoint(it.userPoint)
            SpUser.setAiLimit(it.aiLimit)
            SpUser.setDrawLimit(it.drawLimit)
            SpUser.setVideoLimit(it.videoLimit)
            SpUser.setPhoneToken(it.phoneToken)
            SpUser.setAlertCount(it.violationCount)
            SpUser.setAlertStartTime(it.violationStartTime)
            SpUser.setAlertEndTime(it.violationEndTime)
            SpUser.setAlertStatus(it.silence)
            // Also copies the avatar URL into the customer-service SDK's preferences under
            // "User_Icon".
            MoorSPUtils.getInstance().put("User_Icon", it.imgUrl, false)
            isLogin.value = true

        }, { _: ResponseThrowable ->
            isLogin.value = false
        }, {}, false)
    }

    /**
     * 提交备用接口日志
     */
    private fun submitBackupLog() {
        // Fire-and-forget: both success and error handlers are empty, so a failed report does not
        // affect the retry.
        launchNoResultBody({
            RetrofitUtils.getService(SplashService::class.java).submitBackupLog(hashMapOf("url" to HttpConstant.BASE_URL, "channel" to ChannelHelper.getChannel()))
        }, {}, { _: ResponseThrowable -> }, {}, false)
    }

    fun getWord(context: Context) {
        getChannelWord(context)
        // Calls getChannelWord first, so both downloads run on separate threads at the same time;
        // neither is awaited.
        val request = Request.Builder()
            .url("https://words.example/static/word/rsaWord.json")
            .build()
        thread {
            try {
                // The call runs synchronously on its own thread; the response is closed without
                // reading the body, and any exception is only printed.
                OkHttpClient().newCall(request).execute().close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun getChannelWord(context: Context) {
        val request = Request.Builder()
            .url("https://words.example/static/word/channelRsaWord.json")
            .build()
        thread {
            try {
                OkHttpClient().newCall(request).execute().close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getType2Word(context: Context) {
        // Uses the same thread-and-close pattern as getWord, but for the reply file.
        val request = Request.Builder().url("https://words.example/static/word/reply.json").build()
        thread {
            try {
                OkHttpClient().newCall(request).execute().close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
