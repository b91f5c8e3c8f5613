/*
 * Requests one page of the user's available templates. The page and page size are turned into
 * JSON, encrypted, and sent with the stored user token through the creativity service.
 */
package com.sw.textvideo.core.creativity.create

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.CryptoBean
import com.sw.textvideo.core.creativity.CreativityService
import com.sw.textvideo.http.RetrofitAigcUtils

suspend fun listAvailableUserTemplateRequest(page: Int, pageSize: Int): CryptoBean {
    var map: HashMap<String, Any>? = null
    // The map goes to Gson as JSON, so its keys must match the field names the server expects.
    map = HashMap()
    map["page"] = page
    map["pageSize"] = pageSize
    val request = RetrofitAigcUtils.getService(CreativityService::class.java)
    return request.listAvailableUserTemplate(
        token = SpUser.getToken(),
        map = CryptoOffsiteUtils.getInstance().encryptMap(
            Gson().toJson(
                map
            )
        )
    )
}
