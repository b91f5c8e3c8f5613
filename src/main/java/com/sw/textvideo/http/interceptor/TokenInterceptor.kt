/*
 * Builds an OkHttp logging interceptor that logs full bodies and starts a silent re-login whenever
 * a logged line contains the token-expired marker. login sends an encrypted map of account,
 * channel and device data to chat/loginByPoint. On success it replaces the cached user record,
 * token, limits and alert fields in SpUser. Re-login reuses the stored account when
 * SpUser.checkLogin() holds; otherwise it uses a device-based platform 3 identity. A failed
 * platform 5 login falls back to one platform 3 login.
 */
package com.sw.textvideo.http.interceptor

import android.content.Context
import android.text.TextUtils

import com.google.gson.Gson
import com.lanrotro.umeng.login.ThreePlatformUserInfoEntity
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.utils.AppInfoUtils
import com.sw.basiclib.utils.AppStoreHelper
import com.sw.basiclib.utils.ChannelHelper
import com.sw.basiclib.utils.UuidHelper
import com.sw.textvideo.MyApplication
import com.sw.textvideo.config.ConfigManager
import com.sw.textvideo.http.HttpConstant
import com.sw.textvideo.util.CommonUtil
import com.sw.textvideo.util.DeviceUtils
import com.zhy.http.okhttp.OkHttpUtils

import java.util.HashMap

import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.logging.HttpLoggingInterceptor

import com.moor.imkf.lib.utils.sharedpreferences.MoorSPUtils
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.cache.user.UserInfoEntity
import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.http.ClassCallBack
import com.sw.textvideo.bean.LoginBean

