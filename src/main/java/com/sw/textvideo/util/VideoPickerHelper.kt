/*
 * Picks a video from the gallery, copies it into the app cache, and later uploads that copy as a
 * multipart form (token, a random key, the file) to the AIGC upload URL with OkHttp. The host
 * activity must forward its onActivityResult here. A pick must succeed before upload, because
 * upload only sends the file remembered in pickedFile. The copy runs on a plain thread and the
 * upload runs on OkHttp's own threads. Their results, and ProgressBody's progress, are posted to
 * the UI thread with runOnUiThread.
 */
package com.sw.textvideo.util

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonParser
import com.sw.textvideo.http.HttpConstant
import okhttp3.Call
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.BufferedSink
import okio.source
import java.io.File
import java.io.IOException
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/**
 * 视频选择与上传：
 * 1. [pickFromGallery] 从相册选视频，`onActivityResult` 转给 [onActivityResult]，选中的视频复制到缓存后回调 onPickSuccess
 * 2. 调用方取得上传凭证后调用 [upload]，以表单（token、key、file）上传到对象存储，
 *    回调上传进度（0~1）、成功时的文件 key 或失败信息
 */
class VideoPickerHelper(private val activity: AppCompatActivity) {

    companion object {
        /**
         * Results with any other request code are left to the host, because onActivityResult
         * returns false for them.
         */
        const val REQUEST_CODE_PICK_VIDEO = 10190

        /** 对象存储表单上传地址（相对 AIGC 服务） */
        private const val UPLOAD_PATH = "upload/putFile"
    }

    interface Callback {
        fun onPickSuccess(filePath: String)
        fun onUploadProgress(percent: Double)
        fun onUploadSuccess(fileKey: String)
        fun onUploadFailure(errorMsg: String)
    }

    /**
     * Every call goes through ?., so events raised before setCallback are dropped.
     */
    private var callback: Callback? = null

    /** 最近一次选中并复制到缓存的视频 */
    private var pickedFile: File? = null

    /**
     * Built on the first upload. The five-minute write timeout gives the long file stream far more
     * room than the 30 s connect and 60 s read limits.
     */
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(5, TimeUnit.MINUTES)
            .readTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    /**
     * The chosen video comes back through the host's onActivityResult with
     * REQUEST_CODE_PICK_VIDEO.
     */
    fun pickFromGallery() {
        UpLoadPicUtils.uploadPicVideo(activity, REQUEST_CODE_PICK_VIDEO, "选择视频需要存储权限")
    }

    /**
     * @return 该请求码是否由本类处理
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode != REQUEST_CODE_PICK_VIDEO) return false
        val uri = data?.data
        // A cancelled pick or a missing URI is still consumed (returns true), but no callback is
        // made.
        if (resultCode != Activity.RESULT_OK || uri == null) return true
        val resolver = activity.contentResolver
        // The extension comes from the MIME type. For example, "video/webm" gives "webm". A type
        // without "video/", a null type, or an empty suffix all give "mp4".
        val ext = resolver.getType(uri)?.substringAfter("video/", "mp4")?.takeIf { it.isNotEmpty() } ?: "mp4"
        // The timestamp gives each pick its own cache file, and earlier copies are not deleted
        // here.
        val target = File(activity.cacheDir, "pickVideo${System.currentTimeMillis()}.$ext")
        thread {
            val ok = try {
                // A null stream from openInputStream yields false like an IOException does. Other
                // exceptions are not caught.
                resolver.openInputStream(uri)?.use { input -> target.outputStream().use { input.copyTo(it) } } != null
            } catch (e: IOException) {
                false
            }
            activity.runOnUiThread {
                if (ok) {
                    // pickedFile changes only on success, so a failed pick keeps the previous
                    // video for upload.
                    pickedFile = target
                    callback?.onPickSuccess(target.absolutePath)
                } else {
                    // Callback has no pick-failure method, so read errors share onUploadFailure.
                    callback?.onUploadFailure("无法读取所选视频")
                }
            }
        }
        return true
    }

    /**
     * 用上传凭证 [token] 上传最近选中的视频。
     */
    fun upload(token: String) {
        val file = pickedFile
        // Also catches a cached copy that has been deleted since it was picked.
        if (file == null || !file.exists()) {
            callback?.onUploadFailure("请先选择视频")
            return
        }
        // The key is the prefix plus the UUID's 32 hex digits with dashes removed, plus the file's
        // extension ("mp4" if it has none), e.g. "user_template/<32 hex>.mp4".
        val key = "user_template/${UUID.randomUUID().toString().replace("-", "")}.${file.extension.ifEmpty { "mp4" }}"
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("token", token)
            .addFormDataPart("key", key)
            .addFormDataPart("file", file.name, ProgressBody(file, "video/*".toMediaTypeOrNull()))
            .build()
        val request = Request.Builder().url(HttpConstant.BASE_URL_AIGC + UPLOAD_PATH).post(body).build()
        // enqueue returns at once. Both handlers run on an OkHttp thread, so they switch to the UI
        // thread before calling back.
        client.newCall(request).enqueue(object : okhttp3.Callback {
            override fun onFailure(call: Call, e: IOException) {
                activity.runOnUiThread { callback?.onUploadFailure("上传失败，请检查网络后重试") }
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response. A missing body becomes "", which then fails to parse.
                val text = response.use { it.body?.string().orEmpty() }
                // Malformed or non-object JSON leaves json null, so the failure message falls back
                // to the HTTP code.
                val json = try {
                    JsonParser.parseString(text).asJsonObject
                } catch (e: Exception) {
                    null
                }
                val fileKey = json?.get("key")?.takeIf { !it.isJsonNull }?.asString
                activity.runOnUiThread {
                    // Success needs both a 2xx status and a non-empty "key". A JSON null key
                    // counts as missing.
                    if (response.isSuccessful && !fileKey.isNullOrEmpty()) {
                        callback?.onUploadSuccess(fileKey)
                    } else {
                        val error = json?.get("error")?.takeIf { !it.isJsonNull }?.asString
                        // The server's "error" text wins. Otherwise the message is built from the
                        // status, e.g. "上传失败(413)".
                        callback?.onUploadFailure(error ?: "上传失败(${response.code})")
                    }
                }
            }
        })
    }

    /** 写出文件时按整数百分比回调进度 */
    private inner class ProgressBody(private val file: File, private val type: MediaType?) : RequestBody() {
        override fun contentType() = type

        /**
         * The file size is sent as the part's length, and writeTo divides by it for progress.
         */
        override fun contentLength() = file.length()

        /**
         * Streams the file in chunks of up to 8192 bytes and flushes after each one, so progress
         * follows the bytes handed to the network. It posts only when the whole percent changes,
         * which is at most 101 posts. For example, with total 1,000,000 the first chunk posts
         * 0.008192 (percent 0 differs from -1), and 16384 bytes posts the next one at percent 1.
         */
        override fun writeTo(sink: BufferedSink) {
            val total = contentLength()
            var written = 0L
            var lastPercent = -1
            file.source().use { source ->
                while (true) {
                    val read = source.read(sink.buffer, 8192)
                    if (read == -1L) break
                    sink.flush()
                    written += read
                    // The total > 0 checks keep a zero-length file from dividing by zero.
                    val percent = if (total > 0) (written * 100 / total).toInt() else 100
                    if (percent != lastPercent) {
                        lastPercent = percent
                        val fraction = if (total > 0) written.toDouble() / total else 1.0
                        activity.runOnUiThread { callback?.onUploadProgress(fraction) }
                    }
                }
            }
        }
    }
}
