/*
 * Retrofit endpoints: each suspending POST sends the token header and returns a CryptoBean.
 */
package com.sw.textvideo.core.main.mine

import com.sw.basiclib.entity.CryptoBean
import retrofit2.http.Header
import retrofit2.http.POST

interface MineService {
    @POST("video/countUserVideo")
    suspend fun countUserVideo(@Header("token") token: String): CryptoBean;

    @POST("chat/getUserPoint")
    suspend fun getUserPoint(@Header("token") token: String): CryptoBean;

}
