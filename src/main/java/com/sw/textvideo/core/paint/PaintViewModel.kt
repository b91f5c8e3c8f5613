/*
 * Fetches paint-related data and saves or queries video records for a screen that watches LiveData
 * fields. Each public method sends one request through a Retrofit service, passing the token read
 * from SpUser at call time, and then fills the matching LiveData field. Two request paths are
 * used. The first (getUserPoint, the style, voice and music loaders, and getPaintTabOrder)
 * receives an encrypted payload, decrypts it with CryptoOffsiteUtils and parses the JSON with
 * Gson. The second (the launchOnlyResultBody and launchNoResultBody calls) hands the result
 * straight to the callbacks. The methods share no state beyond SpUser, SpPaintConfig and their own
 * fields, so they can be called in any order.
 */
package com.sw.textvideo.core.paint

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanrotro.log.KLog
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.entity.CryptoBean
import com.sw.basiclib.http.ResponseThrowable
import com.sw.basiclib.http.Result
import com.sw.textvideo.core.main.mine.bean.UserPointBean
import com.sw.textvideo.core.paint.bean.PaintTypeOrderBean
import com.sw.textvideo.core.paint.cache.SpPaintConfig
import com.sw.textvideo.core.text_video.bean.MusicListBean
import com.sw.textvideo.core.text_video.bean.QueryVideoBean
import com.sw.textvideo.core.text_video.bean.QueryVideoListBean
import com.sw.textvideo.core.text_video.bean.SaveVideoContentSectionBean
import com.sw.textvideo.core.text_video.bean.SaveVideoInfoBean
import com.sw.textvideo.core.text_video.bean.VideoContentItemBean
import com.sw.textvideo.core.text_video.bean.VideoStyleListBean
import com.sw.textvideo.core.text_video.bean.VoiceListBean
import com.sw.textvideo.http.RetrofitUtils

import java.util.ArrayList

import kotlinx.coroutines.launch

class PaintViewModel : BaseViewModel() {
    /**
     * Holds the parsed body after a successful reply. The third lambda below sets it to null, so
     * observers must accept null.
     */
    val getUserPointResult = MutableLiveData<UserPointBean>()
    fun getUserPoint() {
        // The arguments are, in order: the request, the block that runs on the returned
        // CryptoBean, a block that clears the field, an empty block and false.
        launchOnlyBean(
            { RetrofitUtils.getService(PaintService::class.java).getUserPoint(SpUser.getToken()) },
            { cryptoBean: CryptoBean ->
                if (cryptoBean.data == null) {
                    // A missing payload is rejected with code -1 before any decryption is tried.
                    throw ResponseThrowable(-1, "\u83b7\u53d6\u5931\u8d25")
                }
                // The payload is decrypted twice per reply, once for this log line and once for
                // parsing.
                KLog.e("devlog:okhttp:::getUserPoint::::" + CryptoOffsiteUtils.getInstance().decrypt(cryptoBean.data))
                // The anonymous TypeToken subclass keeps the generic argument, so Gson builds a
                // UserPointBean inside BodyResult instead of a plain map.
                val resultFinal: BodyResult<UserPointBean> = Gson().fromJson(
                    CryptoOffsiteUtils.getInstance().decrypt(cryptoBean.data),
                    object : TypeToken<BodyResult<UserPointBean>>() {}.type
                )
                // Only resultCode 1 counts as success. Any other code is rethrown with the
                // server's own code and message.
                if (resultFinal.resultCode != 1) {
                    throw ResponseThrowable(resultFinal.resultCode, resultFinal.resultMsg)
                }
                // The point, video and image counts go into SpUser before the LiveData is set, so
                // an observer that reads SpUser on change already sees the new values.
                SpUser.setUserPoint(resultFinal.resultBody.userPoint)
                SpUser.setUserVideoCount(resultFinal.resultBody.videoCount)
                SpUser.setUserImgCount(resultFinal.resultBody.imgCount)
                // LiveData's value setter must run on the main thread, so this block has to be
                // invoked there.
                getUserPointResult.value = resultFinal.resultBody
            },
            { getUserPointResult.value = null },
            {},
            false
        )
    }

    /**
     * The result body goes only to SpPaintConfig.saveScoreConsume. With both remaining blocks
     * empty and no LiveData, callers get no signal of success or failure.
     */
    fun getPaintConfig() {
        launchOnlyResultBody(
            { RetrofitUtils.getService(PaintService::class.java).getPaintConfig(SpUser.getToken()) },
            { SpPaintConfig.saveScoreConsume(it) },
            {},
            {},
            false
        )
    }


