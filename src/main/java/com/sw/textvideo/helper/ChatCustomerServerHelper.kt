/*
 * Opens the customer-service chat through the chat SDK for the current user. Constructing the
 * helper sets the SDK request base and image loader. startServer then builds a colon-joined user
 * label from SpUser and pushes a JSON of user, app, channel and device details through
 * setOtherParams. Last, it calls initSdkChat with the company id from ConfigManager. All user data
 * is read from SpUser at call time; nothing is cached in the helper.
 */
package com.sw.textvideo.helper

import android.content.Context
import android.text.TextUtils

import com.m7.imkfsdk.KfStartHelper
import com.moor.imkf.IMChatManager
import com.moor.imkf.requesturl.RequestUrl
import com.lanrotro.umeng.OaidHelper
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.utils.AppInfoUtils
import com.sw.basiclib.utils.ChannelHelper
import com.sw.basiclib.utils.UuidHelper
import com.sw.textvideo.MyApplication
import com.sw.textvideo.config.ConfigManager

import org.json.JSONException
import org.json.JSONObject

class ChatCustomerServerHelper {


    /**
     * Fetched once per helper. Every SDK call on it uses ?., so a null instance silently skips the
     * image-loader setup and initSdkChat.
     */
    private var helper = KfStartHelper.getInstance()

    init {
        // Runs on each construction, so both settings are in place before any startServer call on
        // this helper.
        RequestUrl.setRequestBasic(RequestUrl.TENCENT_REQUEST)
        helper?.setImageLoader(GlideImageLoader())
    }

    fun startServer(context: Context){
        // The label is status:appName:nickname:userId. Status 1 maps to non-member, 2 to member,
        // and any other value to permanent member. For example, status 2, app name A, nickname N
        // and id 7 give 会员:A:N:7.
        var useInfo = ((if (SpUser.getStatus() == 1) {
            "非会员"
        } else if (SpUser.getStatus() == 2) {
            "会员"
        } else {
            "永久会员"
        }) + ':').toString() + AppInfoUtils.getAppName(context) + ':' + SpUser.getUserInfo().name + ':' + SpUser.getUserInfo().userId
        val companyId = ConfigManager.getInstance().kF_ACCESS_ID
        val userId = SpUser.getUserInfo().userId
        // The extra user fields go to IMChatManager before initSdkChat starts the session.
        setOtherParams()
        helper?.initSdkChat(companyId, useInfo, userId.toString())
    }

    /**
     * Any JSONException is caught and printed, so a failure leaves the SDK without the extra
     * fields while startServer still goes on to initSdkChat.
     */
    private fun setOtherParams() {
        try {
            val userParams = JSONObject()

            userParams.put("App名字", AppInfoUtils.getAppName(MyApplication.getInstance()))
            userParams.put("App包名", AppInfoUtils.getPackageName(MyApplication.getInstance()))

            userParams.put("用户ID", SpUser.getUserInfo().userId)
            userParams.put("用户昵称", SpUser.getUserInfo().name)
            // Same status mapping as in startServer; change both together.
            userParams.put(
                "用户状态", if (SpUser.getStatus() == 1) {
                    "非会员"
                } else if (SpUser.getStatus() == 2) {
                    "会员"
                } else {
                    "永久会员"
                }
            )
            val channel = ChannelHelper.getChannel()
            var realChannel: String? = channel
            // The sub-channel is appended with an underscore only when it is non-empty. Channel c
            // with sub-channel s gives c_s; an empty or null sub-channel leaves just c.
            if (!TextUtils.isEmpty(ChannelHelper.getSubChannel())) {
                realChannel = channel + "_" + ChannelHelper.getSubChannel()
            }
            userParams.put("渠道", realChannel)
            userParams.put("版本号", AppInfoUtils.getVersionName(MyApplication.getInstance()))

            userParams.put("手机品牌", UuidHelper.getDeviceBrand())
            userParams.put("手机型号", UuidHelper.getDeviceModel())

            // Login type 1 is WeChat, 2 is QQ, 5 is phone number, and anything else stays guest.
            // Only type 5 adds a phone-number key, filled from wxId.
            var tyep = "游客"
            if (SpUser.getUserInfo().type == 1) {
                tyep = "微信"
            } else if (SpUser.getUserInfo().type == 2) {
                tyep = "QQ"
            } else if (SpUser.getUserInfo().type == 5) {
                tyep = "手机号"
                userParams.put("手机号码", SpUser.getUserInfo().wxId)
            }
            userParams.put("登录方式", tyep)

            val oaid = OaidHelper.getOaid()
            // TextUtils.isEmpty treats null and empty alike, so the oaid and imei keys are left
            // out rather than sent blank.
            if (!TextUtils.isEmpty(oaid)) {
                userParams.put("oaid", oaid)
            }
            val imie = UuidHelper.getIMIEStatus(MyApplication.getInstance())
            if (!TextUtils.isEmpty(imie)) {
                userParams.put("imei", imie)
            }


            val imChatCustomParam = JSONObject()

            // The custom-parameter object passed here is empty; every collected field travels in
            // userParams.
            IMChatManager.getInstance().setUserOtherParams("", userParams, true, imChatCustomParam)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

}
