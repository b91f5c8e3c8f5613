package com.sw.textvideo.core.paint.word_paint

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.textvideo.core.paint.word_paint.bean.PaintWordHotBean
import com.sw.textvideo.core.paint.word_paint.bean.PaintWordStyleBean
import com.sw.textvideo.core.paint.word_paint.bean.WordPaintBean
import com.sw.textvideo.http.RetrofitUtils

/**
 * Text to image: the form's styles and example words, sending a job and reading it back.
 */
class WordPaintViewModel : BaseViewModel() {

    private val service get() = RetrofitUtils.getService(WordPaintService::class.java)

    private fun body(vararg pairs: Pair<String, Any>): HashMap<String, Any> =
        CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(hashMapOf(*pairs)))

    /** null when the styles could not be fetched. */
    val getPaintStyleResult = MutableLiveData<PaintWordStyleBean?>()
    fun getPaintStyle() {
        launchOnlyResultBody({ service.getAiDrawStyles(SpUser.getToken()) },
            { getPaintStyleResult.value = it }, { getPaintStyleResult.value = null })
    }

    val getPaintHotResult = MutableLiveData<PaintWordHotBean?>()
    fun getPaintHot() {
        launchOnlyResultBody({ service.getAiDrawHotWords(SpUser.getToken()) },
            { getPaintHotResult.value = it }, { getPaintHotResult.value = null })
    }

    /** (job id, "") once the job is taken; (-1, the server's reason) when it is refused. */
    val getPaintResult = MutableLiveData<Pair<Int, String>>()
    fun getPaintSend(content: String, resolution: String, style: String) {
        launchOnlyResultBody(
            { service.tencentAiDrawByPoint(SpUser.getToken(), body("content" to content, "resolution" to resolution, "style" to style)) },
            { getPaintResult.value = Pair(it, "") },
            { getPaintResult.value = Pair(-1, it.errMsg) },
            {},
            true
        )
    }

    /** The job as it stands; null when it could not be read. */
    val paintResult = MutableLiveData<WordPaintBean?>()
    fun getPaintResultInfo(id: String) {
        launchOnlyResultBody({ service.getTencentAiDrawInfo(SpUser.getToken(), body("id" to id)) },
            { paintResult.value = it }, { paintResult.value = null })
    }
}
