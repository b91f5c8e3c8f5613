package com.sw.basiclib.http

/**
 * A failed request: code is the server's resultCode, an HTTP status, or a network-failure code
 * (BaseViewModel); errMsg is never null.
 */
class ResponseThrowable(val code: Int, msg: String?) : Exception(msg) {
    val errMsg: String = msg ?: ""
}
