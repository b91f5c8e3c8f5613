/*
 * Posts the device map with a token header; it is a suspend function, so callers must use a
 * coroutine.
 */
package com.sw.textvideo.risk

import com.sw.basiclib.entity.BodyResult
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface RiskService {
    @POST("app/checkDeviceNew")
    suspend fun checkRisk(@Header("token") token: String, @Body map: HashMap<String, Any>): BodyResult<RiskBean>
}
