package com.sw.basiclib.base.mvvm

import android.net.ParseException
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParseException
import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.entity.DataResult
import com.sw.basiclib.entity.NoBodyResult
import com.sw.basiclib.http.ResponseThrowable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import org.json.JSONException
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import javax.net.ssl.SSLException

/**
 * Request helpers on viewModelScope. request runs the (suspending) call; actionData/actionSuccess
 * run on the main thread with the result and may throw a ResponseThrowable, which lands in onError
 * like any failure; onComplete runs last either way. showLoading asks the screen to show its
 * loading dialog for the whole request.
 */
open class BaseViewModel : ViewModel() {

    /** true while a request started with showLoading runs; BaseMvvmActivity/Fragment observe it. */
    val loadingChange = MutableLiveData<Boolean>()

    /** The result as the service returns it. */
    fun <T> launchOnlyBean(
        request: suspend CoroutineScope.() -> T,
        actionData: (T) -> Unit,
        onError: (ResponseThrowable) -> Unit = {},
        onComplete: () -> Unit = {},
        showLoading: Boolean = false
    ) {
        launchRequest(onError, onComplete, showLoading) {
            actionData(request())
        }
    }

    /** The data of a DataResult whose resultCode is 1. */
    fun <T> launchOnlyData(
        request: suspend CoroutineScope.() -> DataResult<T>?,
        actionData: (T) -> Unit,
        onError: (ResponseThrowable) -> Unit = {},
        onComplete: () -> Unit = {},
        showLoading: Boolean = false
    ) {
        launchRequest(onError, onComplete, showLoading) {
            val result = request() ?: throw ResponseThrowable(-1, "获取失败")
            if (result.resultCode != SUCCESS) throw ResponseThrowable(result.resultCode, result.resultMsg)
            actionData(result.data)
        }
    }

    /** The resultBody of a BodyResult whose resultCode is 1. */
    fun <T> launchOnlyResultBody(
        request: suspend CoroutineScope.() -> BodyResult<T>?,
        actionData: (T) -> Unit,
        onError: (ResponseThrowable) -> Unit = {},
        onComplete: () -> Unit = {},
        showLoading: Boolean = false
    ) {
        launchRequest(onError, onComplete, showLoading) {
            val result = request() ?: throw ResponseThrowable(-1, "获取失败")
            if (result.resultCode != SUCCESS) throw ResponseThrowable(result.resultCode, result.resultMsg)
            actionData(result.resultBody)
        }
    }

    /** Success when the NoBodyResult's resultCode is 1. */
    fun launchNoResultBody(
        request: suspend CoroutineScope.() -> NoBodyResult?,
        actionSuccess: () -> Unit,
        onError: (ResponseThrowable) -> Unit = {},
        onComplete: () -> Unit = {},
        showLoading: Boolean = false
    ) {
        launchRequest(onError, onComplete, showLoading) {
            val result = request() ?: throw ResponseThrowable(-1, "获取失败")
            if (result.resultCode != SUCCESS) throw ResponseThrowable(result.resultCode, result.resultMsg)
            actionSuccess()
        }
    }

    private fun launchRequest(
        onError: (ResponseThrowable) -> Unit,
        onComplete: () -> Unit,
        showLoading: Boolean,
        block: suspend CoroutineScope.() -> Unit
    ) {
        viewModelScope.launch {
            if (showLoading) loadingChange.value = true
            try {
                block()
            } catch (e: Throwable) {
                ensureActive()
                onError(toResponseThrowable(e))
            } finally {
                if (showLoading) loadingChange.value = false
                onComplete()
            }
        }
    }

    companion object {
        const val SUCCESS = 1
        const val UNKNOWN = 1000
        const val PARSE_ERROR = 1001
        const val NETWORK_ERROR = 1002
        const val SSL_ERROR = 1004
        const val TIMEOUT_ERROR = 1006

        /**
         * A server failure keeps the server's code; an HTTP error its status; a failure to reach
         * the server one of the codes above (never -1, 0 or 1).
         */
        fun toResponseThrowable(e: Throwable): ResponseThrowable = when (e) {
            is ResponseThrowable -> e
            is HttpException -> ResponseThrowable(e.code(), "网络错误(${e.code()})")
            is JsonParseException, is JSONException, is ParseException -> ResponseThrowable(PARSE_ERROR, "解析错误")
            is SocketTimeoutException -> ResponseThrowable(TIMEOUT_ERROR, "网络连接超时")
            is SSLException -> ResponseThrowable(SSL_ERROR, "证书验证失败")
            is IOException -> ResponseThrowable(NETWORK_ERROR, "网络连接失败，请检查网络")
            else -> ResponseThrowable(UNKNOWN, e.message)
        }
    }
}
