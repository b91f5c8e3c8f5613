/*
 * Requests the base configuration for one feature module. The module type is wrapped in a
 * one-entry map, which is serialized to JSON, encrypted with CryptoOffsiteUtils and sent with the
 * stored user token to the AIGC Retrofit service.
 */
package com.sw.textvideo.core.creativity.create

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.CryptoBean
import com.sw.textvideo.core.creativity.CreativityService
import com.sw.textvideo.http.RetrofitAigcUtils

/**
 * 基础配置--短视频
 */
suspend fun getMiniVideoBaseConfigRequest(featureModuleType:Int):CryptoBean{
    val paramMap:MutableMap<String,Any>  = HashMap()
    paramMap["featureModuleType"] = featureModuleType
    return RetrofitAigcUtils.getService(CreativityService::class.java).getMiniVideoBaseConfig(
        SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(paramMap)))
}
