/*
 * Handles third-party and phone-code login and sends a verification code for a phone number,
 * exposing each outcome through LiveData. login builds a parameter map from the platform profile,
 * channel and device details, then encrypts its JSON and posts it. On success the returned account
 * is persisted into SpUser, an account refresh event is posted and isLogin becomes true. On
 * failure the error is toasted and isLogin becomes false. sendCaptcha follows the same pattern
 * with sendCaptchaResult.
 */
package com.sw.textvideo.core.login

import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.moor.imkf.lib.utils.sharedpreferences.MoorSPUtils
import com.lanrotro.log.KLog
import com.lanrotro.toast.ToastUtil
import com.lanrotro.umeng.login.ThreePlatformUserInfoEntity
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.cache.user.UserInfoEntity
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.utils.AppInfoUtils
import com.sw.basiclib.utils.AppStoreHelper
import com.sw.basiclib.utils.ChannelHelper
import com.sw.basiclib.utils.UuidHelper
import com.sw.textvideo.config.ConfigManager
import com.sw.textvideo.event.RefreshAccountEvent
import com.sw.textvideo.http.RetrofitUtils
import com.sw.textvideo.util.CommonUtil

class LoginViewModel : BaseViewModel() {

    // 第三方授权之后登录
    fun login(context: Context, entity: ThreePlatformUserInfoEntity, code: String) {
        launchOnlyResultBody({
            val map = HashMap<String, Any?>()
            map["appId"] = ConfigManager.getInstance().getAD_ID()
            map["wxId"] = entity.id
            map["name"] = entity.name
            map["imgUrl"] = entity.iconUrl
            // loginPlatform is copied into type. For 1, 2, 4 and 5, a nonzero stored userId is
            // sent as visitorId, so an existing local account id goes along with the login; type 3
            // never sends it.
            when (entity.loginPlatform) {
                1 -> {
                    map["type"] = 1
                    if (SpUser.getUserInfo().userId != 0L) {
                        map["visitorId"] = SpUser.getUserInfo().userId
                    }
                }
                2 -> {
                    map["type"] = 2
                    if (SpUser.getUserInfo().userId != 0L) {
                        map["visitorId"] = SpUser.getUserInfo().userId
                    }
                }
                3 -> {
                    map["type"] = 3
                }
                4 -> {
                    map["type"] = 4
                    if (SpUser.getUserInfo().userId != 0L) {
                        map["visitorId"] = SpUser.getUserInfo().userId
                    }
                }
                // Type 5 is the only branch that sends the code argument, tagged with phoneType
                // "code"; the other branches ignore code.
                5 -> {
                    map["type"] = 5
                    map["phoneType"] = "code"
                    map["code"] = code
                    if (SpUser.getUserInfo().userId != 0L) {
                        map["visitorId"] = SpUser.getUserInfo().userId
                    }
                }
            }
            map["channel"] = ChannelHelper.getChannel()
            // childChannel is the sub-channel when one is set. Otherwise it falls back to the main
            // channel only when AppStoreHelper.isKs() is true, and it is left out in every other
            // case.
            if (!TextUtils.isEmpty(ChannelHelper.getSubChannel())) {
                map["childChannel"] = ChannelHelper.getSubChannel()
            } else {
                if (AppStoreHelper.isKs())
                    map["childChannel"] = ChannelHelper.getChannel()
            }
            val deviceBrand = UuidHelper.getDeviceBrand()
            map["brand"] = deviceBrand
            val deviceModel = UuidHelper.getDeviceModel()
            map["model"] = deviceModel
            val systemVersion = UuidHelper.getSystemVersion()
            map["version"] = systemVersion
            map["appVersion"] = AppInfoUtils.getVersionCode(context)
            CommonUtil.getDeviceCode(context, map)
            // 日志中不输出验证码
            KLog.e("${map - "code"}")
            RetrofitUtils.getService(LoginService::class.java).login(
                CryptoOffsiteUtils.getInstance().encryptMap(
                    Gson().toJson(map)
                )
            )
        }, {
            // Persists the returned account; the token, limits and violation fields are stored
            // separately right after.
            SpUser.saveUserInfo(
                UserInfoEntity(
                    it.wxId,
                    it.name,
                    it.imgUrl,
                    it.appId,
                    it.type,
                    it.wordCount,
                    it.status,
                    it.outDate,
                    it.countLimit,
                    it.userId
                )
            )
            SpUser.setToken(it.token)
            SpUser.setStatus(it.status)
            SpUser.setAiLimit(it.aiLimit)
            SpUser.setDrawLimit(it.drawLimit)
            SpUser.setVideoLimit(it.videoLimit)
            SpUser.setUserPoint(it.userPoint)
            SpUser.setPhoneToken(it.phoneToken)
            SpUser.setAlertCount(it.violationCount)
            SpUser.setAlertStartTime(it.violationStartTime)
            SpUser.setAlertEndTime(it.violationEndTime)
            SpUser.setAlertStatus(it.silence)
            // Type 3 logins are not recorded as the last login method.
            if (it.type != 3) {
                SpUser.setLastLogin(it.type)
            }
            MoorSPUtils.getInstance().put("User_Icon", it.imgUrl, false)
            EventBusHelper.post(RefreshAccountEvent())
            // Set after all storage so that observers see an already saved account.
            isLogin.value = true
        }, {
            ToastUtil.show(it.errMsg)
            isLogin.value = false
        }, onComplete = {
        }, false)
    }

    /**
     * Emits true after a successful login and false after a failed one.
     */
    var isLogin: MutableLiveData<Boolean> = MutableLiveData()


    //发送验证码
    fun sendCaptcha(phone: String) {
        launchNoResultBody({
            RetrofitUtils.getService(LoginService::class.java).sendCaptcha(phone)
        }, {
            sendCaptchaResult.value = true
        }, {
            ToastUtil.show(it.errMsg)
            sendCaptchaResult.value = false
        }, onComplete = {
        }, false)
    }

    /**
     * Set to true when the code request succeeds, and to false after the error toast when it
     * fails.
     */
    var sendCaptchaResult: MutableLiveData<Boolean> = MutableLiveData()
}
