/*
 * Logs a user in through the backend and stores the returned account. `login` builds a request map
 * from the login type, channel and device details, then sends it as encrypted JSON. On success it
 * writes the profile, token, quotas and violation-alert values to `SpUser`, stores the avatar URL,
 * posts `RefreshAccountEvent` and sets `isLogin` to true. On failure it shows the error message
 * and sets `isLogin` to false.
 */
package com.sw.textvideo.core.user

import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.moor.imkf.lib.utils.sharedpreferences.MoorSPUtils
import com.lanrotro.log.KLog
import com.lanrotro.toast.ToastUtil
import com.lanrotro.umeng.login.ThreePlatformUserInfoEntity
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.cache.user.UserInfoEntity
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.utils.AppInfoUtils
import com.sw.basiclib.utils.AppStoreHelper
import com.sw.basiclib.utils.ChannelHelper
import com.sw.basiclib.utils.UuidHelper
import com.sw.textvideo.config.ConfigManager
import com.sw.textvideo.event.RefreshAccountEvent
import com.sw.textvideo.http.RetrofitUtils
import com.sw.textvideo.util.CommonUtil

class UserInfoViewModel : BaseViewModel() {
    /**
     * Observers learn the outcome of each `login` call from this value: true after the account is
     * saved, false after an error.
     */
    var isLogin = MutableLiveData<Boolean>()


    fun login(context: Context, entity: ThreePlatformUserInfoEntity, code: String) {
        launchOnlyResultBody({
            val map = HashMap<String, Any?>()
            map["appId"] = ConfigManager.getInstance().AD_ID
            map["wxId"] = entity.id
            map["name"] = entity.name
            map["imgUrl"] = entity.iconUrl
            // `loginPlatform` is copied to `type`; any value outside 1–5 leaves `type` out of the
            // request.
            when (entity.loginPlatform) {
                1 -> {
                    map["type"] = 1
                    // A stored `userId` of 0 means no current user; any other value is sent as
                    // `visitorId` for types 1, 2, 4 and 5, but never for type 3.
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
                5 -> {
                    map["type"] = 5
                    // Only type 5 sends the `code` argument, tagged with `phoneType` "code".
                    map["phoneType"] = "code"
                    map["code"] = code
                    if (SpUser.getUserInfo().userId != 0L) {
                        map["visitorId"] = SpUser.getUserInfo().userId
                    }
                }
            }
            // 共用字段
            map["channel"] = ChannelHelper.getChannel()
            // `childChannel` takes the sub-channel when one is set, otherwise the main channel
            // when `AppStoreHelper.isKs()` is true, and is omitted in any other case.
            if (!TextUtils.isEmpty(ChannelHelper.getSubChannel())) {
                map["childChannel"] = ChannelHelper.getSubChannel()
            } else if (AppStoreHelper.isKs()) {
                map["childChannel"] = ChannelHelper.getChannel()
            }
            map["brand"] = UuidHelper.getDeviceBrand()
            map["model"] = UuidHelper.getDeviceModel()
            map["version"] = UuidHelper.getSystemVersion()
            map["appVersion"] = AppInfoUtils.getVersionCode(context)

            // 设备信息
            CommonUtil.getDeviceCode(context, map)

            KLog.e("" + map)
            // The whole map is serialized with Gson and encrypted before it is sent.
            RetrofitUtils.getService(UserInfoService::class.java)
                .login(
                    CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
                )
        }, {
            // 存储用户信息
            SpUser.saveUserInfo(
                UserInfoEntity(
                    it.wxId, it.name, it.imgUrl,
                    it.appId, it.type, it.wordCount, it.status, it.outDate, it.countLimit,
                    it.userId
                )
            )
            // 存储其他信息
            SpUser.setToken(it.token)
            SpUser.setStatus(it.status)
            SpUser.setPhoneToken(it.phoneToken)
            SpUser.setUserPoint(it.userPoint)
            SpUser.setAiLimit(it.aiLimit)
            SpUser.setDrawLimit(it.drawLimit)
            SpUser.setVideoLimit(it.videoLimit)
            // 保存违规提醒相关内容
            SpUser.setAlertCount(it.violationCount)
            SpUser.setAlertStartTime(it.violationStartTime)
            SpUser.setAlertEndTime(it.violationEndTime)
            SpUser.setAlertStatus(it.silence)

            // A type-3 login is not recorded as the last login method.
            if (it.type != 3) {
                SpUser.setLastLogin(it.type)
            }
            MoorSPUtils.getInstance().put("User_Icon", it.imgUrl, false)
            EventBusHelper.post(RefreshAccountEvent())
            // This is set only after storage and the refresh event, so observers read the new
            // account.
            isLogin.value = true
        }, {
            // The server's error message is shown as a toast.
            ToastUtil.show(it.errMsg)
            isLogin.value = false
        }, {
        }, false)
    }


}
