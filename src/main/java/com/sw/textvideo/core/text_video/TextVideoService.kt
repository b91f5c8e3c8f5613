/*
 * Retrofit suspend call that deletes a text video by id, sending the token header and a map body.
 */
package com.sw.textvideo.core.text_video

import com.sw.basiclib.entity.NoBodyResult
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface TextVideoService {

    /** 根据视频id删除推文视频 */
    @POST("chat/deleteVideoInfoById")
    suspend fun deleteVideoInfoById(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): NoBodyResult
}
