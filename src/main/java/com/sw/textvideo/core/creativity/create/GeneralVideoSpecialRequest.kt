/*
 * Requests a video made with effects from text. It puts the bean's text and image list into a map,
 * encrypts the map's JSON and sends it with the user token through the AIGC Retrofit service.
 */
package com.sw.textvideo.core.creativity.create

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.CryptoBean
import com.sw.textvideo.core.creativity.CreativityService
import com.sw.textvideo.core.creativity.bean.CreativityCreateSendBean
import com.sw.textvideo.http.RetrofitAigcUtils

/**
 * 文生特效
 */
suspend fun generalVideoSpecialRequest(bean: CreativityCreateSendBean):CryptoBean{
    val paramMap:MutableMap<String,Any>  = HashMap()
    // The type is fixed to effects here, so bean.types is ignored.
    paramMap["type"] = "effects"
    paramMap["text"] = bean.text
    paramMap["imgList"] = bean.imgList
    return RetrofitAigcUtils.getService(CreativityService::class.java).generalVideoSpecial(
        SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(paramMap)))
}
