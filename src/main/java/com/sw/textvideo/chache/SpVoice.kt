/*
 * Saves two voice choices as Gson JSON strings of SoundBean.Item under separate keys, plus a
 * Boolean flag, all through SPUtils.
 */
package com.sw.textvideo.chache

import android.text.TextUtils
import com.google.gson.Gson
import com.sw.basiclib.utils.SPUtils
import com.sw.textvideo.util.sound.SoundBean

/**
 *声音
 */
object SpVoice {
    private const val VOICE_SEX = "voice_type"
    private const val VOICE_SEX_TT_VOICE = "VOICE_SEX_TT_VOICE"
    private const val VOICE_NULL = "can_say_hi"

    @JvmStatic
    fun setVoice(item: SoundBean.Item) {
        SPUtils.put(VOICE_SEX, Gson().toJson(item))
    }

    @JvmStatic
    fun getVoice(): SoundBean.Item? {
        // An empty string means nothing has been saved yet, so this returns null without parsing,
        // and callers must handle null.
        val s = SPUtils.get(VOICE_SEX, "") as String
        return if (!TextUtils.isEmpty(s)) {
            Gson().fromJson(s, SoundBean.Item::class.java)
        } else {
            null
        }
    }


    @JvmStatic
    fun setSayHi(canSayHi: Boolean) {
        SPUtils.put(VOICE_NULL, canSayHi)
    }

    @JvmStatic
    fun getSayHi(): Boolean {
        // The default is true, so this returns true until setSayHi(false) has been stored.
        return SPUtils.get(VOICE_NULL, true) as Boolean
    }


    //tt 声音记录
    @JvmStatic
    fun setVoiceTT(item: SoundBean.Item) {
        SPUtils.put(VOICE_SEX_TT_VOICE, Gson().toJson(item))
    }

    @JvmStatic
    fun getVoiceTT(): SoundBean.Item? {
        // Same empty check as getVoice but on its own key, so saving one voice never changes the
        // other.
        val s = SPUtils.get(VOICE_SEX_TT_VOICE, "") as String
        return if (!TextUtils.isEmpty(s)) {
            Gson().fromJson(s, SoundBean.Item::class.java)
        } else {
            null
        }
    }


}
