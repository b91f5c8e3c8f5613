/*
 * Downloads a video or an image from a URL with one shared OkHttp client, showing a downloading
 * dialog and toasts; images are also saved to the gallery. The public entry points first check the
 * URL or build a file name. They then ask StoragePermissionHelper for storage access and start the
 * download from the lambda they pass to it. Requests run on OkHttp's background threads, so the
 * image path posts every dialog and toast change to the main looper through mainHandler. Images
 * are streamed into a cache file and handed to MediaStoreUtil, whose DownloadCallback closes the
 * dialog.
 */
package com.sw.textvideo.core.down

import android.os.Handler
import android.os.Looper
import android.webkit.MimeTypeMap
import androidx.appcompat.app.AppCompatActivity
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.widgets.downloading.DownLoadingDialog
import java.io.File
import java.io.IOException
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object DownloadManager {

    /**
     * Internal so that DownloadVideoSaveCallback can post its UI work to the main thread through
     * the same handler.
     */
    internal val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Created on first use and then reused for every video and image request.
     */
    private val okHttpClient by lazy { OkHttpClient() }

    interface DownloadCallback {
        fun onStart()
        fun onSuccess()
        fun onFail()
    }

    /**
     * 校验地址后下载视频并提示用户
     */
    fun downloadVideo(activity: AppCompatActivity, url: String) {
        if (url.isBlank()) {
            ToastUtil.show("视频地址无效")
            return
        }
        try {
            // The result is discarded; the call only rejects malformed input, since both the URL
            // constructor and toURI throw on bad syntax.
            URL(url).toURI()
        } catch (e: Exception) {
            ToastUtil.show("视频地址格式错误")
            return
        }
        StoragePermissionHelper.requestSaveVideoPermission(activity) {
            executeDownloadVideo(activity, url)
        }
    }

    /**
     * 下载图片到系统相册并提示用户
     */
    fun downloadImage(activity: AppCompatActivity, url: String, title: String) {
        // The name is built before the permission request, so its timestamp is the moment the user
        // asked.
        val displayName = buildFileName(title)
        StoragePermissionHelper.requestSaveImagePermission(activity) {
            executeDownloadImage(activity, url, displayName)
        }
    }

    private fun executeDownloadVideo(activity: AppCompatActivity, url: String) {
        val downloadingDialog = DownLoadingDialog(activity)
        // The dialog is handed to VideoResponseCallback, which receives the response.
        mainHandler.post { downloadingDialog.show() }

        val request = Request.Builder().url(url).build()
        okHttpClient.newCall(request).enqueue(VideoResponseCallback(downloadingDialog, url, activity))
    }

    private fun executeDownloadImage(
        activity: AppCompatActivity,
        url: String,
        displayName: String
    ) {
        val downloadingDialog = DownLoadingDialog(activity)
        mainHandler.post { downloadingDialog.show() }
        val request = Request.Builder().url(url).build()
        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mainHandler.post {
                    downloadingDialog.cancel()
                    ToastUtil.show("下载失败，请稍后重试")
                }
            }

            override fun onResponse(call: Call, response: Response) {
                if (!response.isSuccessful) {
                    // Closed here because this branch never reads the body.
                    response.close()
                    mainHandler.post {
                        downloadingDialog.cancel()
                        ToastUtil.show("下载失败，请稍后重试")
                    }
                    return
                }
                val body = response.body
                if (body == null) {
                    mainHandler.post {
                        downloadingDialog.cancel()
                        ToastUtil.show("保存失败，请稍后重试")
                    }
                    return
                }
                val contentType = response.header("Content-Type")
                // For the header "image/png; charset=binary" this gives "image/png"; a missing or
                // non-image header falls back to a type guessed from the URL.
                val mimeType = contentType
                    ?.substringBefore(";")
                    ?.trim()
                    ?.takeIf { it.startsWith("image/") }
                    ?: inferImageMimeTypeFromUrl(url)

                // If Android knows no extension for the type, the URL is used instead:
                // ".../a.webp?x=1" gives "webp", and a URL with no dot gives "jpg".
                val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
                    ?: url.substringAfterLast('.', "jpg").substringBefore('?').lowercase()
                        .ifEmpty { "jpg" }

                val file = File(activity.cacheDir, "$displayName.$extension")
                try {
                    // use closes both streams even when copying throws; that exception is then
                    // handled by the catch below.
                    body.byteStream().use { input ->
                        file.outputStream().use { output ->
                            input.copyTo(output)
                        }
                    }
                    MediaStoreUtil.saveImageToGallery(
                        activity,
                        file.absolutePath,
                        mimeType,
                        object : DownloadCallback {
                            override fun onStart() {}
                            override fun onSuccess() {
                                mainHandler.post {
                                    downloadingDialog.cancel()
                                    ToastUtil.show("保存成功")
                                }
                            }

                            override fun onFail() {
                                mainHandler.post {
                                    downloadingDialog.cancel()
                                    ToastUtil.show("保存失败，请稍后重试")
                                }
                            }
                        }
                    )
                } catch (e: Exception) {
                    // Removes a partly written file before the failure is reported.
                    deleteQuietly(file)
                    mainHandler.post {
                        downloadingDialog.cancel()
                        ToastUtil.show("保存失败，请稍后重试")
                    }
                }
            }
        })
    }

    /**
     * "x/photo.PNG?s=1" gives "png" and then "image/png"; an unknown extension or a non-image type
     * falls back to "image/jpeg".
     */
    private fun inferImageMimeTypeFromUrl(url: String): String {
        val ext = url.substringAfterLast('.', "")
            .substringBefore('?')
            .lowercase()
        val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
        if (mime != null && mime.startsWith("image/")) {
            return mime
        }
        return "image/jpeg"
    }

    private fun buildFileName(title: String): String {
        // The pattern has no year: the title "cat" at 3 Jan 14:05:09 gives "cat_0103140509".
        val timestamp = SimpleDateFormat("MMddHHmmss", Locale.getDefault()).format(Date())
        return "${title}_${timestamp}"
    }

    /**
     * Swallows any exception so that cleanup cannot disturb the failure report that follows.
     */
    private fun deleteQuietly(file: File) {
        try {
            if (file.exists()) {
                file.delete()
            }
        } catch (_: Exception) {
        }
    }
}
