/*
 * Holds one Retrofit client for the AIGC base, built on first access and rebuilt by
 * updateRetrofit. getService creates API proxies from whichever client is current.
 */
package com.sw.textvideo.http

import kotlin.jvm.JvmStatic

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitAigcUtils {

    private var retrofit: Retrofit

    init {
        retrofit = Retrofit.Builder()
                .baseUrl(HttpConstant.BASE_URL_AIGC)
                .client(HttpConfig.okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
    }

    /**
     * Call after changing HttpConstant.BASE_URL_AIGC; services created earlier keep the old base.
     */
    fun updateRetrofit() {
        retrofit = Retrofit.Builder()
                .baseUrl(HttpConstant.BASE_URL_AIGC)
                .client(HttpConfig.okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
    }


    @JvmStatic
    fun <T> getService(service: Class<T>): T {
        return retrofit.create(service)
    }

}
