/*
 * Declares the Retrofit calls of the AI portrait feature; every call sends the user token as the
 * token header. A portrait is made by calling aigcVerifyImg once per photo, then
 * doAigcImagesByPoint to turn the checked photos into an avatar, then doAigcImageCreateByPoint to
 * start a job whose id is polled with getAigcImagesResult.
 */
package com.sw.textvideo.core.ai_photo

import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.entity.NoBodyResult
import com.sw.textvideo.core.ai_photo.bean.DoAigcImageCreateBean
import com.sw.textvideo.core.ai_photo.bean.PaintPhotoModelBean
import com.sw.textvideo.core.ai_photo.bean.PaintPhotoRecordBean
import com.sw.textvideo.core.ai_photo.bean.PaintPhotoTemplateBean
import com.sw.textvideo.core.ai_photo.bean.PaintPhotoTemplateTypeBean
import com.sw.textvideo.core.ai_photo.bean.UploadPhotoReturnBean
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * AI portrait (AI写真): photo check, digital avatars, templates and portrait jobs. Bodies are the
 * encrypted maps of CryptoOffsiteUtils.encryptMap.
 */
interface PaintPhotoService {

    /**
     * The photo travels as a single multipart part; the view model names that part fileUpload.
     */
    @Multipart
    @POST("chat/aigcVerifyImg")
    suspend fun aigcVerifyImg(
        @Header("token") token: String,
        @Part fileUpload: MultipartBody.Part
    ): BodyResult<UploadPhotoReturnBean>

    /**
     * Answers with the single new avatar item, not the whole avatar list.
     */
    @POST("chat/doAigcImagesByPoint")
    suspend fun doAigcImages(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): BodyResult<PaintPhotoModelBean.Item>

    @POST("chat/doAigcImageCreateByPoint")
    suspend fun doAigcImageCreate(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): BodyResult<DoAigcImageCreateBean>

    /**
     * Takes the job id and returns the same job shape as the create call, so the poller can
     * replace its copy each round.
     */
    @POST("chat/getAigcImagesResult")
    suspend fun getAigcImagesResult(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): BodyResult<DoAigcImageCreateBean>

    @POST("chat/getAigcImagesResultByUserId")
    suspend fun getAigcImagesResultByUserId(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): BodyResult<PaintPhotoRecordBean>

    /**
     * Takes no body; only the token identifies the user.
     */
    @POST("chat/getModelPic")
    suspend fun getModelPic(@Header("token") token: String): BodyResult<PaintPhotoTemplateTypeBean>

    @POST("chat/getModelPicChild")
    suspend fun getModelPicChild(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): BodyResult<PaintPhotoTemplateBean>

    @POST("chat/getModelRecord")
    suspend fun getModelRecord(@Header("token") token: String): BodyResult<PaintPhotoModelBean>

    /**
     * Success is carried only by the result code; there is no body to read.
     */
    @POST("chat/deleteModelRecord")
    suspend fun deleteModelRecord(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): NoBodyResult
}
