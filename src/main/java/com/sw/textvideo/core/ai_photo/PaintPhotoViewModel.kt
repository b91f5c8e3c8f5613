/*
 * Runs every network call of the portrait screens and publishes each outcome in its own LiveData
 * for the activities and fragments to observe. Each request goes through a base launcher with a
 * request block, a success handler and a failure handler. On failure most calls toast the message
 * and post null, and the photo check and the balance post null without a toast, so observers treat
 * null as failure. Bodies are built by turning a map into JSON and encrypting it, and the token is
 * read from SpUser at call time.
 */
package com.sw.textvideo.core.ai_photo

import android.net.Uri
import androidx.core.net.toFile
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.http.ResponseThrowable
import com.sw.textvideo.core.ai_photo.bean.DoAigcImageCreateBean
import com.sw.textvideo.core.ai_photo.bean.PaintPhotoModelBean
import com.sw.textvideo.core.ai_photo.bean.PaintPhotoRecordBean
import com.sw.textvideo.core.ai_photo.bean.PaintPhotoTemplateBean
import com.sw.textvideo.core.ai_photo.bean.PaintPhotoTemplateTypeBean
import com.sw.textvideo.core.ai_photo.bean.UploadPhotoReturnBean
import com.sw.textvideo.core.main.mine.MineService
import com.sw.textvideo.core.main.mine.bean.UserPointBean
import com.sw.textvideo.http.RetrofitUtils
import kotlinx.coroutines.delay
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class PaintPhotoViewModel : BaseViewModel() {

    private fun service() = RetrofitUtils.getService(PaintPhotoService::class.java)

    /**
     * Gson serialises the map, so its keys become the JSON field names the server reads, such as
     * templateId or imgIds.
     */
    private fun body(map: Map<String, Any>) = CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))

    private fun <T> BodyResult<T>.ok(): T {
        // Used where several calls run in one block: a non-success code throws ResponseThrowable
        // with the server's code and message, which stops the remaining calls.
        if (resultCode != SUCCESS) throw ResponseThrowable(resultCode, resultMsg)
        return resultBody
    }

    /** The photo with its check result: null when the server refused it or could not be reached. */
    val verifyImgResult = MutableLiveData<Pair<Uri, UploadPhotoReturnBean?>>()

    fun verifyImg(uri: Uri) {
        launchOnlyResultBody({
            // toFile() accepts only file-scheme URIs, so the caller must pass a file on disk, not
            // a content URI; the file is sent as image/jpeg whatever its real format.
            val file = uri.toFile()
            service().aigcVerifyImg(
                SpUser.getToken(),
                MultipartBody.Part.createFormData("fileUpload", file.name, file.asRequestBody("image/jpeg".toMediaTypeOrNull()))
            )
        }, {
            // The uri is sent back with the answer so the observer can tell which grid cell it
            // belongs to when several checks run at once.
            verifyImgResult.value = Pair(uri, it)
        }, {
            verifyImgResult.value = Pair(uri, null)
        })
    }

    /** The digital avatar made from the checked photos, or null when it could not be made. */
    val doAigcImagesResult = MutableLiveData<PaintPhotoModelBean.Item?>()

    fun doAigcImages(ids: List<String>) {
        launchOnlyResultBody({
            service().doAigcImages(SpUser.getToken(), body(mapOf("imgIds" to ids)))
        }, {
            doAigcImagesResult.value = it
        }, {
            ToastUtil.show(it.errMsg)
            doAigcImagesResult.value = null
        }, showLoading = true)
    }

    /**
     * The finished portrait, or null when it failed or was refused (the server's reason is shown).
     * The job is started, then its result is asked for until it is no longer generating.
     */
    val doAigcImageCreateResult = MutableLiveData<DoAigcImageCreateBean?>()

    fun doAigcImageCreate(templateId: Int) {
        launchOnlyBean({
            // The create call returns the job, whose id drives the polling; a refusal throws here
            // before any poll is made.
            var job = service().doAigcImageCreate(SpUser.getToken(), body(mapOf("templateId" to templateId))).ok()
            // At most POLL_TIMES checks, with a POLL_INTERVAL wait after each check that is still
            // generating: 30 checks and about 60 seconds of waiting at worst. A job still
            // generating after that is returned as it is.
            for (i in 0 until POLL_TIMES) {
                job = service().getAigcImagesResult(SpUser.getToken(), body(mapOf("id" to job.id))).ok()
                if (job.status != STATUS_GENERATING) break
                delay(POLL_INTERVAL)
            }
            job
        }, {
            // Only a done job with a picture counts; a failed job, an empty picUrl or a job still
            // generating after the last check all post null.
            doAigcImageCreateResult.value = if (it.status == STATUS_DONE && !it.picUrl.isNullOrEmpty()) it else null
        }, {
            ToastUtil.show(it.errMsg)
            doAigcImageCreateResult.value = null
        })
    }

    val getUserPointResult = MutableLiveData<UserPointBean?>()

    fun getUserPoint() {
        launchOnlyBean({
            RetrofitUtils.getService(MineService::class.java).getUserPoint(SpUser.getToken())
        }, {
            // This endpoint puts an encrypted payload in data, so it is decrypted and parsed into
            // a BodyResult here before the code is checked.
            val result = Gson().fromJson<BodyResult<UserPointBean>>(
                CryptoOffsiteUtils.getInstance().decrypt(it.data),
                object : TypeToken<BodyResult<UserPointBean>>() {}.type
            )
            val point = result.ok()
            // The balance is stored before the value is posted, because observers read SpUser
            // instead of the posted bean.
            SpUser.setUserPoint(point.userPoint)
            getUserPointResult.value = point
        }, {
            getUserPointResult.value = null
        })
    }

    val templateTypeResult = MutableLiveData<PaintPhotoTemplateTypeBean?>()

    fun getTemplateTypes() {
        launchOnlyResultBody({
            service().getModelPic(SpUser.getToken())
        }, {
            templateTypeResult.value = it
        }, {
            ToastUtil.show(it.errMsg)
            templateTypeResult.value = null
        }, showLoading = true)
    }

    val templateListResult = MutableLiveData<PaintPhotoTemplateBean?>()

    fun getTemplates(typeId: Int) {
        launchOnlyResultBody({
            service().getModelPicChild(SpUser.getToken(), body(mapOf("typeId" to typeId)))
        }, {
            templateListResult.value = it
        }, {
            ToastUtil.show(it.errMsg)
            templateListResult.value = null
        })
    }

    val modelRecordResult = MutableLiveData<PaintPhotoModelBean?>()

    fun getModelRecord() {
        launchOnlyResultBody({
            service().getModelRecord(SpUser.getToken())
        }, {
            modelRecordResult.value = it
        }, {
            ToastUtil.show(it.errMsg)
            modelRecordResult.value = null
        })
    }

    /** The position of the deleted avatar, or null when it could not be deleted. */
    val deleteModelResult = MutableLiveData<Int?>()

    fun deleteModelRecord(position: Int, id: Int) {
        launchNoResultBody({
            service().deleteModelRecord(SpUser.getToken(), body(mapOf("id" to id)))
        }, {
            // The position passed in is sent back unchanged so the list can remove the matching
            // row; nothing here checks that it is valid.
            deleteModelResult.value = position
        }, {
            ToastUtil.show(it.errMsg)
            deleteModelResult.value = null
        })
    }

    val recordResult = MutableLiveData<PaintPhotoRecordBean?>()

    fun getPaintPhotoRecord(page: Int, pageSize: Int) {
        launchOnlyResultBody({
            // page and pageSize go to the server unchanged; the record fragment starts page at 1.
            service().getAigcImagesResultByUserId(SpUser.getToken(), body(mapOf("page" to page, "pageSize" to pageSize)))
        }, {
            recordResult.value = it
        }, {
            ToastUtil.show(it.errMsg)
            recordResult.value = null
        })
    }

    companion object {
        /**
         * Public so the adapters and fragments can map these job statuses to labels and actions.
         */
        const val STATUS_GENERATING = 1
        const val STATUS_DONE = 2
        private const val POLL_TIMES = 30
        private const val POLL_INTERVAL = 2000L
    }
}
