/*
 * Serializes {"videoUrl": videoUrl} with Gson and encrypts that JSON through CryptoOffsiteUtils.
 * It then sends it with the stored token to addUserTemplate on the creativity service and returns
 * the CryptoBean reply without decrypting it.
 */
package com.sw.textvideo.core.creativity.create

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.CryptoBean
import com.sw.textvideo.core.creativity.CreativityService
import com.sw.textvideo.http.RetrofitAigcUtils

suspend fun addUserTemplateRequest(videoUrl:String):CryptoBean{
    //参数
    val map = hashMapOf<String,Any>()
    map["videoUrl"] = videoUrl
    //请求
    return  RetrofitAigcUtils.getService(CreativityService::class.java).addUserTemplate(SpUser.getToken(),
        CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
}
