/*
 * Keeps two Boolean init flags through SPUtils, one for the type 2 words and one general. Both
 * getters default to false, and setting one never changes the other.
 */
package com.sw.textvideo.chache

import com.sw.basiclib.utils.SPUtils

/**
 *敏感词
 */
object SpSensitiveWord {
    private const val SENSITIVE_INIT = "sensitive_init"
    private const val SENSITIVE_WORD_TYPE_2 = "sensitive_word_type_2"
    @JvmStatic
    fun setWordsType2Init(init: Boolean) {
        SPUtils.put(SENSITIVE_WORD_TYPE_2, init)
    }

    @JvmStatic
    fun getWordsType2Init(): Boolean {
        return SPUtils.get(SENSITIVE_WORD_TYPE_2, false) as Boolean
    }
    @JvmStatic
    fun setWordsInit(init: Boolean) {
        SPUtils.put(SENSITIVE_INIT, init)
    }

    @JvmStatic
    fun getWordsInit(): Boolean {
        return SPUtils.get(SENSITIVE_INIT, false) as Boolean
    }
}
