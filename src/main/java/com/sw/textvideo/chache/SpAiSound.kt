/*
 * Keeps one Boolean under the key ai_sound through SPUtils, and it reads back false until first
 * set.
 */
package com.sw.textvideo.chache

import com.sw.basiclib.utils.SPUtils

/**
 * ai配音
 */
object SpAiSound {

    private const val AI_SOUND = "ai_sound"

    @JvmStatic
    fun setAiSound(init: Boolean) {
        SPUtils.put(AI_SOUND, init)
    }

    @JvmStatic
    fun getAiSound(): Boolean {
        return SPUtils.get(AI_SOUND, false) as Boolean
    }

}
