/*
 * Image picker callback for the photos-to-video screen: a cropped image's Uri is passed to the
 * view model for verification, and a crop error is shown as a toast.
 */
package com.sw.textvideo.core.creativity.create.photos

import android.net.Uri

import com.lanrotro.toast.ToastUtil
import com.sw.textvideo.util.ImagePickerHelper

internal class ImagePickerCallback(

    private val activity: CreativityPhotosToVideoActivity,

    ) : ImagePickerHelper.Callback {

    override fun onCropSuccess(destinationUri: Uri) {
        activity.viewModel.verifyImgNew(destinationUri)// 校验图片
    }

    override fun onCropError(errorMsg: String?) {
        ToastUtil.show(errorMsg ?: "无法剪切选择图片")
    }
}
