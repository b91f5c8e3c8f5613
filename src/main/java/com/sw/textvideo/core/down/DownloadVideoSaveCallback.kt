/*
 * Reports the end of a video save to the user. Each result is posted to the main looper through
 * DownloadManager's handler, where it closes the downloading dialog and shows a success or failure
 * toast; onStart does nothing.
 */
package com.sw.textvideo.core.down

import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.widgets.downloading.DownLoadingDialog

internal class DownloadVideoSaveCallback(private val downloadingDialog: DownLoadingDialog) :
    DownloadManager.DownloadCallback {
    override fun onStart() {}

    override fun onSuccess() {
        DownloadManager.mainHandler.post {
            downloadingDialog.cancel()
            ToastUtil.show("保存成功")
        }
    }

    override fun onFail() {
        DownloadManager.mainHandler.post {
            downloadingDialog.cancel()
            ToastUtil.show("保存失败，请稍后重试")
        }
    }
}
