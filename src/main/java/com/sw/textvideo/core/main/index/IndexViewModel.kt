/*
 * Fetches the sample-video cases as an encrypted string, decrypts it, parses it as a BodyResult
 * and posts its body. A missing payload or a non-success code throws ResponseThrowable instead of
 * posting, and the failure callback posts null.
 */
package com.sw.textvideo.core.main.index

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.http.ResponseThrowable
import com.sw.textvideo.core.main.index.bean.CaseListBean
import com.sw.textvideo.http.RetrofitUtils

class IndexViewModel : BaseViewModel() {

    /** The sample-video cases; null when the request failed. */
    val getVideoExamplesResult = MutableLiveData<CaseListBean?>()

    fun getVideoCases() {
        launchOnlyBean({
            RetrofitUtils.getService(IndexService::class.java).getVideoCases(SpUser.getToken())
        }, {
            val data = it.data ?: throw ResponseThrowable(-1, "获取失败")
            // The TypeToken keeps the generic CaseListBean type, which Gson needs to build the
            // nested body.
            val bean: BodyResult<CaseListBean> = Gson().fromJson(
                CryptoOffsiteUtils.getInstance().decrypt(data),
                object : TypeToken<BodyResult<CaseListBean>>() {}.type
            )
            // The decrypted answer carries its own result code, which is checked separately from
            // the outer response.
            if (bean.resultCode != SUCCESS) throw ResponseThrowable(bean.resultCode, bean.resultMsg)
            getVideoExamplesResult.value = bean.resultBody
        }, {
            getVideoExamplesResult.value = null
        }, {}, false)
    }
}
