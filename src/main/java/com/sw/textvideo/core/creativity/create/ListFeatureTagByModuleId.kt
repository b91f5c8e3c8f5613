/*
 * Requests the feature tags of one feature module. The module id is logged, then sent as encrypted
 * JSON along with the stored user token, and the service's CryptoBean is returned.
 */
package com.sw.textvideo.core.creativity.create

import com.google.gson.Gson
import com.lanrotro.log.KLog
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.CryptoBean
import com.sw.textvideo.core.creativity.CreativityService
import com.sw.textvideo.http.RetrofitAigcUtils

suspend fun listFeatureTagByModuleIdRequest(featureModuleType: Int): CryptoBean {
    var map: HashMap<String, Any>? = null
    map = HashMap()
    // The parameter is named featureModuleType, but it is sent under the key featureModuleId.
    map["featureModuleId"] = featureModuleType
    // Logged at error level, so the input shows up even when lower log levels are filtered out.
    KLog.e("okh--listFeatureTagByModuleId" + "入参" + featureModuleType)
    val request = RetrofitAigcUtils.getService(CreativityService::class.java)
    return request.listFeatureTagByModuleI(
        token = SpUser.getToken(),
        map = CryptoOffsiteUtils.getInstance().encryptMap(
            Gson().toJson(
                map
            )
        )
    )
}
