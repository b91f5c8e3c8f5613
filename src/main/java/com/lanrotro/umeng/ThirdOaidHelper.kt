package com.lanrotro.umeng

import android.app.Application
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import kotlin.concurrent.thread

/**
 * Reads the OAID straight from the vendor sources that expose it without an SDK (Huawei setting,
 * vivo id provider, Xiaomi id provider). The lookup runs once in the background after init;
 * getOaid returns "" until it has found one.
 */
object ThirdOaidHelper {

    @Volatile
    private var oaid = ""

    @JvmStatic
    fun init(application: Application) {
        thread(name = "third-oaid") {
            oaid = listOf(::huawei, ::vivo, ::xiaomi).firstNotNullOfOrNull { source ->
                try {
                    source(application).takeUnless { TextUtils.isEmpty(it) }
                } catch (e: Throwable) {
                    null
                }
            } ?: ""
        }
    }

    @JvmStatic
    fun getOaid(): String = oaid

    private fun huawei(app: Application): String? =
        Settings.Global.getString(app.contentResolver, "pps_oaid")

    private fun vivo(app: Application): String? =
        app.contentResolver.query(Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"), null, null, null, null)?.use {
            if (it.moveToNext()) it.getString(it.getColumnIndexOrThrow("value")) else null
        }

    private fun xiaomi(app: Application): String? {
        val cls = Class.forName("com.android.id.impl.IdProviderImpl")
        return cls.getMethod("getOAID", android.content.Context::class.java).invoke(cls.newInstance(), app) as String?
    }
}
