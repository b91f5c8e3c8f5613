/*
 * Declares the HTTP endpoints of the creativity screens as a Retrofit interface, with each path
 * resolved against the base URL of the Retrofit instance that creates it. Every method is a
 * suspend POST that sends the user token as the "token" header. It must therefore be called from a
 * coroutine, and the caller supplies the token each time. Request bodies are plain HashMaps whose
 * keys the caller builds and the converter serializes, so nothing checks key names at compile
 * time. Most calls return CryptoBean for the caller to unpack, while verifyImgOrVideo and
 * checkWord return typed results instead.
 */
package com.sw.textvideo.core.creativity

import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.entity.CryptoBean
import com.sw.basiclib.entity.DataResult
import com.sw.textvideo.core.creativity.bean.FileUpLoadBean
import java.util.HashMap
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface CreativityService {

    /**
     * Sends no body, so the token header is the only input. The same is true of
     * getHomePageTopModules, getMyVideoModules, listCategory4FeatureModule and getRandomTip.
     */
    @POST("video/listCategory4template")
    suspend fun listCategory4template(@Header("token") token: String): CryptoBean

    /**
     * One of three calls that also send the app version as an integer "appVersion" header,
     * alongside listTemplateByCategoryId and listTemplateByFeatureType. The caller must pass that
     * number with each request.
     */
    @POST("video/getHomePageTopModules")
    suspend fun getHomePageTopModules(
        @Header("token") token: String,
        @Header("appVersion") appVersion: Int
    ): CryptoBean

    //查询用户我的视频模块
    @POST("video/getMyVideoModules")
    suspend fun getMyVideoModules(@Header("token") token: String): CryptoBean

    //根据视频模块查询用户视频列表
    @POST("video/listMyVideoByModuleId")
    suspend fun listMyVideoByModuleId(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): CryptoBean

    //根据id删除用户视频
    @POST("video/deleteVideo")
    suspend fun deleteVideoPersonal(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): CryptoBean

    //查询特性模块分类
    @POST("video/listCategory4FeatureModule")
    suspend fun listCategory4FeatureModule(@Header("token") token: String): CryptoBean

    //根据分类查询特性模块
    @POST("video/listFeatureModuleByCategoryId")
    suspend fun listFeatureModuleByCategoryId(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): CryptoBean

    //视频基础配置  查
    @POST("video/getMiniVideoBaseConfig")
    suspend fun getMiniVideoBaseConfig(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): CryptoBean

    //根据模板ID查询模块ID
    @POST("video/getModuleIdByTemplateId")
    suspend fun getModuleIdByTemplateId(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): CryptoBean

    //查询所有特性模块
    @POST("video/listAllFeatureModule")
    suspend fun listAllFeatureModule(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): CryptoBean

    //查询模板标签    查
    @POST("video/listFeatureTagByModuleId")
    suspend fun listFeatureTagByModuleI(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): CryptoBean

    //查询模板列表  封面数据   查
    @POST("video/listTemplateByFeatureModuleId")
    suspend fun listTemplateByFeatureModuleId(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): CryptoBean

    //查询该功能模块用户是否可用的模板  查
    @POST("userTemplate/listAvailableUserTemplate")
    suspend fun listAvailableUserTemplate(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): CryptoBean

    /**
     * Shares the userTemplate path prefix with listAvailableUserTemplate. Which keys the map must
     * hold is decided by its callers, not by this declaration.
     */
    @POST("userTemplate/addUserTemplate")
    suspend fun addUserTemplate(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): CryptoBean

    //根据标签查询模板列表  查
    @POST("video/listTemplateByTagId")
    suspend fun listTemplateByTagId(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): CryptoBean

    //返回生产视频数据结果   查
    @POST("video/getMiniVideoDownloadUrl")
    suspend fun getMiniVideoDownloadUrl(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): CryptoBean

    //获取上传token
    @POST("upload/getToken")
    suspend fun getToken(
        @Header("token") token: String,
        @Body map: HashMap<String, String>
    ): CryptoBean

    //查询生成视频点数
    @POST("video/getCreateVideoPoint")
    suspend fun getCreateVideoPoint(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): CryptoBean

    /**
     * Has the same shape as the generate calls below: a token header, a caller-built map body and
     * a CryptoBean result.
     */
    @POST("video/joinCreation")
    suspend fun joinCreation(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): CryptoBean

    /**
     * The only multipart request here. moduleId goes into the URL query string rather than the
     * body, and file must already be a MultipartBody.Part carrying its form name and content. The
     * reply is parsed directly into BodyResult<FileUpLoadBean> rather than a CryptoBean.
     */
    @Multipart
    @POST("upload/uploadFile")
    suspend fun verifyImgOrVideo(
        @Header("token") token: String,
        @Query("moduleId") moduleId: String,
        @Part file: MultipartBody.Part
    ): BodyResult<FileUpLoadBean>

    //更新视频标题
    @POST("video/modifyVideoTitle")
    suspend fun modifyVideoTitle(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): CryptoBean

    //删除模版视频
    @POST("video/deleteMiniVideoByIds")
    suspend fun deleteMiniVideoByIds(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): CryptoBean

    //校验文字
    @POST("text/checkWord")
    suspend fun checkWord(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): DataResult<String>

    //生成视频-首帧图片
    @POST("video/generalVideoByFirstImg")
    suspend fun generalVideoByFirstImg(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): CryptoBean

    //生成视频-首尾帧图片
    @POST("video/generalVideoByFirstLastImg")
    suspend fun generalVideoByFirstLastImg(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): CryptoBean

    //生成视频-多图
    @POST("video/generalVideoByMultipleImg")
    suspend fun generalVideoByMultipleImg(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): CryptoBean

    //生成视频-文字
    @POST("video/generalVideoByText")
    suspend fun generalVideoByText(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): CryptoBean

    //短剧视频
    @POST("video/generalVideoByShortDrama")
    suspend fun generalVideoByTextShort(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): CryptoBean

    //动作模仿
    @POST("video/generalVideoByCopyMovement")
    suspend fun generalVideoByCopyMovement(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): CryptoBean

    //特效视频
    @POST("video/generalVideoBySpecialEffects")
    suspend fun generalVideoSpecial(
        @Header("token") token: String,
        @Body map: HashMap<String, Any>
    ): CryptoBean

    /**
     * Takes only the token, and no request body is sent.
     */
    @POST("video/getRandomTip")
    suspend fun getRandomTip(
        @Header("token") token: String
    ): CryptoBean

    /**
     * Like listTemplateByFeatureType below, this needs both the token and appVersion headers plus
     * a map body.
     */
    @POST("video/listTemplateByCategoryId")
    suspend fun listTemplateByCategoryId(
        @Header("token") token: String,
        @Header("appVersion") appVersion: Int,
        @Body map: HashMap<String, Any>
    ): CryptoBean

    /**
     * appVersion travels as a header, separate from the map, so putting a version key into the map
     * does not replace the header.
     */
    @POST("video/listTemplateByFeatureType")
    suspend fun listTemplateByFeatureType(
        @Header("token") token: String,
        @Header("appVersion") appVersion: Int,
        @Body map: HashMap<String, Any>
    ): CryptoBean

}
