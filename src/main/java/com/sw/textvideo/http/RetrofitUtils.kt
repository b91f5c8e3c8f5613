package com.sw.textvideo.http

import kotlin.jvm.JvmStatic

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit for the main server, HttpConstant.BASE_URL. The URL and client are read when it is
 * built; updateRetrofit rebuilds it after either has changed.
 */
object RetrofitUtils {

    private var retrofit: Retrofit = build()

    fun updateRetrofit() {
        retrofit = build()
    }

    private fun build(): Retrofit = Retrofit.Builder()
            .baseUrl(HttpConstant.BASE_URL)
            .client(HttpConfig.okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    @JvmStatic
    fun <T> getService(service: Class<T>): T {
        return retrofit.create(service)
    }

}
