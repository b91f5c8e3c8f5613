package com.sw.textvideo.core.paint.desc

import com.sw.basiclib.entity.BodyResult
import com.sw.textvideo.core.paint.desc.bean.PaintDescBean
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Writing a painting prompt from a short description.
 */
interface PaintDescService {

    /** {content, type}: starts the writing; the answer carries its id. */
    @POST("chat/getPicToArticleInfo")
    suspend fun getPicToArticleInfo(@Header("token") token: String, @Body map: HashMap<String, Any>): BodyResult<PaintDescBean>

    /** {id} */
    @POST("chat/getArticleInfoById")
    suspend fun getArticleInfoById(@Header("token") token: String, @Body map: HashMap<String, Any>): BodyResult<PaintDescBean>
}
