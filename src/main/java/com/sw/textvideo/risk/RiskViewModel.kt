/*
 * Sets AdConfig.IS_SH from a server risk check. Outside an app store the flag is set to false at
 * once and nothing is sent. Inside one, device signals are gathered: imei, oaid, mac, brand,
 * model, the installed app list, adb and emulator flags, and the app version. They go out
 * encrypted together with the token, and a successful answer sets the flag from its risk field.
 */
package com.sw.textvideo.risk

import android.content.Context

import com.google.gson.Gson
import com.lanrotro.umeng.OaidHelper
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.http.ResponseThrowable
import com.sw.basiclib.utils.AppInfoUtils
import com.sw.basiclib.utils.AppStoreHelper
import com.sw.basiclib.utils.EmulatorUtil
import com.sw.basiclib.utils.UuidHelper
import com.sw.textvideo.http.RetrofitUtils

import java.util.HashMap

class RiskViewModel : BaseViewModel() {
    fun checkRisk(context: Context) {
        if (!AppStoreHelper.isAppStore()) {
            AdConfig.IS_SH = false
            return
        }
        val map = HashMap<String, Any>()
        var imei = ""
        // imei and oaid fall back to empty strings when reading them throws, so the map always
        // carries both keys.
        try {
            imei = UuidHelper.getIMIEStatus(context) ?: ""

        } catch (e: Exception) {

        }
        var oaid = ""
        try {
            oaid = OaidHelper.getOaid()
        } catch (e: Exception) {

        }

        val mac = (UuidHelper.getMacAddress(context))


        map["imei"] = imei
        map["oaid"] = oaid
        map["mac"] = mac
        map["brand"] = UuidHelper.getDeviceBrand()
        map["model"] = UuidHelper.getDeviceModel()
        // The installed application list becomes a JSON string inside the map, and the whole map
        // is JSON-encoded again before encryption.
        val list = Gson().toJson(InstallAppHelper.getInstalledApplicationInfo())
        map["list"] = list
        // Boolean checks are sent as the strings "1" or "0".
        map["openUsb"] = if (EmulatorUtil.enableAdb(context)) "1" else "0"
        map["emulator"] = if (EmulatorUtil.isEmulator(context)) "1" else "0"
        map["version"] = AppInfoUtils.getVersionCode(context)
        // Runs without a loading indicator. The success and failure lambdas below are the
        // callbacks, and a SUCCESS answer with no body counts as risky.
        launchOnlyBean({ riskCheckBlock(map) }, checkRiskSuccess, checkRiskFailure, showLoading = false)
    }

    /** app/checkDeviceNew with the device signals, encrypted like the other requests. */
    private suspend fun riskCheckBlock(map: HashMap<String, Any>): BodyResult<RiskBean> =
        RetrofitUtils.getService(RiskService::class.java)
            .checkRisk(SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))

    /** A risky device keeps the store-review offers hidden (IS_SH true); a clean one shows them. */
    private val checkRiskSuccess: (BodyResult<RiskBean>) -> Unit = {
        if (it.resultCode == SUCCESS) AdConfig.IS_SH = it.resultBody?.risk ?: true
    }

    /** Without an answer IS_SH keeps its value (true: offers hidden). */
    private val checkRiskFailure: (ResponseThrowable) -> Unit = {}
}
