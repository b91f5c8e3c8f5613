/*
 * Builds and sends the request for a video made from a first and a last image. The bean's eleven
 * fields become a map, which is logged as JSON. That JSON is then encrypted and sent with the
 * saved token.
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

suspend fun generalVideoByFirstLastImgRequest(bean: CreativityCreateSendBean): CryptoBean {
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
  KLog.e("okh--generalVideoByFirstLastImg:" + Gson().toJson(map))
  // Suspends until the service call finishes. There is no catch here, so any failure reaches the
  // caller; on success the caller gets the encrypted CryptoBean as returned.
  return RetrofitAigcUtils.getService(
    CreativityService::class.java
  ).generalVideoByFirstLastImg(
    SpUser.getToken(),
    CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
  )
}
