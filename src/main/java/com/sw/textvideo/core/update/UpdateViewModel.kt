/*
 * Checks once for a newer build and, when the server offers one, opens the update library's
 * dialog. It publishes no LiveData; everything happens in the success lambda.
 */
package com.sw.textvideo.core.update

import android.app.Activity
import com.google.gson.Gson
import com.lanrotro.update_app.UpdateDialog
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.utils.AppInfoUtils
import com.sw.basiclib.utils.ChannelHelper
import com.sw.textvideo.config.ConfigManager
import com.sw.textvideo.http.RetrofitUtils

class UpdateViewModel : BaseViewModel() {

    /**
     * Asks for the newest version; a newer one than this build is offered through the update
     * library's dialog. A failed check shows nothing.
     */
    fun getVersionInfo(activity: Activity) {
        // Read once before the request, so the same number is sent as appVersion and then compared
        // with the reply's versionCode.
        val versionCode = AppInfoUtils.getVersionCode(activity)
        launchOnlyResultBody({
            val map = HashMap<String, Any>()
            map["appId"] = ConfigManager.getInstance().AD_ID
            map["channel"] = ChannelHelper.getChannel()
            map["appVersion"] = versionCode
            RetrofitUtils.getService(UpdateService::class.java)
                .getVersionInfo(SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
        }, { bean: VersionInfoBean ->
            if (bean.versionCode > versionCode && !activity.isFinishing) {
                // Reached only when the offered code is strictly greater, for example 12 against a
                // running 11, and the activity is not finishing; the force flag is passed through
                // unchanged.
                UpdateDialog.show(activity, bean.versionName, bean.content, bean.downloadUrl, bean.force)
            }
        }, {}, {}, false)
    }
}
