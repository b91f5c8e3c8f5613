package com.sw.textvideo.http

import com.sw.textvideo.http.dns.DnsHelper
import com.sw.textvideo.http.interceptor.DnsInterceptor
import com.sw.textvideo.http.interceptor.TokenInterceptor
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * The app's OkHttp client: TIME_OUT seconds for connect/read/write, the system resolver, and the
 * BODY logger from TokenInterceptor that starts a re-login when a reply says "token失效".
 * okHttpClient is rebuilt when TIME_OUT has changed since it was built; initHttp rebuilds it.
 */
object HttpConfig {

    var TIME_OUT = 10L

    private var client: OkHttpClient? = null

    val okHttpClient: OkHttpClient
        get() = client?.takeIf { it.connectTimeoutMillis.toLong() == TIME_OUT * 1000 }
            ?: build().also { client = it }

    fun initHttp() {
        client = build()
    }

    private fun build(): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
        .readTimeout(TIME_OUT, TimeUnit.SECONDS)
        .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
        .dns(DnsHelper.instance)
        .addInterceptor(DnsInterceptor())
        .addInterceptor(TokenInterceptor().interceptor())
        .build()
}
