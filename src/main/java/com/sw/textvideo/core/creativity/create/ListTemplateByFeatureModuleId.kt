/*
 * Requests the templates of one feature module. The id is put into a map, turned into JSON,
 * encrypted, and sent with the stored user token, and the service's CryptoBean is returned.
 */
package com.sw.textvideo.core.creativity.create

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.CryptoBean
import com.sw.textvideo.core.creativity.CreativityService
import com.sw.textvideo.http.RetrofitAigcUtils

suspend fun listTemplateByFeatureModuleIdRequest(tagId: Int): CryptoBean {
    var map: HashMap<String, Any>? = null
    map = HashMap()
    // The value arrives as tagId but is sent under the key featureModuleId.
    map["featureModuleId"] = tagId
    val request = RetrofitAigcUtils.getService(CreativityService::class.java)
    return request.listTemplateByFeatureModuleId(
        token = SpUser.getToken(),
        map = CryptoOffsiteUtils.getInstance().encryptMap(
            Gson().toJson(
                map
            )
        )
    )
}
