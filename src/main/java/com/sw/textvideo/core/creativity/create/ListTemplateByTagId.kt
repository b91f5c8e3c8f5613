/*
 * Requests one page of templates for a tag. The tag id, page and size are sent as encrypted JSON
 * along with the stored user token, and the service's CryptoBean is returned.
 */
package com.sw.textvideo.core.creativity.create

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.CryptoBean
import com.sw.textvideo.core.creativity.CreativityService
import com.sw.textvideo.http.RetrofitAigcUtils

suspend fun listTemplateByTagIdRequest(
    tagId: Int,
    page: Int,
    pageSize: Int,
): CryptoBean {
    var map: HashMap<String, Any>? = null
    map = HashMap()
    // Each value is stored unchanged; nothing here checks the page or size.
    map["tagId"] = tagId
    map["page"] = page
    map["pageSize"] = pageSize
    val request = RetrofitAigcUtils.getService(CreativityService::class.java)
    return request.listTemplateByTagId(
        token = SpUser.getToken(),
        map = CryptoOffsiteUtils.getInstance().encryptMap(
            Gson().toJson(
                map
            )
        )
    )
}
