package com.sw.textvideo.risk

import android.content.Context

import com.google.gson.Gson
import com.lanrotro.umeng.OaidHelper
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.utils.AppInfoUtils
import com.sw.basiclib.utils.AppStoreHelper
import com.sw.basiclib.utils.EmulatorUtil
import com.sw.basiclib.utils.UuidHelper

import java.util.HashMap

class RiskViewModel : BaseViewModel() {
    /**
     * Collects device signals and posts them for a risk check. Outside the app store build it only
     * clears AdConfig.IS_SH.
     */
    fun checkRisk(context: Context) {
        if (!AppStoreHelper.isAppStore()) {
            AdConfig.IS_SH = false
            return
        }
        val map = HashMap<String, Any>()
        var imei = ""
        try {
            // IMEI and OAID fall back to "" on any error. The MAC lookup has no such guard.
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
        // The installed-app list is sent as one JSON string nested inside the map.
        val list = Gson().toJson(InstallAppHelper.getInstalledApplicationInfo())
        map["list"] = list
        // Flags are sent as the strings "1" or "0", not booleans.
        map["openUsb"] = if (EmulatorUtil.enableAdb(context)) "1" else "0"
        map["emulator"] = if (EmulatorUtil.isEmulator(context)) "1" else "0"
        map["version"] = AppInfoUtils.getVersionCode(context)
        launchOnlyBean({ riskCheckBlock(map) }, checkRiskSuccess, checkRiskFailure, isShowDialog = false)
    }
}
