/*
 * Requests one page of the user's drafts, with the stored token and page and pageSize in the body.
 * It posts the page on success and null on failure, so observers can tell a failure from an empty
 * page.
 */
package com.sw.textvideo.core.main.article

import androidx.lifecycle.MutableLiveData
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.textvideo.core.paint.PaintService
import com.sw.textvideo.core.text_video.bean.QueryVideoListBean
import com.sw.textvideo.http.RetrofitUtils

class ArticleViewModel : BaseViewModel() {

    /** A page of the user's drafts (chat/queryVideoList); null when the request failed. */
    val queryVideoListResult = MutableLiveData<QueryVideoListBean?>()

    fun queryVideoList(page: Int, pageSize: Int) {
        launchOnlyResultBody({
            val map = HashMap<String, Any>()
            map["page"] = page
            map["pageSize"] = pageSize
            RetrofitUtils.getService(PaintService::class.java).queryVideoList(SpUser.getToken(), map)
        }, {
            queryVideoListResult.value = it
        }, {
            queryVideoListResult.value = null
        }, {}, false)
    }
}
