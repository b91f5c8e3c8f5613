/*
 * Declares the Retrofit endpoints for the point store: the product list, the point history,
 * creating WeChat or Alipay point orders, and checking those orders. Every call is a suspend POST
 * that sends the user token in a "token" header. All calls except the product list also send a map
 * body. The list and history calls return CryptoBean, and the order calls return BodyResult around
 * the order or purchase bean.
 */
package com.sw.textvideo.core.score

import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.entity.CryptoBean
import com.sw.textvideo.core.score.bean.BuyPointBean
import com.sw.textvideo.core.vip.bean.AliOrderBean
import com.sw.textvideo.core.vip.bean.WXOrderBean

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ScoreService {

    /**
     * 获取积分商品列表
     */
    @POST("chat/getPointProducts")
    suspend fun getPointProducts(@Header("token") token: String): CryptoBean

    /**
     * 获取积分流水
     */
    @POST("chat/getPointList")
    suspend fun getPointList(
        @Header("token") token: String,
        @Body params: HashMap<String, Any>
    ): CryptoBean

    /**
     * 创建微信购买积分订单
     */
    @POST("chat/createWxPointOrder")
    suspend fun createWxPointOrder(
        @Header("token") token: String,
        @Body params: HashMap<String, Any>
    ): BodyResult<WXOrderBean>


    /**
     * 创建阿里购买积分订单
     */
    @POST("chat/createAliPayPointOrder")
    suspend fun createAliPointOrder(
        @Header("token") token: String,
        @Body params: HashMap<String, Any>
    ): BodyResult<AliOrderBean>

    /**
     * 查询微信订单
     */
    @POST("chat/queryWxPointOrder")
    suspend fun queryWxPointOrder(
        @Header("token") token: String,
        @Body params: HashMap<String, Any>
    ): BodyResult<BuyPointBean>

    /**
     * 查询支付宝订单
     */
    @POST("chat/queryAlipayPointOrder")
    suspend fun queryAlipayPointOrder(
        @Header("token") token: String,
        @Body params: HashMap<String, Any>
    ): BodyResult<BuyPointBean>

}
