package com.sw.textvideo.risk

import android.content.pm.ApplicationInfo
import com.sw.textvideo.MyApplication

/**
 * The apps the user installed (system apps left out), as package name and label, for the risk check.
 */
object InstallAppHelper {

    @JvmStatic
    fun getInstalledApplicationInfo(): List<Map<String, String>> {
        val context = MyApplication.getAppContext() ?: return emptyList()
        val pm = context.packageManager
        return pm.getInstalledApplications(0)
            .filter { it.flags and ApplicationInfo.FLAG_SYSTEM == 0 }
            .map { mapOf("packageName" to it.packageName, "name" to pm.getApplicationLabel(it).toString()) }
    }
}
