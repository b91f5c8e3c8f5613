package com.sw.textvideo.core.paint.picture_paint

import com.sw.basiclib.entity.BodyResult
import com.sw.textvideo.core.paint.picture_paint.bean.PaintPictureStyleBean
import com.sw.textvideo.core.paint.picture_paint.bean.PaintUpLoadBean
import com.sw.textvideo.core.paint.picture_paint.bean.PicturePaintBean
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Image to image: upload and check the source image, styles, jobs.
 */
interface PaintPictureService {

    /** The image goes in the "fileUpload" part; the answer is its address. */
    @Multipart
    @POST("chat/verifyImg")
    suspend fun verifyImg(@Header("token") token: String, @Part fileUpload: MultipartBody.Part): BodyResult<PaintUpLoadBean>

    @POST("chat/getImgToImgStyles")
    suspend fun getImgToImgStyles(@Header("token") token: String): BodyResult<PaintPictureStyleBean>

    /** {sourceImg, resolution, style, strength}; the answer is the new job's id. */
    @POST("chat/tencentImgToImg")
    suspend fun tencentImgToImg(@Header("token") token: String, @Body map: HashMap<String, Any>): BodyResult<Int>

    /** {id} */
    @POST("chat/getImgToImgInfo")
    suspend fun getImgToImgInfo(@Header("token") token: String, @Body map: HashMap<String, Any>): BodyResult<PicturePaintBean>
}
