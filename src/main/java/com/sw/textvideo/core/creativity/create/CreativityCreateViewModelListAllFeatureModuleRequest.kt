/*
 * Fetches all feature modules for the installed app version, passing the saved token and an
 * encryptMap result; the CryptoBean is returned as is.
 */
package com.sw.textvideo.core.creativity.create

import android.content.Context
import com.google.gson.Gson
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.CryptoBean
import com.sw.textvideo.core.creativity.CreativityService
import com.sw.textvideo.http.RetrofitAigcUtils

//函数Request
suspend fun listAllFeatureModuleRequest(
    context: Context,
): CryptoBean {
    val toMap = HashMap<String, Any>()
    // Context serves only to read the version code, serialized as {"appVersion":code} before
    // encryptMap.
    toMap["appVersion"] = com.sw.basiclib.utils.AppInfoUtils.getVersionCode(context)

    return RetrofitAigcUtils.getService(CreativityService::class.java)
        .listAllFeatureModule(
            token = SpUser.getToken(),
            com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(toMap))
        )
}
