/*
 * Runs the main screen's background work: word-list downloads on plain threads, and
 * token-authenticated server calls through BaseViewModel's launch helpers. The praise and store
 * calls publish their outcome through LiveData fields that the UI observes, while the limit call
 * writes its numbers straight into SpUser. Word downloads report back only by setting
 * SpSensitiveWord flags, so callers learn of success by reading those flags rather than from a
 * return value.
 */
package com.sw.textvideo.core.main

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.textvideo.bean.ChatPraiseRecordBean
import com.sw.textvideo.chache.SpSensitiveWord
import com.sw.textvideo.core.create.CreateService
import com.sw.textvideo.core.user.UserInfoService
import com.sw.textvideo.core.user.bean.ChatPraiseBean
import com.sw.textvideo.http.RetrofitUtils
import kotlin.concurrent.thread
import okhttp3.OkHttpClient
import okhttp3.Request

class MainViewModel : BaseViewModel() {

    /**
     * Set to true or false by chatCheckStore; the bean fields below follow the same pattern, with
     * null standing for failure.
     */
    val chatCheckStoreResult = MutableLiveData<Boolean>()

    val addTryCountByPraiseResult = MutableLiveData<Boolean>()

    val hasChatPraiseRecordResult = MutableLiveData<ChatPraiseRecordBean>()

    val getChatPraiseResult = MutableLiveData<ChatPraiseBean>()

    fun getWord(context: Context) {
        //加载渠道词库
        getChannelWord(context)

        //下载词库
        val request = Request.Builder()
            .url("https://static-host.example/static/word/rsaWord.json")
            .build()
        // download calls the blocking execute(), so each fetch gets its own thread; the two
        // threads started by getWord run in no fixed order.
        thread {
            loadWord(request, context)
        }
    }

    private fun getChannelWord(context: Context) {
        //下载渠道词库
        val request = Request.Builder()
            .url("https://static-host.example/static/word/channelRsaWord.json")
            .build()
        thread {
            loadChannelWord(request, context)
        }
    }

    fun getType2Word(context: Context) {
        //下载回复词库
        val request = Request.Builder()
            .url("https://static-host.example/static/word/reply.json")
            .build()
        thread {
            loadType2Word(request, context)
        }
    }

    /**
     * 聊天话术存储判断
     */
    fun chatCheckStore() {
        launchNoResultBody({
            RetrofitUtils.getService(UserInfoService::class.java)
                .chatCheckStore(SpUser.getToken())
        }, {
            chatCheckStoreResult.value = true
        }, {
            chatCheckStoreResult.value = false
        }, {}, showLoading = false)
    }

    /**
     * 好评增加试用次数
     */
    fun addTryCountByPraise() {
        launchNoResultBody({
            RetrofitUtils.getService(UserInfoService::class.java)
                .addTryCountByPraise(SpUser.getToken())
        }, {
            addTryCountByPraiseResult.value = true
        }, {
            addTryCountByPraiseResult.value = false
        }, {}, showLoading = false)
    }

    /**
     * 查询当前用户的聊天好评记录
     */
    fun hasChatPraiseRecord() {
        launchOnlyResultBody({
            RetrofitUtils.getService(UserInfoService::class.java)
                .hasChatPraiseRecord(SpUser.getToken())
        }, {
            hasChatPraiseRecordResult.value = it
        }, {
            // Failure is signalled by null rather than an empty bean, so observers must null-check
            // before reading fields.
            hasChatPraiseRecordResult.value = null
        }, {}, showLoading = false)
    }

    /**
     * 获取聊天好评信息
     */
    fun getChatPraise() {
        launchOnlyResultBody({
            RetrofitUtils.getService(UserInfoService::class.java)
                .getChatPraise(SpUser.getToken())
        }, {
            getChatPraiseResult.value = it
        }, {
            getChatPraiseResult.value = null
        }, {}, showLoading = false)
    }

    fun getLimitCount() {
        launchOnlyResultBody({
            RetrofitUtils.getService(CreateService::class.java)
                .getLimitCount(SpUser.getToken())
        }, {
            // All three limits come from one response; if the call fails, the values stored
            // earlier stay as they were.
            SpUser.setDrawLimit(it.drawLimit)
            SpUser.setAiLimit(it.aiLimit)
            SpUser.setVideoLimit(it.videoLimit)
        }, {

        }, {}, showLoading = false)
    }

    /** Downloads the word list; a complete download marks the list as loaded for this run. */
    private fun loadWord(request: Request, context: Context) {
        if (download(request)) SpSensitiveWord.setWordsInit(true)
    }

    /**
     * The channel list sets no flag, so its outcome is not recorded anywhere.
     */
    private fun loadChannelWord(request: Request, context: Context) {
        download(request)
    }

    private fun loadType2Word(request: Request, context: Context) {
        // Same rule as loadWord but for the reply list; a failed download never sets the flag back
        // to false.
        if (download(request)) SpSensitiveWord.setWordsType2Init(true)
    }

    private fun download(request: Request): Boolean {
        return try {
            // True only for a 2xx response whose body could be read in full; use closes the
            // response either way.
            OkHttpClient().newCall(request).execute().use { it.isSuccessful && it.body?.string() != null }
        } catch (e: Exception) {
            // Network and IO failures are printed and reported as false instead of ending the
            // worker thread with an exception.
            e.printStackTrace()
            false
        }
    }
}
