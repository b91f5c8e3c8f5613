/*
 * Declares Retrofit suspend calls for startup. They cover the ad or chat config switch, backup log
 * submission and login by point. Each call posts a loosely typed map body and returns a wrapped
 * result.
 */
package com.sw.textvideo.core.splash

import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.entity.DataResult
import com.sw.basiclib.entity.NoBodyResult
import com.sw.basiclib.entity.OpenAdBean
import com.sw.textvideo.bean.LoginBean

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.POST

interface SplashService {

    /**
     * 判断广告开关
     */
    @POST("chat/getChatConfig")
    suspend fun showAd(@Body body: HashMap<String, Any>): DataResult<OpenAdBean>

    /**
     * 提交备份日志
     */
    @POST("chat/submitBackupLog")
    suspend fun submitBackupLog(@Body body: HashMap<String, Any>): NoBodyResult

    /**
     * 请求登录
     */
    @POST("chat/loginByPoint")
    suspend fun login(@Body body: HashMap<String, Any>): BodyResult<LoginBean>
}
