/*
 * Fetches a video upload token, sending the saved user token and the SwRsaUtil.encrypt result of a
 * moduleId map.
 */
package com.sw.textvideo.core.creativity.create

import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.CryptoBean
import com.sw.basiclib.utils.SwRsaUtil
import com.sw.textvideo.core.creativity.CreativityService
import com.sw.textvideo.http.RetrofitAigcUtils

//函数Request
suspend fun getTokenUploadVideoRequest(

): CryptoBean {
    // The moduleId is fixed here, so every call asks for the same module.
    var moduleId = "2026013002"

    val toMap = HashMap<String, String>()
    toMap["moduleId"] = moduleId


    return RetrofitAigcUtils.getService(CreativityService::class.java)
        .getToken(
            token = SpUser.getToken(),
            SwRsaUtil.encrypt(toMap)
        )
}
