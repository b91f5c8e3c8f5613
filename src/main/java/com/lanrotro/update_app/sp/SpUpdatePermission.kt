package com.lanrotro.update_app.sp

import android.content.Context
import com.lanrotro.update_app.UpdateApi

/**
 * Remembers that the storage permission (needed to save an update's package) has been asked for.
 */
object SpUpdatePermission {

    private const val SHOW_PERMISSION_STORAGE = "show_permission_storage"

    @JvmStatic
    fun saveShowPermissionStorage() {
        UpdateApi.application.getSharedPreferences("lanrotro_update", Context.MODE_PRIVATE)
            .edit().putBoolean(SHOW_PERMISSION_STORAGE, true).apply()
    }
}
