/*
 * Declares the calls behind the user's works list: one combined list, lists per kind, and a
 * delete-one and delete-all call for each of four kinds of record. Every call sends the token
 * header. The combined list is the only one whose data is a string to decrypt; deletes return
 * NoBodyResult and carry no data back.
 */
package com.sw.textvideo.core.paint.record

import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.entity.DataResult
import com.sw.basiclib.entity.NoBodyResult
import com.sw.textvideo.core.paint.picture_paint.bean.PicturePaintRecordBean
import com.sw.textvideo.core.paint.record.bean.CharacterPaintRecordBean
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The user's paint works: lists ({page, pageSize}) and deletes ({id}, or none / {userId} for all).
 */
interface PaintRecordService {

    /** data is the encrypted Result<AllPaintBean>. */
    @POST("chat/getAllImagesResultByUserId")
    suspend fun getAllPaintDrawInfo(@Header("token") token: String, @Body map: HashMap<String, Any>): DataResult<String>

    /**
     * One page of AI draw records, answered as a typed body.
     */
    @POST("chat/getUserTencentAiDrawList")
    suspend fun getUserTencentAiDrawList(@Header("token") token: String, @Body map: HashMap<String, Any>): BodyResult<CharacterPaintRecordBean>

    @POST("chat/getUserTencentImgToImgList")
    suspend fun getUserTencentImgToImgList(@Header("token") token: String, @Body map: HashMap<String, Any>): BodyResult<PicturePaintRecordBean>

    @POST("chat/deleteAIDrawRecord")
    suspend fun deleteAIDrawRecord(@Header("token") token: String, @Body map: HashMap<String, Any>): NoBodyResult

    /**
     * Deletes every AI draw record with only the token, no body.
     */
    @POST("chat/deleteAIDrawRecordAll")
    suspend fun deleteAIDrawRecordAll(@Header("token") token: String): NoBodyResult

    @POST("chat/deleteImgToImgRecord")
    suspend fun deleteImgToImgRecord(@Header("token") token: String, @Body map: HashMap<String, Any>): NoBodyResult

    @POST("chat/deleteImgToImgRecordAll")
    suspend fun deleteImgToImgRecordAll(@Header("token") token: String): NoBodyResult

    @POST("chat/deleteMjRecordById")
    suspend fun deleteMjRecordById(@Header("token") token: String, @Body map: HashMap<String, Any>): NoBodyResult

    /**
     * Unlike the AI draw and image-to-image delete-all calls, the MJ and Dall ones still send a
     * body.
     */
    @POST("chat/deleteMjRecordByUserId")
    suspend fun deleteMjRecordByUserId(@Header("token") token: String, @Body map: HashMap<String, Any>): NoBodyResult

    /**
     * Removes one Dall record; the body carries its id.
     */
    @POST("chat/deleteChatDallRecordById")
    suspend fun deleteChatDallRecordById(@Header("token") token: String, @Body map: HashMap<String, Any>): NoBodyResult

    @POST("chat/deleteChatDallRecordByUserId")
    suspend fun deleteChatDallRecordByUserId(@Header("token") token: String, @Body map: HashMap<String, Any>): NoBodyResult
}
