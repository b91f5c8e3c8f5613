/*
 * Retrofit interface for the index screen with three suspend POST calls under chat/, each sending
 * the user token in a "token" header. upChatGuide also posts a map as the body.
 */
package com.sw.textvideo.core.main.index

import com.sw.basiclib.entity.CryptoBean
import com.sw.basiclib.entity.NoBodyResult
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface IndexService {
    @POST("chat/upChatGuide")
    suspend fun upChatGuide(@Header("token") token: String, @Body map: HashMap<String, Any>): NoBodyResult?

    @POST("chat/getVideoExamples")
    suspend fun getVideoExamples(@Header("token") token: String): CryptoBean

    @POST("chat/getVideoCases")
    suspend fun getVideoCases(@Header("token") token: String): CryptoBean

}
