/*
 * Posts a template id with the saved user token to getModuleIdByTemplateId and returns the
 * CryptoBean response unchanged.
 */
package com.sw.textvideo.core.creativity.create

import com.google.gson.Gson
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.CryptoBean
import com.sw.textvideo.core.creativity.CreativityService
import com.sw.textvideo.http.RetrofitAigcUtils

//函数Request
suspend fun getModuleIdByTemplateIdRequest(
    id: Int,
): CryptoBean {
    // Gson turns id 5 into {"id":5}; that string, not the map, goes to encryptMap.
    val toMap = HashMap<String, Any>()
    toMap["id"] = id

    return RetrofitAigcUtils.getService(CreativityService::class.java)
        .getModuleIdByTemplateId(
            token = SpUser.getToken(),
            com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(toMap))
        )
}
