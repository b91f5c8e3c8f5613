package com.sw.textvideo.core.main.play

import com.sw.basiclib.entity.DataResult
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface PlayService {
    /** The paintings of one case class: body {id: the class id}. */
    @POST("chat/getInspiralClassById")
    suspend fun getDrawSquareList(@Header("token") token: String, @Body map: HashMap<String, Any>): DataResult<String>
}
