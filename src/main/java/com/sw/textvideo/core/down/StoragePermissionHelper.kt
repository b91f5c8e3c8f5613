/*
 * Guards saving video or images behind WRITE_EXTERNAL_STORAGE, which is only checked below Android
 * 10 (API 29, Q). Both public request methods run onGranted at once when the device is on Q or
 * later or the permission is already held. Otherwise they show a PermissionAlertDialog with a
 * hint, and on confirm either ask the system or open the app's settings page. A persisted
 * SpPermission flag records whether the system request was made before, which lets the confirm
 * handler tell a first request from a permanent denial. A later grant arrives through the
 * activity's permission result, matched by REQUEST_CODE_WRITE_STORAGE.
 */
package com.sw.textvideo.core.down

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.sw.basiclib.cache.SpPermission
import com.sw.basiclib.dialog.PermissionAlertDialog
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.interfaces.SingleListener
import com.sw.basiclib.utils.PermissionPageManagement

/**
 * 存储权限帮助类：保存视频/图片前申请 WRITE_EXTERNAL_STORAGE（仅 Android 9 及以下需要）。
 */
object StoragePermissionHelper {

    /**
     * Request code passed to requestPermissions so the activity's onRequestPermissionsResult can
     * recognise this request.
     */
    const val REQUEST_CODE_WRITE_STORAGE = 10001

    /** 说明：是否已具备写入外置存储权限。Android 10+ 直接 true；否则判断 WRITE_EXTERNAL_STORAGE */
    fun hasWriteStoragePermission(activity: AppCompatActivity): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) return true
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_GRANTED
    }

    /**
     * 说明：保存视频前调用。Android 10+ 或已有权限时直接执行 onGranted；否则弹窗申请权限。
     * @param activity 当前 Activity（需为 AppCompatActivity）
     * @param onGranted 已具备权限时回调
     */
    fun requestSaveVideoPermission(activity: AppCompatActivity, onGranted: () -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            onGranted()
            return
        }
        if (hasWriteStoragePermission(activity)) {
            onGranted()
            return
        }
        // On this path onGranted is not invoked, so the caller has to react to the system
        // permission result instead.
        requestWriteStoragePermissionWithDialog(activity, "保存视频需要读写存储权限")
    }

    /**
     * 说明：保存图片/封面前调用。Android 10+ 或已有权限时直接执行 onGranted；否则弹窗申请权限。
     * @param activity 当前 Activity（需为 AppCompatActivity）
     * @param onGranted 已具备权限时回调
     */
    fun requestSaveImagePermission(activity: AppCompatActivity, onGranted: () -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            onGranted()
            return
        }
        if (hasWriteStoragePermission(activity)) {
            onGranted()
            return
        }
        requestWriteStoragePermissionWithDialog(activity, "保存图片需要读写存储权限")
    }

    /**
     * 说明：弹窗提示后申请 WRITE_EXTERNAL_STORAGE（首次直接系统申请；之后若系统不再弹框则跳转设置页）。
     */
    private fun requestWriteStoragePermissionWithDialog(
        activity: AppCompatActivity,
        hint: String
    ) {
        DialogHelper.show(activity, PermissionAlertDialog(hint).setListener(object : SingleListener {
            override fun onConfirm() {
                // shouldShowRequestPermissionRationale returns false both before the first request
                // and after a permanent denial, so this flag tells the two apart: unset means the
                // system dialog has never been requested.
                if (!SpPermission.isShowPermissionStorage()) {
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        REQUEST_CODE_WRITE_STORAGE
                    )
                    SpPermission.saveShowPermissionStorage(true)
                } else if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        activity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    // An earlier request was made and rationale is false, so the system will not
                    // show its dialog again and the user can only grant it from settings.
                    PermissionPageManagement.goToSetting(activity)
                } else {
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        REQUEST_CODE_WRITE_STORAGE
                    )
                }
            }
        }))
    }
}
