/*
 * Drives the face-swap screens through VideoChangeFaceService. A photo is uploaded for checking,
 * template types and then pages of templates are loaded, and a swap is started from a template id
 * plus a photo id and URL. Every call except the upload serializes its parameters to JSON and
 * passes them through encryptMap. Results go to LiveData, which is set to null on failure, except
 * the swap, which calls its callback, and feedback, which posts true. Every failure handler except
 * the photo check's shows the server's message as a toast.
 */
package com.sw.textvideo.core.video_face

import android.net.Uri
import androidx.core.net.toFile
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.textvideo.core.ai_photo.bean.UploadPhotoReturnBean
import com.sw.textvideo.core.video_face.bean.VideoTemplateBean
import com.sw.textvideo.core.video_face.bean.VideoTemplateTypeBean
import com.sw.textvideo.http.RetrofitUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class VideoChangeFaceViewModel : BaseViewModel() {

    /**
     * A function rather than a field, so each call asks RetrofitUtils for the service again.
     */
    private fun service() = RetrofitUtils.getService(VideoChangeFaceService::class.java)

    /** The checked photo, or null when the server refused it or could not be reached. */
    val verifyImgResult = MutableLiveData<UploadPhotoReturnBean?>()

    fun verifyImg(uri: Uri) {
        launchOnlyResultBody({
            // toFile accepts only file: URIs and throws for any other scheme, so a content: URI
            // cannot be passed in as is.
            val file = uri.toFile()
            // The part is always labelled image/jpeg, whatever the file's real format.
            service().aigcVerifyImg(
                SpUser.getToken(),
                MultipartBody.Part.createFormData("fileUpload", file.name, file.asRequestBody("image/jpeg".toMediaTypeOrNull()))
            )
        }, {
            verifyImgResult.value = it
        }, {
            // No toast here, unlike the other loaders; the observer gets only null.
            verifyImgResult.value = null
        })
    }

    val templateTypeResult = MutableLiveData<VideoTemplateTypeBean?>()

    /**
     * Shows loading, while the template page loads below do not.
     */
    fun getFaceVideoFusionType() {
        launchOnlyResultBody({
            service().getFaceVideoFusionType(SpUser.getToken())
        }, {
            templateTypeResult.value = it
        }, {
            ToastUtil.show(it.errMsg)
            templateTypeResult.value = null
        }, showLoading = true)
    }

    val templateListResult = MutableLiveData<VideoTemplateBean?>()

    /**
     * The three ints are sent as given; for example typeId 3, page 1 and pageSize 20 become a
     * three-key JSON map before encryptMap.
     */
    fun getFaceVideoFusionTemplate(typeId: Int, page: Int, pageSize: Int) {
        launchOnlyResultBody({
            val map = HashMap<String, Any>()
            map["typeId"] = typeId
            map["page"] = page
            map["pageSize"] = pageSize
            service().getFaceVideoFusionTemplate(SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
        }, {
            templateListResult.value = it
        }, {
            ToastUtil.show(it.errMsg)
            // A failed page clears the result to null, so an observer can tell it apart from an
            // empty page.
            templateListResult.value = null
        })
    }

    /**
     * Starts the swap of the checked face photo into the template video; the job then shows in
     * my works (module 2). A refusal (e.g. too few points) is shown as the server words it.
     */
    fun faceFusion(templateId: Int, imgId: Int, imgUrl: String, onSuccess: () -> Unit) {
        launchNoResultBody({
            val map = HashMap<String, Any>()
            map["templateId"] = templateId
            map["imgId"] = imgId
            map["imgUrl"] = imgUrl
            service().faceFusion(SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
        }, onSuccess, {
            ToastUtil.show(it.errMsg)
        }, showLoading = true)
    }

    /** true once the feedback is stored; a refusal is shown and ends the screen's loading. */
    val adviceResult = MutableLiveData<Boolean>()

    fun adviceRequest(content: String, contact: String, imgIds: List<Int>) {
        launchNoResultBody({
            val map = HashMap<String, Any>()
            map["content"] = content
            map["contact"] = contact
            // Gson writes the list as a JSON array, for example [4,7].
            map["imgIds"] = imgIds
            service().submitReport(SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
        }, {
            // Only true is ever posted here; a failure never sets false.
            adviceResult.value = true
        }, {
            ToastUtil.show(it.errMsg)
            // Writes the base class's loadingChange directly; no other handler in this class
            // touches it.
            loadingChange.value = false
        })
    }
}
