/*
 * Wraps the MJ endpoints in five calls, each sending the saved token and posting its answer to its
 * own LiveData for the page to observe. Calls don't wait for one another, and a later answer
 * simply overwrites the value. Failures post null, except sending a job, which posts -1 with the
 * server's message.
 */
package com.sw.textvideo.core.paint.mj_paint

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.textvideo.core.paint.mj_paint.bean.MjContentBean
import com.sw.textvideo.core.paint.mj_paint.bean.MjPaintBean
import com.sw.textvideo.core.paint.mj_paint.bean.MjTypeBean
import com.sw.textvideo.core.paint.mj_paint.bean.MjTypeDescBean
import com.sw.textvideo.http.RetrofitUtils

/**
 * MJ painting: style groups and their styles, sample prompts, sending a job and reading it back.
 */
class MjPaintViewModel : BaseViewModel() {

    /**
     * A getter, so the service is fetched from RetrofitUtils on every access rather than kept.
     */
    private val service get() = RetrofitUtils.getService(MjPaintService::class.java)

    /**
     * Pairs become a map, then JSON via Gson, then go through encryptMap; that map is what each
     * request sends, e.g. body("id" to "12") starts as {"id":"12"}.
     */
    private fun body(vararg pairs: Pair<String, Any>): HashMap<String, Any> =
        CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(hashMapOf(*pairs)))

    val getMjPaintStyleResult = MutableLiveData<MjTypeBean?>()
    fun getMjPaintStyle() {
        launchOnlyResultBody({ service.getDrawStyle(SpUser.getToken()) },
            { getMjPaintStyleResult.value = it }, { getMjPaintStyleResult.value = null })
    }

    val getMjStyleChildResult = MutableLiveData<MjTypeDescBean?>()
    fun getMjStyleChild(styleId: Int) {
        launchOnlyResultBody({ service.getDrawStyleChild(SpUser.getToken(), body("styleId" to styleId)) },
            { getMjStyleChildResult.value = it }, { getMjStyleChildResult.value = null })
    }

    val getMjDescContentResult = MutableLiveData<MjContentBean?>()
    fun getMjDescContent() {
        launchOnlyResultBody({ service.getAiDrawWords(SpUser.getToken()) },
            { getMjDescContentResult.value = it }, { getMjDescContentResult.value = null })
    }

    /** (job id, "") once the job is taken; (-1, the server's reason) when it is refused. */
    val getMjPaintSendResult = MutableLiveData<Pair<Int, String>>()
    /**
     * styleChildId is a style's id as text, sent under the key styleId; size goes under
     * resolution.
     */
    fun getMjPaintSend(content: String, size: String, styleChildId: String) {
        launchOnlyResultBody(
            { service.aiDraw4ByPoint(SpUser.getToken(), body("prompt" to content, "resolution" to size, "styleId" to styleChildId)) },
            { getMjPaintSendResult.value = Pair(it, "") },
            { getMjPaintSendResult.value = Pair(-1, it.errMsg) }
        )
    }

    val mjPaintResult = MutableLiveData<MjPaintBean?>()
    /**
     * Called again on every animation loop while a job draws, so mjPaintResult can change many
     * times for one id.
     */
    fun getMjPaintResultInfo(id: String) {
        launchOnlyResultBody({ service.queryAiDraw4Info(SpUser.getToken(), body("id" to id)) },
            { mjPaintResult.value = it }, { mjPaintResult.value = null })
    }
}