class TokenInterceptor {
    fun interceptor(): HttpLoggingInterceptor {
        // The callback runs once for every logged line, headers and body alike. Because the level
        // is BODY, text in a response body reaches it too. Exceptions thrown while rebuilding the
        // identity are caught here, so logging carries on.
        val logging = HttpLoggingInterceptor { message: String ->
            //token失效时重新登录
            try {
                if (message.contains("token失效")) {
                    if (SpUser.checkLogin()) {
                        // Rebuilds the identity from the cached user info, so the login request
                        // reuses the same platform type and account fields.
                        login(MyApplication.getAppContext(), ThreePlatformUserInfoEntity(SpUser.getUserInfo().wxId, SpUser.getUserInfo().name, SpUser.getUserInfo().imgUrl, SpUser.getUserInfo().type))
                    } else {
                        // With no stored login, this uses the device id, a fresh uid from
                        // DeviceUtils.genUid and the default head image, as platform 3.
                        login(MyApplication.getAppContext(), ThreePlatformUserInfoEntity(DeviceUtils.getDeviceId(MyApplication.getAppContext()), DeviceUtils.genUid(), ConfigManager.getInstance().DEFAULT_HEAD, 3))
                    }
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
        logging.level = HttpLoggingInterceptor.Level.BODY
        return logging
    }


    /**
     * Fills the map in stages: account fields, a platform-specific type, channel data, device
     * data, then the codes added by CommonUtil.getDeviceCode. The map is serialized, encrypted by
     * CryptoOffsiteUtils, and the result is serialized again as the JSON body.
     */
    fun login(context: Context, threePlatformUserInfoEntity: ThreePlatformUserInfoEntity) {
        val map = HashMap<String, Any?>()
        map["appId"] = ConfigManager.getInstance().AD_ID
        map["wxId"] = threePlatformUserInfoEntity.id
        map["name"] = threePlatformUserInfoEntity.name
        map["imgUrl"] = threePlatformUserInfoEntity.iconUrl
        // Platforms 1, 2, 4 and 5 send the cached userId as visitorId when it is nonzero. Platform
        // 3 never sends it, and any other value sends no type key at all.
        when (threePlatformUserInfoEntity.loginPlatform) {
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
            3 -> map["type"] = 3
            4 -> {
                map["type"] = 4
                if (SpUser.getUserInfo().userId != 0L) {
                    map["visitorId"] = SpUser.getUserInfo().userId
                }
            }
            5 -> {
                map["type"] = 5
                // Platform 5 also sends the stored phone token, marked with phoneType "token".
                map["phoneType"] = "token"
                map["phoneToken"] = SpUser.getPhoneToken()
                if (SpUser.getUserInfo().userId != 0L) {
                    map["visitorId"] = SpUser.getUserInfo().userId
                }
            }
        }
        map["channel"] = ChannelHelper.getChannel()

        // A non-empty sub-channel takes priority. Only when it is empty and AppStoreHelper.isKs()
        // holds is the main channel repeated as childChannel.
        if (!TextUtils.isEmpty(ChannelHelper.getSubChannel())) {
            map["childChannel"] = ChannelHelper.getSubChannel()
        } else if (AppStoreHelper.isKs()) { //快手
            map["childChannel"] = ChannelHelper.getChannel()
        }

        map["brand"] = UuidHelper.getDeviceBrand()
        map["model"] = UuidHelper.getDeviceModel()
        map["version"] = UuidHelper.getSystemVersion()
        map["appVersion"] = AppInfoUtils.getVersionCode(context)
        // Adds imei, oaid and androidId to this same map when they are available.
        CommonUtil.getDeviceCode(context, map)
        OkHttpUtils.postString()
                .url(HttpConstant.BASE_URL + "chat/loginByPoint")
                .content(Gson().toJson(CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))))
                .mediaType("application/json; charset=utf-8".toMediaTypeOrNull())
                .build()
                .execute(object : ClassCallBack<BodyResult<LoginBean>>() {
                    // Errors are ignored, so the cached token and user data stay as they were.
                    override fun onError(call: Call, e: Exception, id: Int) {}
                    override fun onResponse(response: BodyResult<LoginBean>, id: Int) {
                        // Success requires resultCode 1 and a non-null body. The whole cached user
                        // record is replaced first, then each limit and alert field is stored
                        // separately.
                        if (response.resultCode == 1 && response.resultBody != null) {
                            val loginBean = response.resultBody
                            SpUser.saveUserInfo(UserInfoEntity(loginBean.wxId,
                                    loginBean.name,
                                    loginBean.imgUrl,
                                    loginBean.appId,
                                    loginBean.type,
                                    loginBean.wordCount,
                                    loginBean.status,
                                    loginBean.outDate,
                                    loginBean.countLimit,
                                    loginBean.userId))
                            SpUser.setToken(loginBean.token)
                            SpUser.setStatus(loginBean.status)
                            SpUser.setUserPoint(loginBean.userPoint)
                            SpUser.setAiLimit(loginBean.aiLimit)
                            SpUser.setDrawLimit(loginBean.drawLimit)
                            SpUser.setVideoLimit(loginBean.videoLimit)
                            SpUser.setPhoneToken(loginBean.phoneToken)
                            SpUser.setAlertCount(loginBean.violationCount)
                            SpUser.setAlertStartTime(loginBean.violationStartTime)
                            SpUser.setAlertEndTime(loginBean.violationEndTime)
                            SpUser.setAlertStatus(loginBean.silence)
                            // Also stores the avatar URL under "User_Icon" in MoorSPUtils.
                            MoorSPUtils.getInstance().put("User_Icon", loginBean.imgUrl, false)

                        } else {
                            ToastUtil.show(response.resultMsg)
                            // A failed platform 5 login retries once as a platform 3 device login.
                            // Since a platform 3 failure does not retry, this cannot repeat
                            // without end.
                            if (threePlatformUserInfoEntity.loginPlatform == 5) {
                                login(context, ThreePlatformUserInfoEntity(DeviceUtils.getDeviceId(context), DeviceUtils.genUid(), ConfigManager.getInstance().DEFAULT_HEAD, 3))
                            }
                        }
                    }
                })
    }
}
