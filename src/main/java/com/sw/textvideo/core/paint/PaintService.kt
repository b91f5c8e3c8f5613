/*
 * Declares the Retrofit endpoints behind painting, points and text-to-video features; every call
 * is a suspend POST that passes the user token in a header named token. Responses come in four
 * shapes: DataResult<String> carrying its data as a string (documented as encrypted for the record
 * pages), CryptoBean for styles, music, voices and points, BodyResult with a typed body, and
 * NoBodyResult for deletion.
 */
package com.sw.textvideo.core.paint

import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.entity.CryptoBean
import com.sw.basiclib.entity.DataResult
import com.sw.basiclib.entity.NoBodyResult
import com.sw.textvideo.core.paint.bean.PaintConfigBean
import com.sw.textvideo.core.text_video.bean.QueryVideoBean
import com.sw.textvideo.core.text_video.bean.QueryVideoListBean
import com.sw.textvideo.core.text_video.bean.SaveVideoContentSectionBean
import com.sw.textvideo.core.text_video.bean.SaveVideoInfoBean
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import java.util.HashMap

/**
 * Methods with a HashMap parameter send it as the request body through the converter the Retrofit
 * instance is built with, so the map's keys are the field names the server receives, and callers
 * must supply the keys each endpoint expects. Because the functions suspend, they must be called
 * from a coroutine; Retrofit resumes them with the parsed response or throws on a network failure
 * or a non-2xx status.
 */
interface PaintService {


    /**
     * 获取绘画标签排序配置
     */
    @POST("chat/getDrawListConfig")
    suspend fun getPaintTabOrder(
            @Header("token") token: String
    ): DataResult<String>

    /**
     * 获取积分配置
     */
    @POST("chat/getIntegralConfig")
    suspend fun getPaintConfig(
            @Header("token") token: String
    ): BodyResult<PaintConfigBean>


    /**
     * 获取mj绘画广场分类
     */
    @POST("chat/getInspiralClassInfo")
    suspend fun getMjDrawSquareType(
            @Header("token") token: String
    ): DataResult<String>


    /**
     * 获取mj绘画记录，data为加密的Result<MjPaintRecordBean>
     */
    @POST("chat/getAiDraw4InfoPage")
    suspend fun getMjImageListByUserId(
            @Header("token") token: String,
            @Body map: HashMap<String, Any>
    ): DataResult<String>

    /**
     * 获取dalle绘画记录，data为加密的Result<DallePaintRecordBean>
     */
    @POST("chat/getAiDraw3InfoPage")
    suspend fun getDalleImageListByUserId(
            @Header("token") token: String,
            @Body map: HashMap<String, Any>
    ): DataResult<String>


    /**
     * 获取视频主题样式列表
     */
    @POST("chat/getVideoStyles")
    suspend fun getVideoStyles(
            @Header("token") token: String
    ): CryptoBean

    /**
     * 获取视频背景音乐列表
     */
    @POST("chat/getVideoBgms")
    suspend fun getVideoBgms(
            @Header("token") token: String
    ): CryptoBean

    /**
     * 获取视频声音形象列表
     */
    @POST("chat/getVideoVoices")
    suspend fun getVideoVoices(
            @Header("token") token: String
    ): CryptoBean


    /**
     * 获取用户积分
     */
    @POST("chat/getUserPoint")
    suspend fun getUserPoint(
            @Header("token") token: String
    ): CryptoBean

    /**
     * 根据视频id删除视频信息
     */
    @POST("chat/deleteVideoInfoById")
    suspend fun deleteVideoInfoById(
            @Header("token") token: String,
            @Body map: HashMap<String, Any>
    ): NoBodyResult


    /**
     * 根据视频id查询视频详情
     */
    @POST("chat/queryVideoInfoById")
    suspend fun queryVideoInfoById(
            @Header("token") token: String,
            @Body map: HashMap<String, Any>
    ): BodyResult<QueryVideoBean>
    /**
     * 查询视频列表
     */
    @POST("chat/queryVideoList")
    suspend fun queryVideoList(
            @Header("token") token: String,
            @Body map: HashMap<String, Any>
    ): BodyResult<QueryVideoListBean>


    /**
     * 保存文案分镜信息
     */
    @POST("chat/saveVideoContentSections")
    suspend fun saveVideoContentSections(
            @Header("token") token: String,
            @Body map: HashMap<String, Any>
    ): BodyResult<SaveVideoContentSectionBean>


    /**
     * 保存视频信息
     */
    @POST("chat/saveVideoInfo")
    suspend fun saveVideoInfo(
            @Header("token") token: String,
            @Body map: HashMap<String, Any>
    ): BodyResult<SaveVideoInfoBean>
}
