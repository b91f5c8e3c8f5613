/*
 * Declares the Retrofit POST calls for text to image, each sending the token as a header. The
 * style and hot-word lookups carry no body, while creating a job and reading one back carry the
 * encrypted map.
 */
package com.sw.textvideo.core.paint.word_paint

import com.sw.basiclib.entity.BodyResult
import com.sw.textvideo.core.paint.word_paint.bean.PaintWordHotBean
import com.sw.textvideo.core.paint.word_paint.bean.PaintWordStyleBean
import com.sw.textvideo.core.paint.word_paint.bean.WordPaintBean
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Text to image. Bodies are CryptoOffsiteUtils.encryptMap maps.
 */
interface WordPaintService {

    /**
     * Only the token header is sent; there is no request body.
     */
    @POST("chat/getAiDrawStyles")
    suspend fun getAiDrawStyles(@Header("token") token: String): BodyResult<PaintWordStyleBean>

    @POST("chat/getAiDrawHotWords")
    suspend fun getAiDrawHotWords(@Header("token") token: String): BodyResult<PaintWordHotBean>

    /** {content, resolution, style}; the answer is the new job's id. */
    @POST("chat/tencentAiDrawByPoint")
    suspend fun tencentAiDrawByPoint(@Header("token") token: String, @Body map: HashMap<String, Any>): BodyResult<Int>

    /** {id} */
    @POST("chat/getTencentAiDrawInfo")
    suspend fun getTencentAiDrawInfo(@Header("token") token: String, @Body map: HashMap<String, Any>): BodyResult<WordPaintBean>
}
