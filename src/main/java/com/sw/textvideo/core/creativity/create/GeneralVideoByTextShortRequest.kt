/*
 * Builds the request for a short video made from text. It copies the fields of a
 * CreativityCreateSendBean into a map and logs that map as JSON. It then encrypts the JSON with
 * CryptoOffsiteUtils and sends it with the stored user token through the AIGC Retrofit service,
 * returning the CryptoBean reply.
 */
package com.sw.textvideo.core.creativity.create

import com.google.gson.Gson
import com.lanrotro.log.KLog
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.CryptoBean
import com.sw.textvideo.core.creativity.CreativityService
import com.sw.textvideo.core.creativity.bean.CreativityCreateSendBean
import com.sw.textvideo.http.RetrofitAigcUtils

/**
 * 文生短视频
 */
suspend fun generalVideoByTextShortRequest(bean: CreativityCreateSendBean):CryptoBean{
    val paramMap:MutableMap<String,Any>  = HashMap()
    paramMap["type"] = bean.types
    paramMap["text"] = bean.text
    paramMap["imgList"] = bean.imgList
    paramMap["duration"] = bean.duration
    paramMap["resolution"] = bean.resolution
    paramMap["ratio"]=bean.ratio
    paramMap["generateAudio"]=bean.generateAudio
    paramMap["cameraMovementType"]=bean.cameraMovementType
    paramMap["cameraAngleType"]=bean.cameraAngleType
    paramMap["cameraShotSize"]=bean.cameraShotSize
    paramMap["cameraLightingStyle"]=bean.cameraLightingStyle
    // The JSON key is visualStyle even though the bean field is named visualStyleList.
    paramMap["visualStyle"]=bean.visualStyleList
    KLog.e("okh--generalVideoByTextShort传的参数:${Gson().toJson(paramMap)}")
    // Gson serializes the map again here, and the encrypted string, not the map itself, is what
    // gets passed on.
    return RetrofitAigcUtils.getService(CreativityService::class.java).generalVideoByTextShort(
        SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(paramMap)))
}
