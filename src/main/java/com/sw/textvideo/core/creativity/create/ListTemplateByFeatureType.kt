/*
 * Requests templates for a feature type. The request always asks for the first page with 60 items
 * and sends the app version code next to the encrypted JSON map.
 */
package com.sw.textvideo.core.creativity.create

import android.content.Context
import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.CryptoBean
import com.sw.basiclib.utils.AppInfoUtils
import com.sw.textvideo.core.creativity.CreativityService
import com.sw.textvideo.http.RetrofitAigcUtils

suspend fun listTemplateByFeatureTypeRequest(id: Int, context: Context): CryptoBean {
    var map: HashMap<String, Any>? = null
    map = HashMap()
    map["featureType"] = id
    // Page and size are fixed, so a feature type with more than 60 templates returns only the
    // first 60.
    map["page"] = 1
    map["pageSize"] = 60

    val request = RetrofitAigcUtils.getService(CreativityService::class.java)
    return request.listTemplateByFeatureType(
        token = SpUser.getToken(),
        appVersion = AppInfoUtils.getVersionCode(context),
        map = CryptoOffsiteUtils.getInstance().encryptMap(
            Gson().toJson(
                map
            )
        )
    )
}
