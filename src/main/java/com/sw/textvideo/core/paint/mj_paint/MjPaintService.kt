package com.sw.textvideo.core.paint.mj_paint

import com.sw.basiclib.entity.BodyResult
import com.sw.textvideo.core.paint.mj_paint.bean.MjContentBean
import com.sw.textvideo.core.paint.mj_paint.bean.MjPaintBean
import com.sw.textvideo.core.paint.mj_paint.bean.MjTypeBean
import com.sw.textvideo.core.paint.mj_paint.bean.MjTypeDescBean
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * MJ painting: style groups and styles, sample prompts, jobs.
 */
interface MjPaintService {

    @POST("chat/getDrawStyle")
    suspend fun getDrawStyle(@Header("token") token: String): BodyResult<MjTypeBean>

    /** {styleId}: the styles of one group. */
    @POST("chat/getDrawStyleChild")
    suspend fun getDrawStyleChild(@Header("token") token: String, @Body map: HashMap<String, Any>): BodyResult<MjTypeDescBean>

    /** Sample prompts (灵感). */
    @POST("chat/getAiDrawWords")
    suspend fun getAiDrawWords(@Header("token") token: String): BodyResult<MjContentBean>

    /** {prompt, resolution, styleId}; the answer is the new job's id. */
    @POST("chat/aiDraw4ByPoint")
    suspend fun aiDraw4ByPoint(@Header("token") token: String, @Body map: HashMap<String, Any>): BodyResult<Int>

    /** {id} */
    @POST("chat/queryAiDraw4Info")
    suspend fun queryAiDraw4Info(@Header("token") token: String, @Body map: HashMap<String, Any>): BodyResult<MjPaintBean>
}
