/*
 * Declares the version check: a POST with the token header and a map body, returning a
 * VersionInfoBean.
 */
package com.sw.textvideo.core.update

import com.sw.basiclib.entity.BodyResult
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface UpdateService {
    @POST("app/getVersionInfo")
    suspend fun getVersionInfo(@Header("token") token: String, @Body map: HashMap<String, Any>): BodyResult<VersionInfoBean>
}
