/*
 * Stateless helpers: a null-or-empty list test, a short random id, comma splitting, and adding
 * device identifiers to a request map. getDeviceCode is what TokenInterceptor.login uses to finish
 * its request map.
 */
package com.sw.textvideo.util

import android.content.Context
import android.text.TextUtils

import com.lanrotro.umeng.OaidHelper
import com.sw.basiclib.utils.MD5
import com.sw.basiclib.utils.UuidHelper

import java.util.ArrayList
import java.util.HashMap
import java.util.StringTokenizer
import java.util.UUID

object CommonUtil {

    /**
     * Holds 36 lowercase alphanumeric symbols. genUid indexes it modulo 0x24, which is 36.
     */
    private val chars = arrayOf("0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f",
            "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z")

    @JvmStatic
    fun <T> isEmpty(list: List<T>?): Boolean {
        return list == null || list.isEmpty()
    }

    @JvmStatic
    fun genUid(): String {
        val shortBuffer = StringBuilder()
        // A UUID without dashes has 32 hex digits. Each 4-digit group (0 to 65535) maps to one
        // symbol, so the result has 8 characters. For example, "00ff" is 255, and 255 % 36 = 3,
        // which gives "3".
        val uuid = UUID.randomUUID().toString().replace("-", "")
        for (i in 0..7) {
            val str = uuid.substring(i * 4, i * 4 + 4)
            val x = str.toInt(16)
            shortBuffer.append(chars[x % 0x24])
        }
        return shortBuffer.toString()
    }

    @JvmStatic
    fun strToList(str: String): ArrayList<String> {
        val list = ArrayList<String>()
        // StringTokenizer skips empty tokens, so "a,,b" yields [a, b] and an empty string yields
        // an empty list.
        val st = StringTokenizer(str, ",")
        for (i in 0 until st.countTokens()) {
            list.add(st.nextToken())
        }
        return list
    }

    /**
     * Adds only non-empty values. The imei is MD5-hashed first, while oaid and androidId are added
     * unchanged. One try covers all three, so an exception while reading imei or oaid also skips
     * the keys after it.
     */
    fun getDeviceCode(context: Context, map: HashMap<String, Any?>) {
        //imei
        try {
            val imei = UuidHelper.getIMIEStatus(context)
            if (!TextUtils.isEmpty(imei)) {
                map["imei"] = MD5.getMd5(imei)
            }
            //oaid
            val oaid = OaidHelper.getOaid()
            if (!TextUtils.isEmpty(oaid)) {
                map["oaid"] = oaid
            }
            //android id
            val androidId = UuidHelper.getAndroidId(context)
            if (!TextUtils.isEmpty(androidId)) {
                map.put("androidId", androidId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
