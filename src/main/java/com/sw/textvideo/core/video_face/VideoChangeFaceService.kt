/*
 * Every call sends the token header. The photo check is a multipart upload with no map. The type
 * list takes only the token. The template, swap, delete and report calls each take a map body.
 * Only the check, type and template calls return a body; the rest return NoBodyResult.
 */
package com.sw.textvideo.core.video_face

import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.entity.NoBodyResult
import com.sw.textvideo.core.ai_photo.bean.UploadPhotoReturnBean
import com.sw.textvideo.core.video_face.bean.VideoTemplateBean
import com.sw.textvideo.core.video_face.bean.VideoTemplateTypeBean
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Face swap: the face photo check, the template catalog, the swap job and its deletion. Bodies are
 * the encrypted maps of CryptoOffsiteUtils.encryptMap.
 */
interface VideoChangeFaceService {

    /**
     * The part's name is chosen by the caller; VideoChangeFaceViewModel names it fileUpload.
     */
    @Multipart
    @POST("chat/aigcVerifyImg")
    suspend fun aigcVerifyImg(
        @Header("token") token: String,
        @Part fileUpload: MultipartBody.Part
    ): BodyResult<UploadPhotoReturnBean>

    @POST("chat/getFaceVideoFusionType")
    suspend fun getFaceVideoFusionType(@Header("token") token: String): BodyResult<VideoTemplateTypeBean>

    /**
     * The map VideoChangeFaceViewModel sends holds typeId, page and pageSize.
     */
    @POST("chat/getFaceVideoFusionTemplate")
    suspend fun getFaceVideoFusionTemplate(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): BodyResult<VideoTemplateBean>

    /**
     * The map holds templateId, imgId and imgUrl, as faceFusion builds it.
     */
    @POST("chat/faceFusionByPoint")
    suspend fun faceFusion(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): NoBodyResult

    @POST("chat/deleteFaceFusion")
    suspend fun deleteFaceFusion(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): NoBodyResult

    /**
     * The map holds content, contact and imgIds, as adviceRequest builds it.
     */
    @POST("chat/submitReport")
    suspend fun submitReport(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): NoBodyResult
}