    //获取画画风格
    val getVideoStylesResult = MutableLiveData<VideoStyleListBean>()
    /**
     * Follows the same decrypt, parse and code-1 check as getUserPoint, but caches nothing and
     * only posts the body.
     */
    fun getVideoStyles() {
        launchOnlyBean(
            { RetrofitUtils.getService(PaintService::class.java).getVideoStyles(SpUser.getToken()) },
            { cryptoBean: CryptoBean ->
                if (cryptoBean.data == null) {
                    throw ResponseThrowable(-1, "\u83b7\u53d6\u5931\u8d25")
                }
                KLog.e("devlog::::okhttp:::" + CryptoOffsiteUtils.getInstance().decrypt(cryptoBean.data))
                // The TypeToken here names VideoStyleListBean. Copying this block for another call
                // needs both the declared type and the token changed together.
                val resultFinal: BodyResult<VideoStyleListBean> = Gson().fromJson(
                    CryptoOffsiteUtils.getInstance().decrypt(cryptoBean.data),
                    object : TypeToken<BodyResult<VideoStyleListBean>>() {}.type
                )
                if (resultFinal.resultCode != 1) {
                    throw ResponseThrowable(resultFinal.resultCode, resultFinal.resultMsg)
                }
                getVideoStylesResult.value = resultFinal.resultBody
            },
            { getVideoStylesResult.value = null },
            {},
            false
        )
    }

    //获取画画音色
    val getVideoVoicesResult = MutableLiveData<VoiceListBean>()
    /**
     * Uses the same decrypt, parse and code-check path as getVideoStyles, with the result typed as
     * VoiceListBean.
     */
    fun getVideoVoices() {
        launchOnlyBean(
            { RetrofitUtils.getService(PaintService::class.java).getVideoVoices(SpUser.getToken()) },
            { cryptoBean: CryptoBean ->
                if (cryptoBean.data == null) {
                    throw ResponseThrowable(-1, "\u83b7\u53d6\u5931\u8d25")
                }
                KLog.e("devlog::::okhttp:::" + CryptoOffsiteUtils.getInstance().decrypt(cryptoBean.data))
                val resultFinal: BodyResult<VoiceListBean> = Gson().fromJson(
                    CryptoOffsiteUtils.getInstance().decrypt(cryptoBean.data),
                    object : TypeToken<BodyResult<VoiceListBean>>() {}.type
                )
                if (resultFinal.resultCode != 1) {
                    throw ResponseThrowable(resultFinal.resultCode, resultFinal.resultMsg)
                }
                getVideoVoicesResult.value = resultFinal.resultBody
            },
            { getVideoVoicesResult.value = null },
            {},
            false
        )
    }

    //获取画画音乐
    val getVideoBgmsResult = MutableLiveData<MusicListBean>()
    /**
     * Uses the same decrypt, parse and code-check path, with the result typed as MusicListBean.
     */
    fun getVideoBgms() {
        launchOnlyBean(
            { RetrofitUtils.getService(PaintService::class.java).getVideoBgms(SpUser.getToken()) },
            { cryptoBean: CryptoBean ->
                if (cryptoBean.data == null) {
                    throw ResponseThrowable(-1, "\u83b7\u53d6\u5931\u8d25")
                }
                KLog.e("devlog::::okhttp:::" + CryptoOffsiteUtils.getInstance().decrypt(cryptoBean.data))
                val resultFinal: BodyResult<MusicListBean> = Gson().fromJson(
                    CryptoOffsiteUtils.getInstance().decrypt(cryptoBean.data),
                    object : TypeToken<BodyResult<MusicListBean>>() {}.type
                )
                if (resultFinal.resultCode != 1) {
                    throw ResponseThrowable(resultFinal.resultCode, resultFinal.resultMsg)
                }
                getVideoBgmsResult.value = resultFinal.resultBody
            },
            { getVideoBgmsResult.value = null },
            {},
            false
        )
    }

    //保存画画信息
    val saveVideoInfoResult = MutableLiveData<SaveVideoInfoBean>()
    /**
     * Every argument goes into the request body unchanged under its own name, after the stored token.
     */
    fun saveVideoInfo(
        styleId: Int,
        videoSize: String,
        voiceName: String,
        voiceVolume: Int,
        voiceSpeed: Int,
        bgmSettings: Boolean,
        musicUrl: String,
        musicVolume: Int
    ) {
        // Unlike launchOnlyBean, the success block here receives the body object directly, so no
        // decryption or parsing happens in this class.
        launchOnlyResultBody(
            {
                RetrofitUtils.getService(PaintService::class.java).saveVideoInfo(
                    SpUser.getToken(),
                    hashMapOf("styleId" to styleId,
                    "videoSize" to videoSize,
                    "voiceName" to voiceName,
                    "voiceVolume" to voiceVolume,
                    "voiceSpeed" to voiceSpeed,
                    "bgmSettings" to bgmSettings,
                    "musicUrl" to musicUrl,
                    "musicVolume" to musicVolume)
                )
            },
            { saveVideoInfoResult.value = it },
            { saveVideoInfoResult.value = null },
            {},
            false
        )
    }

