/*
 * Fetches two things for the text-video screens and publishes each through its own LiveData: the
 * download address of a generated video, looked up by its id, and the background music catalog.
 * Both calls take the same path. The request lambda calls a Retrofit service with the user's
 * token. The reply's data field is decrypted with CryptoOffsiteUtils and parsed with Gson into a
 * BodyResult. Only resultCode 1 lets resultBody reach the LiveData; an empty data field or any
 * other code throws a ResponseThrowable instead.
 */
package com.sw.textvideo.core.text_video

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.http.ResponseThrowable
import com.sw.textvideo.core.creativity.CreativityService
import com.sw.textvideo.core.creativity.bean.FileDownBean
import com.sw.textvideo.core.paint.PaintService
import com.sw.textvideo.core.text_video.bean.MusicListBean
import com.sw.textvideo.http.RetrofitAigcUtils
import com.sw.textvideo.http.RetrofitUtils

class TextVideoViewModel : BaseViewModel() {

    /** The download address of a generated video; null on any failure. */
    val getMiniVideoDownloadUrlResult = MutableLiveData<FileDownBean?>()
    /**
     * Builds a one-entry map, serializes it to JSON and passes it through encryptMap before
     * sending; for id 42 the plain JSON is {"id":42}. This call goes through RetrofitAigcUtils and
     * passes showLoading = true.
     */
    fun getMiniVideoDownloadUrl(id: Int) {
        launchOnlyBean(
            request = {
                val map = HashMap<String, Any?>()
                map["id"] = id
                RetrofitAigcUtils.getService(CreativityService::class.java)
                    .getMiniVideoDownloadUrl(SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
            },
            actionData = {
                if (it.data == null) throw ResponseThrowable(-1, "获取失败")
                val res: BodyResult<FileDownBean> = Gson().fromJson(
                    CryptoOffsiteUtils.getInstance().decrypt(it.data),
                    object : TypeToken<BodyResult<FileDownBean>>() {}.type
                )
                if (res.resultCode != 1) throw ResponseThrowable(res.resultCode, res.resultMsg)
                getMiniVideoDownloadUrlResult.value = res.resultBody
            },
            onError = {
                getMiniVideoDownloadUrlResult.value = null
            },
            showLoading = true
        )
    }

    /** The background music catalog; null on any failure. */
    val getVideoBgmsResult = MutableLiveData<MusicListBean?>()
    /**
     * Sends only the token header with no body. The service comes from RetrofitUtils rather than
     * RetrofitAigcUtils, and no showLoading flag is passed.
     */
    fun getVideoBgms() {
        launchOnlyBean(
            request = { RetrofitUtils.getService(PaintService::class.java).getVideoBgms(SpUser.getToken()) },
            actionData = {
                if (it.data == null) throw ResponseThrowable(-1, "获取失败")
                val res: BodyResult<MusicListBean> = Gson().fromJson(
                    CryptoOffsiteUtils.getInstance().decrypt(it.data),
                    object : TypeToken<BodyResult<MusicListBean>>() {}.type
                )
                if (res.resultCode != 1) throw ResponseThrowable(res.resultCode, res.resultMsg)
                getVideoBgmsResult.value = res.resultBody
            },
            onError = { getVideoBgmsResult.value = null }
        )
    }
}
