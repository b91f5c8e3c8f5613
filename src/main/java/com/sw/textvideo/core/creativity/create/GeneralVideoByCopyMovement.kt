/*
 * Maps the bean's types, imgList and videoList, and logs that JSON. It then sends the same JSON,
 * encrypted, with the stored token to generalVideoByCopyMovement and returns the CryptoBean reply
 * as is.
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

suspend fun generalVideoByCopyMovementRequest(bean: CreativityCreateSendBean): CryptoBean {
    //请求
    val map = hashMapOf<String, Any?>()
    // The bean's types field is sent under the key type. Under Gson's default settings, null map
    // values are left out of the JSON.
    map["type"] = bean.types
    map["imgList"] = bean.imgList
    map["videoList"] = bean.videoList

    KLog.e("okhttp:::generalVideoByCopyMovement::::"+Gson().toJson(map))

    return RetrofitAigcUtils.getService(CreativityService::class.java).generalVideoByCopyMovement(SpUser.getToken(),
        CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
}
