/*
 * Stores an init flag and a token string through SPUtils, and the getters default to false and the
 * empty string. clear removes both keys, so later reads give those defaults again.
 */
package com.sw.textvideo.chache

import com.sw.basiclib.utils.SPUtils

/**
 *ocr
 **/
object SpOcr {
    private const val OCR_INIT = "ocr_init"
    private const val OCR_TOKEN = "ocr_token"

    @JvmStatic
    fun saveInit(init: Boolean) {
        SPUtils.put(OCR_INIT, init)
    }

    @JvmStatic
    fun getInit(): Boolean {
        return SPUtils.get(OCR_INIT, false) as Boolean
    }

    @JvmStatic
    fun saveOcrToken(token: String) {
        SPUtils.put(OCR_TOKEN, token)
    }

    @JvmStatic
    fun getOcrToken(): String {
        return SPUtils.get(OCR_TOKEN, "") as String
    }

    @JvmStatic
    fun clear() {
        SPUtils.remove(OCR_INIT)
        SPUtils.remove(OCR_TOKEN)
    }

}
