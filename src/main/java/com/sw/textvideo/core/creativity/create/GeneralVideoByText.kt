/*
 * Submits a text-to-video request. The bean's eleven fields, including the image list and camera
 * settings, are put into a map, logged as JSON and encrypted. The result is posted with the stored
 * token, and the encrypted CryptoBean reply is returned.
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

suspend fun generalVideoByTextRequest(bean: CreativityCreateSendBean): CryptoBean {
  val map: MutableMap<String, Any?> = HashMap()
  // Keys are fixed strings; the server receives exactly these names, with types mapped to type.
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
  KLog.e("okh--generalVideoByText传的参数:" + Gson().toJson(map))
  // Runs as a suspend call. Its result is returned directly without checks, so any decoding of the
  // CryptoBean happens in the caller.
  return RetrofitAigcUtils.getService(
    CreativityService::class.java
  ).generalVideoByText(
    SpUser.getToken(),
    CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
  )
}
