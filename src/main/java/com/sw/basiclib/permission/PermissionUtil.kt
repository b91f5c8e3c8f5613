package com.sw.basiclib.permission

import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.sw.basiclib.dialog.PermissionAlertDialog
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.interfaces.SingleListener
import com.sw.basiclib.utils.PermissionPageManagement
import com.sw.basiclib.utils.SPUtils

class PermissionUtil {

    /**
     * True when the permission is granted. Otherwise shows why it is needed (dialogStr); on confirm
     * the system request follows, or the app's settings page when the system will not ask again
     * (asked before and no rationale due). The caller retries after the user has granted it.
     */
    fun checkPermission(activity: FragmentActivity, permission: String, dialogStr: String): Boolean {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true
        }
        DialogHelper.show(activity, PermissionAlertDialog(dialogStr).setListener(object : SingleListener {
            override fun onConfirm() {
                val key = ASKED + permission
                val asked = SPUtils.get(key, false) as Boolean
                if (asked && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    PermissionPageManagement.goToSetting(activity)
                } else {
                    SPUtils.put(key, true)
                    ActivityCompat.requestPermissions(activity, arrayOf(permission), REQUEST_CODE)
                }
            }
        }))
        return false
    }

    companion object {
        private const val ASKED = "PERMISSION_ASKED_"
        private const val REQUEST_CODE = 0x3101
    }
}
