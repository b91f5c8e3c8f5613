/*
 * Uploads an image or video for verification through the Aigc service's verifyImgOrVideo call,
 * picking the module id and content type from the MIME type getMimeType reports for the Uri; the
 * bytes are read from filePath, not from the Uri.
 */
package com.sw.textvideo.core.creativity.create

import android.content.Context
import android.net.Uri
import com.lanrotro.log.KLog
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.BodyResult
import com.sw.textvideo.core.creativity.CreativityService
import com.sw.textvideo.core.creativity.bean.FileUpLoadBean
import com.sw.textvideo.http.RetrofitAigcUtils
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * 校验图片或 视频
 *
 * @param filePath  待上传文件的路径
 */
suspend fun CreativityCreateViewModel.verifyVideoSuspend(filePath: String,context: Context,uri: Uri):  BodyResult<FileUpLoadBean> {
    KLog.e("okh--verifyVideo---走进来了")
    val file = File(filePath)

    // 根据 MIME 类型选择图片或视频的标识
    val mimeType = getMimeType(context, uri) ?: "application/octet-stream"
    // For example, video/mp4 maps to the second id, while a null MIME type becomes
    // application/octet-stream, matches neither prefix and throws before any request is built.
    val desc = when {
        mimeType.startsWith("image/") -> "2026013001"
        mimeType.startsWith("video/") -> "2026013002"
        else -> throw IllegalArgumentException("不支持的文件类型")
    }

    val requestBody = mimeType.toMediaTypeOrNull().let { file.asRequestBody(it) }
    val multipartBody = MultipartBody.Part.createFormData("fileUpload", file.name, requestBody)
    KLog.e("okh--走进来了")
    return RetrofitAigcUtils.getService(CreativityService::class.java).verifyImgOrVideo(
        token = SpUser.getToken(),
        moduleId = desc,
        file = multipartBody,
    )
}
