/*
 * Turns the upload-way dialog choice into an imagePicker action: the camera starts only when
 * checkPermission returns true for the camera permission, with a rationale message passed in,
 * while the gallery opens without any check.
 */
package com.sw.textvideo.core.mine

import android.Manifest
import com.sw.basiclib.permission.PermissionUtil
import com.sw.textvideo.core.video_face.dialog.UploadWayDialog

internal class AdviceUploadWayListener(
    private val activity: AdviceActivity,
) : UploadWayDialog.Listener {

    override fun fromCamera() {
        if (PermissionUtil().checkPermission(
                activity,
                Manifest.permission.CAMERA,
                "拍照上传需要相机权限"
            )
        ) {
            activity.imagePicker.toCamera()
        }
    }

    override fun fromAlbum() {
        activity.imagePicker.pickFromGallery()
    }
}
