package com.sw.textvideo.http.dns

import android.content.Context
import okhttp3.Dns
import java.net.InetAddress

/**
 * Host resolution for the app's OkHttp clients. Resolution is the system's; init (after the user
 * agreed) only hands it the application context.
 */
class DnsHelper private constructor() : Dns {

    var context: Context? = null
        private set

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    override fun lookup(hostname: String): List<InetAddress> = Dns.SYSTEM.lookup(hostname)

    companion object {
        @JvmStatic
        val instance: DnsHelper by lazy { DnsHelper() }
    }
}
