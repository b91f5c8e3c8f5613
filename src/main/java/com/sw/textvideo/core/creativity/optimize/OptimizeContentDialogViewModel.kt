/*
 * Streams an optimized version of the user's text from a server-sent-events endpoint and types it
 * into the UI through LiveData, one character at a time. sendStreamMsg encrypts the content and
 * style id into a JSON body and passes it to sendRequest, which opens the event stream. onEvent
 * buffers fragments until a Chinese symbol or end marker, checks each chunk for sensitive words
 * and queues it, while one background thread per call drains the queue. isRequestActive and
 * requestGen are shared by the network and typing threads so that clearState or a newer request
 * silences stale callbacks. onFailure retries up to three times with a growing delay before
 * reporting a network error.
 */
package com.sw.textvideo.core.creativity.optimize

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lanrotro.log.KLog
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.textvideo.bean.StreamTextBean
import com.sw.textvideo.http.HttpConstant
import com.sw.textvideo.http.interceptor.DnsInterceptor
import com.sw.textvideo.util.WordUtil
import com.sw.textvideo.util.sensitive.SensitiveWordUtil
import java.util.Collections
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources

/**
 * 创作中心-优化内容dialog
 */
class OptimizeContentDialogViewModel : BaseViewModel() {
    /**
     * Each typed character reposts the parsed event bean whose arrival started the typing thread.
     */
    val sendStreamMsgResult = MutableLiveData<StreamTextBean>()
    /**
     * Text typed so far, one character longer per post; set to null by retryLastRequest and
     * clearState.
     */
    val sendStreamMsgLyricResult = MutableLiveData<String>()
    /**
     * Posted true once per sendRequest call, on the first event that is not a start marker.
     */
    val sendStreamMsgStartResult = MutableLiveData<Boolean>()
    /**
     * Paired with the sensitive-question flag: an empty bean on normal end, or a bean carrying the
     * server's resultCode after a server error.
     */
    val sendStreamMsgFinalResult = MutableLiveData<Pair<StreamTextBean, Boolean>>()
    /**
     * A null value clears a previously shown error.
     */
    val sendStreamMsgErrorResult = MutableLiveData<ErrorType?>()

    /**
     * NETWORK_ERROR covers a body build failure or exhausted retries, SERVER_BLOCKED an event with
     * a resultMsg, and SENSITIVE_WORD a matched chunk.
     */
    enum class ErrorType { NETWORK_ERROR, SERVER_BLOCKED, SENSITIVE_WORD }

    /**
     * Read from network and typing threads, so it is volatile; only clearState sets it false.
     */
    @Volatile
    private var isRequestActive = false

    /**
     * Bumped only by sendStreamMsg, so retries share their request's generation while any older
     * request's callbacks see a mismatch.
     */
    @Volatile
    private var requestGen = 0

    // 保存上次请求参数，用于重试
    private var pendingLyric = ""
    private var modelId = 0


    /**
     * Setting the flag and bumping the generation before building the body makes any earlier
     * stream's thread exit at its next active() check.
     */
    fun sendStreamMsg(listData: String, modelId: Int) {
        pendingLyric = listData
        this.modelId = modelId
        isRequestActive = true
        requestGen++
        try {
            val map: MutableMap<String, Any> = HashMap()
            map["content"] = listData//文本内容
            map["moduleId"] = modelId//优化风格

            val jsonStr = Gson().toJson(map)
            // The plain JSON map goes through CryptoOffsiteUtils, and its result is serialized
            // again as the request body.
            val jsonObject = CryptoOffsiteUtils.getInstance().encryptMap(jsonStr)
            val jsonObjectStr = Gson().toJson(jsonObject)

            val requestBody = jsonObjectStr.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

            KLog.e("okh--hh--$listData")
            // errorTime 0 marks the first attempt, and the sensitive-word check stays on.
            sendRequest(requestBody, listData, false, 0)
        } catch (e: Exception) {
            e.printStackTrace()
            if (isRequestActive) sendStreamMsgErrorResult.postValue(ErrorType.NETWORK_ERROR)
        }
    }

    /**
     * Does nothing until a request has been sent; clears lyric and error before resending with the
     * saved style.
     */
    fun retryLastRequest() {
        if (pendingLyric.isNotEmpty()) {
            sendStreamMsgLyricResult.postValue(null)
            sendStreamMsgErrorResult.postValue(null)
            sendStreamMsg(pendingLyric, modelId)
        }
    }


