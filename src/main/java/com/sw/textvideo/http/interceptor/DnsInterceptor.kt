package com.sw.textvideo.http.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the request on unchanged: hosts resolve through the client's Dns (DnsHelper, the system
 * resolver), so nothing is rewritten here.
 */
class DnsInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
