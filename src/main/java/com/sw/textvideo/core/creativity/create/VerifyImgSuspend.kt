/*
 * Uploads a local image for verification through the verifyImg call of the paint-picture service
 * that RetrofitUtils builds, sending only the stored user token and the file, and returns a
 * BodyResult<PaintUpLoadBean>.
 */
package com.sw.textvideo.core.creativity.create

import android.net.Uri
import androidx.core.net.toFile
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.BodyResult
import com.sw.textvideo.core.paint.picture_paint.PaintPictureService
import com.sw.textvideo.core.paint.picture_paint.bean.PaintUpLoadBean
import com.sw.textvideo.http.RetrofitUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * 校验上传图片
 *
 */
suspend fun CreativityCreateViewModel.verifyImgSuspend(uri: Uri): BodyResult<PaintUpLoadBean>{
    // toFile() throws IllegalArgumentException unless the Uri has the file scheme.
    val requestBody = uri.toFile().asRequestBody("image/jpeg".toMediaTypeOrNull())
    val multipartBody = MultipartBody.Part.createFormData("fileUpload", uri.toFile().name, requestBody)
    return RetrofitUtils.getService(PaintPictureService::class.java).verifyImg(
        token = SpUser.getToken(),
        fileUpload = multipartBody,
    )
}
