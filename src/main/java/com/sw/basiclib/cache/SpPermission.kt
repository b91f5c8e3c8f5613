package com.sw.basiclib.cache

import com.sw.basiclib.utils.SPUtils

/**
 * When the start-up permission prompt and the storage permission request were last shown.
 */
object SpPermission {
    private const val SHOW_PERMISSION_TIME = "SHOW_PERMISSION_TIME"
    private const val SHOW_PERMISSION_STORAGE = "SHOW_PERMISSION_STORAGE"

    /** The start-up prompt may be shown again 48 hours after it was last shown. */
    private const val PERMISSION_INTERVAL = 48 * 60 * 60 * 1000L

    @JvmStatic
    fun isShowPermission(): Boolean {
        val last = SPUtils.get(SHOW_PERMISSION_TIME, 0L) as Long
        return System.currentTimeMillis() - last >= PERMISSION_INTERVAL
    }

    @JvmStatic
    fun saveShowPermissionTime() {
        SPUtils.put(SHOW_PERMISSION_TIME, System.currentTimeMillis())
    }

    @JvmStatic
    fun isShowPermissionStorage(): Boolean {
        return SPUtils.get(SHOW_PERMISSION_STORAGE, false) as Boolean
    }

    @JvmStatic
    fun saveShowPermissionStorage(isShow: Boolean) {
        SPUtils.put(SHOW_PERMISSION_STORAGE, isShow)
    }
}
