/*
 * Declares the request for the user's usage limits, posted with the login token in the token
 * header.
 */
package com.sw.textvideo.core.create

import com.sw.basiclib.entity.BodyResult
import com.sw.textvideo.bean.CountLimitBean
import com.sw.textvideo.http.HttpConstant
import retrofit2.http.Header
import retrofit2.http.POST

interface CreateService {

    //获取上限次数
    @POST(HttpConstant.GET_LIMIT_COUNT)
    suspend fun getLimitCount(@Header("token") token: String): BodyResult<CountLimitBean>
}
