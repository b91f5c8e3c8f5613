/*
 * Persists one Boolean flag through SPUtils under a single fixed key; reading it before any write
 * returns false.
 */
package com.sw.textvideo.core.creativity

import com.sw.basiclib.utils.SPUtils

object SpCreativity {
    private const val IS_DELETE_CREATIVITY = "IS_DELETE_CREATIVITY"

    @JvmStatic
    fun setRecordDelete(init: Boolean) {
        SPUtils.put(IS_DELETE_CREATIVITY, init)
    }

    @JvmStatic
    fun getRecordDelete(): Boolean {
        return SPUtils.get(IS_DELETE_CREATIVITY, false) as Boolean
    }
}
