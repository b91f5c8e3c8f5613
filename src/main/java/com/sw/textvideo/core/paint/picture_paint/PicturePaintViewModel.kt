/*
 * Wraps the image-to-image endpoints: the source image is uploaded and checked first, its returned
 * address goes into the job request, and the job is then read back by id. Each call sends the
 * saved token and posts to its own LiveData; a refused job posts -1 with the server's message, and
 * the other failures post null.
 */
package com.sw.textvideo.core.paint.picture_paint

import android.net.Uri
import androidx.core.net.toFile
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.textvideo.core.paint.picture_paint.bean.PaintPictureStyleBean
import com.sw.textvideo.core.paint.picture_paint.bean.PaintUpLoadBean
import com.sw.textvideo.core.paint.picture_paint.bean.PicturePaintBean
import com.sw.textvideo.http.RetrofitUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Image to image: uploading the source image, styles, sending a job and reading it back.
 */
class PicturePaintViewModel : BaseViewModel() {

    /**
     * Fetched from RetrofitUtils on each access.
     */
    private val service get() = RetrofitUtils.getService(PaintPictureService::class.java)

    /**
     * Pairs go to JSON with Gson, then through encryptMap, e.g. body("id" to "5") starts as
     * {"id":"5"}.
     */
    private fun body(vararg pairs: Pair<String, Any>): HashMap<String, Any> =
        CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(hashMapOf(*pairs)))

    /** The uploaded image's address; null when the upload or the check failed. */
    val verifyImgResult = MutableLiveData<PaintUpLoadBean?>()
    fun verifyImg(uri: Uri) {
        launchOnlyResultBody({
            // toFile accepts only file-scheme Uris and throws for others, such as content Uris;
            // the file is read inside the request block.
            val file = uri.toFile()
            // The part is always labeled image/jpeg, whatever the file's real format.
            val part = MultipartBody.Part.createFormData("fileUpload", file.name, file.asRequestBody("image/jpeg".toMediaTypeOrNull()))
            service.verifyImg(SpUser.getToken(), part)
        }, { verifyImgResult.value = it }, { verifyImgResult.value = null })
    }

    val getImgToImgStylesResult = MutableLiveData<PaintPictureStyleBean?>()
    fun getImgToImgStyles() {
        launchOnlyResultBody({ service.getImgToImgStyles(SpUser.getToken()) },
            { getImgToImgStylesResult.value = it }, { getImgToImgStylesResult.value = null })
    }

    /** (job id, "") once the job is taken; (-1, the server's reason) when it is refused. */
    val tencentImgToTmgResult = MutableLiveData<Pair<Int, String>>()

    /** similarity: 0..1, how close the picture stays to the source image. */
    fun tencentImgToTmg(url: String, resolution: String, style: String, similarity: Float) {
        launchOnlyResultBody(
            {
                // url is the address from verifyImg; similarity goes out under the key strength.
                service.tencentImgToImg(SpUser.getToken(),
                    body("sourceImg" to url, "resolution" to resolution, "style" to style, "strength" to similarity))
            },
            { tencentImgToTmgResult.value = Pair(it, "") },
            { tencentImgToTmgResult.value = Pair(-1, it.errMsg) },
            {},
            true
        )
    }

    val getImgToImgInfoResult = MutableLiveData<PicturePaintBean?>()
    /**
     * Each answer replaces the last, so observers see only the newest state of the job.
     */
    fun getImgToImgInfo(id: String) {
        launchOnlyResultBody({ service.getImgToImgInfo(SpUser.getToken(), body("id" to id)) },
            { getImgToImgInfoResult.value = it }, { getImgToImgInfoResult.value = null })
    }
}
