package com.sw.textvideo.core.paint.dalle3_paint

import com.sw.basiclib.entity.BodyResult
import com.sw.textvideo.core.paint.dalle3_paint.bean.DallePaintBean
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * DALL·E painting jobs.
 */
interface DallePaintService {

    /** {prompt, type}; the answer is the new job's id. */
    @POST("chat/aiDraw3ByPoint")
    suspend fun aiDraw3ByPoint(@Header("token") token: String, @Body map: HashMap<String, Any>): BodyResult<Int>

    /** {id} */
    @POST("chat/queryAiDraw3Info")
    suspend fun queryAiDraw3Info(@Header("token") token: String, @Body map: HashMap<String, Any>): BodyResult<DallePaintBean>
}