    //保存画画图片列表
    val saveVideoContentSectionsResult = MutableLiveData<SaveVideoContentSectionBean>()
    /**
     * On success the body is posted to saveVideoContentSectionsResult; the third block posts null
     * instead.
     */
    fun saveVideoContentSections(
        id: Int,
        beans: ArrayList<VideoContentItemBean>
    ) {
        launchOnlyResultBody(
            {
                // The list goes into the body under "sections", alongside the record id.
                RetrofitUtils.getService(PaintService::class.java).saveVideoContentSections(
                    SpUser.getToken(),
                    hashMapOf("id" to id, "sections" to beans)
                )
            },
            { saveVideoContentSectionsResult.value = it },
            { saveVideoContentSectionsResult.value = null },
            {},
            false
        )
    }

    //根据id查询视频详情
    val queryVideoInfoByIdResult = MutableLiveData<QueryVideoBean>()
    /**
     * The id is wrapped in a one-entry map under "id" rather than sent as a path or query
     * parameter.
     */
    fun queryVideoInfoById(id: Int) {
        launchOnlyResultBody(
            {
                RetrofitUtils.getService(PaintService::class.java).queryVideoInfoById(
                    SpUser.getToken(),
                    hashMapOf("id" to id)
                )
            },
            { queryVideoInfoByIdResult.value = it },
            { queryVideoInfoByIdResult.value = null },
            {},
            false
        )
    }

    //查询生成列表
    val queryVideoListResult = MutableLiveData<QueryVideoListBean>()
    /**
     * page and pageSize are forwarded without range checks. For example, page 1 and pageSize 20
     * are sent exactly as given.
     */
    fun queryVideoList(page: Int, pageSize: Int) {
        launchOnlyResultBody(
            {
                RetrofitUtils.getService(PaintService::class.java).queryVideoList(
                    SpUser.getToken(),
                    hashMapOf("page" to page, "pageSize" to pageSize)
                )
            },
            { queryVideoListResult.value = it },
            { queryVideoListResult.value = null },
            {},
            false
        )
    }

    /**
     * The first element is the caller's position value, echoed back unchanged and never sent to
     * the server. The second is true on success. For example, deleting at position 3 posts Pair(3,
     * true) or Pair(3, false).
     */
    val deleteVideoInfoByIdResult = MutableLiveData<Pair<Int, Boolean>>()
    fun deleteVideoInfoById(position: Int, id: Int) {
        // The success block ignores any reply body, so only the outcome is reported.
        launchNoResultBody(
            { RetrofitUtils.getService(PaintService::class.java).deleteVideoInfoById(SpUser.getToken(), hashMapOf("id" to id)) },
            { deleteVideoInfoByIdResult.value = Pair(position, true) },
            { deleteVideoInfoByIdResult.value = Pair(position, false) },
            {},
            false
        )
    }

    val getPaintTabOrderResult = MutableLiveData<PaintTypeOrderBean>()
    fun getPaintTabOrder() {
        // Runs its own coroutine in viewModelScope instead of a base-class helper. The work is
        // cancelled when the ViewModel is cleared, and setting value here runs on the scope's main
        // dispatcher.
        viewModelScope.launch {
            try {
                val request = RetrofitUtils.getService(PaintService::class.java)
                val result = request.getPaintTabOrder(SpUser.getToken())
                // Parses into Result rather than BodyResult, unlike the other decrypted calls.
                val returnResultType = object : TypeToken<Result<PaintTypeOrderBean>>() {}.type
                val baseBean: Result<PaintTypeOrderBean> =
                    Gson().fromJson(CryptoOffsiteUtils.getInstance().decrypt(result.data), returnResultType)
                // Both resultCode 1 and a non-null body are needed. A success code with an empty
                // body posts null.
                if (baseBean.resultCode == 1 && baseBean.resultBody != null) {
                    getPaintTabOrderResult.value = baseBean.resultBody
                } else {
                    getPaintTabOrderResult.value = null
                }
            } catch (e: Exception) {
                // Any exception in the request, decryption or parsing ends with null posted, so
                // observers cannot tell a failure from an empty reply.
                getPaintTabOrderResult.value = null
            }
        }
    }
}
