/*
 * Declares Retrofit suspend endpoints for VIP prices, for creating and querying Alipay and WeChat
 * orders, and for the user level. Every call sends the token header and returns a CryptoBean. The
 * create and query calls also post a HashMap body.
 */
package com.sw.textvideo.core.vip

import com.sw.basiclib.entity.CryptoBean

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface OpenVipService {

    @POST("chatVip/createAliPayOrder")
    suspend fun createAliOrderNew(
        @Header("token") token: String,
        @Body params: HashMap<String, Any>
    ): CryptoBean

    @POST("chatVip/createWxOrder")
    suspend fun createWxOrderNew(
        @Header("token") token: String,
        @Body params: HashMap<String, Any>
    ): CryptoBean

    @POST("chatVip/listVipPriceByAppIdAndChannel")
    suspend fun getMemberMoneyListNew(@Header("token") token: String): CryptoBean

    @POST("chatVip/queryAlipayOrder")
    suspend fun queryAlipayOrderNew(
        @Header("token") token: String,
        @Body params: HashMap<String, Any>
    ): CryptoBean

    @POST("chatVip/queryWxOrder")
    suspend fun queryWxOrderNew(
        @Header("token") token: String,
        @Body params: HashMap<String, Any>
    ): CryptoBean

    /**
     * This is the only GET and the only call whose token may be null.
     */
    @GET("chat/getUserLevel")
    suspend fun getUserLevel(@Header("token") token: String?): CryptoBean

}
