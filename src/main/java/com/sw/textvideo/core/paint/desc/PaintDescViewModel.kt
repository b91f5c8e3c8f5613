package com.sw.textvideo.core.paint.desc

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.textvideo.core.paint.desc.bean.PaintDescBean
import com.sw.textvideo.http.RetrofitUtils

/**
 * Has the server write a painting prompt from a short description, then reads it back by id.
 */
class PaintDescViewModel : BaseViewModel() {

    private val service get() = RetrofitUtils.getService(PaintDescService::class.java)

    private fun body(vararg pairs: Pair<String, Any>): HashMap<String, Any> =
        CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(hashMapOf(*pairs)))

    /** The writing as it stands; null when a request failed. */
    val descResult = MutableLiveData<PaintDescBean?>()

    /** type: the paint page that asked (1 text to image, 3 MJ). */
    fun getDescContent(content: String, type: Int) {
        launchOnlyResultBody({ service.getPicToArticleInfo(SpUser.getToken(), body("content" to content, "type" to type)) },
            { descResult.value = it }, { descResult.value = null }, {}, true)
    }

    fun getDescContentById(id: Int) {
        launchOnlyResultBody({ service.getArticleInfoById(SpUser.getToken(), body("id" to id)) },
            { descResult.value = it }, { descResult.value = null })
    }
}
