/*
 * Sends the video generation settings from a CreativityCreateSendBean to the getCreateVideoPoint
 * endpoint of the AIGC Retrofit service. The fields go into a map, which is logged as JSON,
 * encrypted with CryptoOffsiteUtils and passed along with the stored user token.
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

suspend fun getCreateVideoPointRequest(bean: CreativityCreateSendBean):CryptoBean{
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
    // Unlike generalVideoByTextShortRequest, this map adds videoList and leaves out visualStyle,
    // so the two payloads differ in exactly these keys.
    paramMap["videoList"] = bean.videoList
    KLog.e("okh--getCreateVideoPoint入参---${Gson().toJson(paramMap)}")
    return RetrofitAigcUtils.getService(CreativityService::class.java).getCreateVideoPoint(
        SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(paramMap)))
}
