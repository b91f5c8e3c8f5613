/*
 * Handles the reply to a video download. onResponse streams the body into a timestamped file in
 * the cache directory and picks a MIME type and extension. It then passes the file path to the
 * gallery saver, with a callback bound to the same dialog. Failures before that hand-off go
 * through fail.
 */
package com.sw.textvideo.core.down

import android.webkit.MimeTypeMap
import androidx.appcompat.app.AppCompatActivity
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.widgets.downloading.DownLoadingDialog
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Writes the downloaded video into the cache directory, then hands it to
 * MediaStoreUtil.saveVideoToGallery; every outcome closes the dialog with one toast.
 */
internal class VideoResponseCallback(
    private val downloadingDialog: DownLoadingDialog,
    private val url: String,
    private val activity: AppCompatActivity
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        fail("下载失败，请稍后重试")
    }

    override fun onResponse(call: Call, response: Response) {
        // use closes the response on every path, including the early returns.
        response.use {
            val body = response.body
            if (!response.isSuccessful || body == null) {
                fail("下载失败，请稍后重试")
                return
            }
            // A header of "video/mp4; charset=x" gives "video/mp4"; a missing or non-video header
            // falls back to guessing from the URL.
            val mimeType = response.header("Content-Type")?.substringBefore(";")?.trim()
                ?.takeIf { it.startsWith("video/") } ?: mimeTypeFromUrl()
            // MimeTypeMap maps video/mp4 to mp4; a type it does not know falls back to mp4.
            val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) ?: "mp4"
            val time = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(Date())
            val file = File(activity.cacheDir, "video_$time.$extension")
            try {
                body.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
            } catch (e: Exception) {
                // The partial file is removed so no broken video stays in the cache.
                file.delete()
                fail("保存失败，请稍后重试")
                return
            }
            MediaStoreUtil.saveVideoToGallery(activity, file.absolutePath, mimeType, DownloadVideoSaveCallback(downloadingDialog))
        }
    }

    /** ".../a.mov?x=1" gives "video/quicktime"; a URL without a video extension gives "video/mp4". */
    private fun mimeTypeFromUrl(): String {
        val ext = url.substringBefore('?').substringAfterLast('/').substringAfterLast('.', "").lowercase()
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)?.takeIf { it.startsWith("video/") } ?: "video/mp4"
    }

    private fun fail(msg: String) {
        // OkHttp runs these callbacks on its own threads, so the dialog and the toast are touched
        // only inside the post to this handler.
        DownloadManager.mainHandler.post {
            downloadingDialog.cancel()
            ToastUtil.show(msg)
        }
    }
}
