/*
 * Declares the two login requests. login posts a field map as the request body and returns a
 * LoginBean; sendCaptcha passes the phone as a query parameter and gets an answer with no body.
 */
package com.sw.textvideo.core.login

import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.entity.NoBodyResult
import com.sw.textvideo.bean.LoginBean

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface LoginService {

    /**
     * 请求登录
     */
    @POST("chat/loginByPoint")
    suspend fun login(@Body body: HashMap<String, Any>): BodyResult<LoginBean>

    /**
     * 发送短信验证码
     */
    @POST("chat/sendCaptcha")
    suspend fun sendCaptcha(@Query("phone") phone: String): NoBodyResult
}
