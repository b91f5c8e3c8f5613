/*
 * Sends a video request built from a first image. It copies eleven fields of the create bean into
 * a map and logs that map as JSON. It then encrypts the JSON and posts it with the stored user
 * token, returning the server's encrypted reply.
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

suspend fun generalVideoByFirstImgRequest(bean: CreativityCreateSendBean): CryptoBean {
  val map: MutableMap<String, Any?> = HashMap()
  // The bean's types value is sent under the key type. Gson's default serialization leaves null
  // map values out of the JSON.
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
  KLog.e("okh--generalVideoByFirstImg--入参" + Gson().toJson(map))
  return RetrofitAigcUtils.getService(
    CreativityService::class.java
  ).generalVideoByFirstImg(
    SpUser.getToken(),
    CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
  )
}
