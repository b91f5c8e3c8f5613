/*
 * Requests a video generated from several images. It maps the same eleven bean fields, serializes
 * them with Gson and encrypts the JSON. It then suspends on the multiple-image service call with
 * the user token. Unlike its sibling requests, it writes no log line.
 */
package com.sw.textvideo.core.creativity.create

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.CryptoBean
import com.sw.textvideo.core.creativity.CreativityService
import com.sw.textvideo.core.creativity.bean.CreativityCreateSendBean
import com.sw.textvideo.http.RetrofitAigcUtils

suspend fun generalVideoByMultipleImgRequest(bean: CreativityCreateSendBean): CryptoBean {
  // A fresh HashMap is built on each call, so no state is shared between requests.
  val map: MutableMap<String, Any?> = HashMap()
  map["type"] = bean.types
  map["text"] = bean.text
  map["imgList"] = bean.imgList
  map["duration"] = bean.duration
  map["resolution"] = bean.resolution
  map["ratio"] = bean.ratio
  map["generateAudio"] = bean.generateAudio
  map["cameraMovementType"] = bean.cameraMovementType
  map["cameraAngleType"] = bean.cameraAngleType
  map["cameraShotSize"] = bean.cameraShotSize
  map["cameraLightingStyle"] = bean.cameraLightingStyle
  // The token is read when this call is made; the encrypted JSON is the only request payload.
  return RetrofitAigcUtils.getService(
    CreativityService::class.java
  ).generalVideoByMultipleImg(
    SpUser.getToken(),
    CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
  )
}
