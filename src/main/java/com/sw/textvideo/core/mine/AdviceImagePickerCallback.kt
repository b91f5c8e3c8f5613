/*
 * Handles imagePicker crop results: a successful crop is appended as a status-1 photo, the
 * checking dialog is shown and verifyImg starts, and AdviceActivity's verifyImgResult observer
 * then completes or removes the entry. A failed crop only shows a toast.
 */
package com.sw.textvideo.core.mine

import android.net.Uri
import com.lanrotro.toast.ToastUtil
import com.sw.textvideo.core.video_face.bean.VideoUploadPhotoItemBean
import com.sw.textvideo.util.ImagePickerHelper

internal class AdviceImagePickerCallback(
    private val activity: AdviceActivity,
) : ImagePickerHelper.Callback {

    override fun onCropSuccess(destinationUri: Uri) {
        // A trailing status-3 entry is dropped first, so the new photo becomes the last item that
        // verifyImgResult updates.
        if (activity.photoItemLists.size > 0) {
            if (activity.photoItemLists[activity.photoItemLists.size - 1].status == 3) {
                activity.photoItemLists.removeAt(activity.photoItemLists.size - 1)
            }
        }

        activity.photoItemLists.add(
            VideoUploadPhotoItemBean(
                destinationUri,
                "",
                1
            )
        )

        activity.isUpload = true
        activity.checkingDialog?.show()
        activity.viewModel.verifyImg(destinationUri)
        activity.isrefresh = true
        activity.checkUploadPhoto()
    }

    override fun onCropError(errorMsg: String?) {
        ToastUtil.show(errorMsg ?: "无法剪切选择图片")
    }
}
