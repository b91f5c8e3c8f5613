package com.lanrotro.log

import android.util.Log

/**
 * Logcat wrapper: prints only when init was given isDebug = true, under the tag given there.
 * Long messages are split so logcat does not cut them off.
 */
object KLog {

    private const val MAX_LENGTH = 3000
    private var isDebug = false
    private var tag = "KLog"

    @JvmStatic
    fun init(isDebug: Boolean, tag: String) {
        this.isDebug = isDebug
        this.tag = tag
    }

    @JvmStatic
    fun e(msg: String?) {
        if (!isDebug) return
        val text = msg ?: "null"
        var i = 0
        do {
            Log.e(tag, text.substring(i, minOf(i + MAX_LENGTH, text.length)))
            i += MAX_LENGTH
        } while (i < text.length)
    }
}
