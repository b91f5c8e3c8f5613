/*
 * Sends DALL·E jobs and reads them back, posting each answer to LiveData for the paint fragment
 * and the result screen. Both requests carry the stored token and a body built by body().
 */
package com.sw.textvideo.core.paint.dalle3_paint

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.textvideo.core.paint.dalle3_paint.bean.DallePaintBean
import com.sw.textvideo.http.RetrofitUtils

/**
 * DALL·E painting: sending a job and reading it back.
 */
class DallePaintViewModel : BaseViewModel() {

    /**
     * A getter, so the service is fetched from RetrofitUtils on each use rather than held.
     */
    private val service get() = RetrofitUtils.getService(DallePaintService::class.java)

    /**
     * The pairs become a JSON object, and CryptoOffsiteUtils.encryptMap turns that JSON into the
     * map sent as the request body.
     */
    private fun body(vararg pairs: Pair<String, Any>): HashMap<String, Any> =
        CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(hashMapOf(*pairs)))

    /** (job id, "") once the job is taken; (-1, the server's reason) when it is refused. */
    val dallePaintSendResult = MutableLiveData<Pair<Int, String>>()

    /** type: 1 square, 2 1792:1024, 3 1024:1792. */
    fun getDallePaintSend(prompt: String, type: Int) {
        launchOnlyResultBody(
            { service.aiDraw3ByPoint(SpUser.getToken(), body("prompt" to prompt, "type" to type)) },
            { dallePaintSendResult.value = Pair(it, "") },
            { dallePaintSendResult.value = Pair(-1, it.errMsg) },
            {},
            true
        )
    }

    /**
     * The job as read back, or null when the request failed; PaintDalleResultActivity waits for
     * its next loop on null while drawing and shows a failure otherwise.
     */
    val dallePaintResult = MutableLiveData<DallePaintBean?>()
    fun getDallePaintResultInfo(id: String) {
        launchOnlyResultBody({ service.queryAiDraw3Info(SpUser.getToken(), body("id" to id)) },
            { dallePaintResult.value = it }, { dallePaintResult.value = null })
    }
}