    /**
     * 发送优化内容流式请求
     *  errorTime 已重试次数（0 = 首次，1-3 = 第N次重试）
     */
    fun sendRequest(requestBody: RequestBody, listData: String, isSensitiveQuestion: Boolean, errorTime: Int) {

        val request = Request.Builder()
            .url(HttpConstant.BASE_URL_AIGC + "text/optimizeTip")
            .header("Accept", "text/event-stream")
            .addHeader("token", SpUser.getToken())
            .post(requestBody)
            .build()

        // Per-call state shared by the listener and this call's typing thread: temp buffers
        // fragments up to a chunk boundary, and strArray is the synchronized chunk queue between
        // the two threads.
        val value = StreamTextBean()
        var isStart = false
        var isStop = false
        var stopAll = false
        var temp = ""
        var sensitiveStop = false
        var answer = ""
        var resultCode = 0
        var streamStart = false
        var lyricString = ""
        val strArray = Collections.synchronizedList(arrayListOf<String>())
        val gen = requestGen
        // True only while not cleared and no newer sendStreamMsg has started.
        fun active() = isRequestActive && gen == requestGen

        // A new client per call, with a 120 s connect timeout and 2 min read and write timeouts.
        val client = OkHttpClient.Builder()
            .connectTimeout(120, TimeUnit.SECONDS)
            .readTimeout(2, TimeUnit.MINUTES)
            .writeTimeout(2, TimeUnit.MINUTES)
            .addInterceptor(DnsInterceptor())
            .build()

        val gson = Gson()
        val factory = EventSources.createFactory(client)
        // Set by this call's onFailure to stop this call's typing thread; a retry runs its own.
        var retry = false
        factory.newEventSource(request, object : EventSourceListener() {
            // Flushes any buffered text as a final chunk after a sensitive-word check, then isStop
            // lets the typing thread finish once the queue is empty.
            override fun onClosed(eventSource: EventSource) {
                super.onClosed(eventSource)
                KLog.e("event - onClosed:")
                if (temp.isNotEmpty() && !sensitiveStop && !stopAll) {
                    if (!isSensitiveQuestion && SensitiveWordUtil.contains(temp.trim().lowercase()).isFlag) {
                        sensitiveStop = true
                        if (active()) sendStreamMsgErrorResult.postValue(ErrorType.SENSITIVE_WORD)
                    } else strArray.add(temp)
                    temp = ""
                }
                isStop = true
                if (sensitiveStop) {
                }

            }

            override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
                super.onEvent(eventSource, id, type, data)
                // 请求已被取消，立即中止
                if (!active()) { eventSource.cancel(); return }
                KLog.e("event - onEvent::::$data:::isSensitiveQuestion:::$isSensitiveQuestion")
                // Events that fail to parse are skipped.
                val value: StreamTextBean = try {
                    gson.fromJson(data, StreamTextBean::class.java)
                } catch (e: Exception) {
                    KLog.e("event - onEvent parse error: " + e.message)
                    return
                }

                if (value.start) {
                    //开始
                    EventBusHelper.post(AnswerLoadingEvent(0, true))
                }
                // Only the first event of a call starts the typing thread.
                if (!isStart) {
                    isStart = true
                    if (SpUser.getStatus() == 1) {
                        val videoLimit = SpUser.getVideoLimit()
                    }
                    // Each pass types the head chunk and then removes it; with an empty queue it
                    // waits 50 ms until isStop, then posts the final result and ends loading.
                    thread {
                        var i = 0
                        do {
                            i++
                            if (!active() || retry) break
                            if (sensitiveStop) return@thread
                            // A server error posts a result carrying resultCode instead of
                            // finishing the text.
                            if (stopAll) {
                                // 服务器返回错误，立即停止，不再显示后续内容
                                val errValue = StreamTextBean()
                                errValue.resultMsg = "不第三方校验"
                                errValue.resultCode = resultCode
                                lyricString = answer
                                EventBusHelper.post(AnswerLoadingEvent(0, false))
                                sendStreamMsgFinalResult.postValue(Pair(errValue, isSensitiveQuestion))
                                return@thread
                            }
                            if (strArray.size > 0) {
                                if (!active() || retry || sensitiveStop) return@thread
                                //是否有重组数据
                                for (char in strArray[0].toCharArray()) {
                                    // 逐字检查是否已被取消
                                    if (!active() || retry || sensitiveStop) return@thread
                                    if (stopAll) {
                                        // 服务器返回错误，立即停止
                                        val errValue = StreamTextBean()
                                        errValue.resultMsg = "不第三方校验"
                                        errValue.resultCode = resultCode
                                        lyricString = answer
                                        EventBusHelper.post(AnswerLoadingEvent(0, false))
                                        sendStreamMsgFinalResult.postValue(Pair(errValue, isSensitiveQuestion))
                                        return@thread
                                    }
                                    // At 10 ms per character, a 20-character chunk takes about 200
                                    // ms.
                                    Thread.sleep(10)
                                    lyricString += char
                                    if (active()) {
                                        sendStreamMsgResult.postValue(value)
                                        sendStreamMsgLyricResult.postValue(lyricString)
                                    }
                                }
                                // The chunk is removed only after all of it is typed, while
                                // onEvent keeps appending behind it.
                                strArray.removeAt(0)
                            } else {
                                if (!isStop) Thread.sleep(50)
                                else {
                                    val endValue = StreamTextBean()
                                    EventBusHelper.post(AnswerLoadingEvent(0, false))
                                    // The final result is posted only if clearState has not run.
                                    if (isRequestActive) sendStreamMsgFinalResult.postValue(Pair(endValue, isSensitiveQuestion))
                                    break
                                }
                            }
                        } while (i < 100000000)
                    }
                }
                //只有未被敏感词/stopAll拦截时才继续处理文字
                if (!sensitiveStop && !stopAll) {
                    if (!value.start) {
                        if (!streamStart) {
                            sendStreamMsgStartResult.postValue(true)
                            streamStart = true
                        }

                        // A non-empty resultMsg is a server error; otherwise the fragment is
                        // queued when it is a Chinese symbol or end marker, and buffered in temp
                        // when neither.
                        if (!TextUtils.isEmpty(value.resultMsg)) {
                            //接口返回错误，停止所有打字机线程并展示错误信息
                            answer = value.resultMsg
                            resultCode = value.resultCode
                            stopAll = true
                            if (isRequestActive) sendStreamMsgErrorResult.postValue(ErrorType.SERVER_BLOCKED)
                        } else if (WordUtil.isChineseSymbol(value.message) || value.end) {
                            //中文符拼接到数组一次性输出，并检查敏感词
                            if (value.end && (temp + value.message).isEmpty()) {
                                isStop = true
                                return
                            }
                            // A question already flagged as sensitive skips the answer check.
                            if (isSensitiveQuestion) {
                                //敏感词提问不再检测，直接添加
                                strArray.add(temp + value.message)
                                temp = ""
                            } else {
                                // With temp "abc" and message "。" the check runs on "abc。" trimmed
                                // and lowercased; on a match nothing of that chunk is shown and
                                // the typing thread exits.
                                val sensitiveWordBean = SensitiveWordUtil.contains((temp + value.message).trim().lowercase())
                                if (sensitiveWordBean.isFlag) {
                                    sensitiveStop = true
                                    if (isRequestActive) sendStreamMsgErrorResult.postValue(ErrorType.SENSITIVE_WORD)
                                    return
                                }
                                strArray.add(temp + value.message)
                                temp = ""
                            }
                        } else temp += value.message
                    }
                }
            }

            override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
                super.onFailure(eventSource, t, response)
                KLog.e("event - Failure:" + t?.message + " httpCode:" + response?.code)
                // 敏感词已停止流式或请求已取消，忽略后续失败回调
                if (sensitiveStop || !active()) return
                // errorTime 0, 1 and 2 retry after 1, 2 and 3 s; at 3 the call gives up, so at
                // most four attempts are made.
                if (errorTime < 3) {
                    // 自动重试（最多3次，间隔1/2/3秒）
                    retry = true
                    KLog.e("event - 第${errorTime + 1}次重试")
                    thread {
                        Thread.sleep((errorTime + 1) * 1000L)
                        // The retry reuses the same encrypted body and gets fresh state and its
                        // own typing thread.
                        if (active()) sendRequest(requestBody, listData, isSensitiveQuestion, errorTime + 1)
                    }
                } else {
                    // 3次全失败，放弃
                    KLog.e("event - 重试${errorTime}次后仍失败，放弃")
                    // Stops this call's typing thread before the network error is posted.
                    retry = true
                    EventBusHelper.post(AnswerLoadingEvent(0, false))
                    if (isRequestActive) sendStreamMsgErrorResult.postValue(ErrorType.NETWORK_ERROR)
                }
            }

        })
    }

    /**
     * Clearing the flag makes active() false for every running call, so threads and callbacks
     * stop; the generation is left unchanged.
     */
    fun clearState() {
        isRequestActive = false
        // 重置歌词、最终与错误结果
        sendStreamMsgLyricResult.postValue(null)
        sendStreamMsgFinalResult.postValue(null)
        sendStreamMsgErrorResult.postValue(null)
    }
}
