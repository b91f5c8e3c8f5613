/*
 * Uploads a local image for verification through the Aigc service's verifyImgOrVideo call, with
 * the stored user token and a fixed module id, returning the service's result unchanged.
 */
package com.sw.textvideo.core.creativity.create

import android.net.Uri
import androidx.core.net.toFile
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.BodyResult
import com.sw.textvideo.core.creativity.CreativityService
import com.sw.textvideo.core.creativity.bean.FileUpLoadBean
import com.sw.textvideo.http.RetrofitAigcUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * 校验上传图片
 *
 */
suspend fun CreativityCreateViewModel.verifyImgNewSuspend(uri: Uri): BodyResult<FileUpLoadBean>{
    // toFile() throws IllegalArgumentException for any Uri without the file scheme, and the part
    // is always typed image/jpeg, whatever the file holds.
    val requestBody = uri.toFile().asRequestBody("image/jpeg".toMediaTypeOrNull())
    val multipartBody = MultipartBody.Part.createFormData("fileUpload", uri.toFile().name, requestBody)
    return RetrofitAigcUtils.getService(CreativityService::class.java).verifyImgOrVideo(
        token = SpUser.getToken(),
        moduleId = "2026013001",
        file = multipartBody,
    )
}
