/*
 * Small date helpers built on SimpleDateFormat with the default locale, creating a new formatter
 * for each call.
 */
package com.sw.textvideo.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtil {

    /**
     * 距离 time（按 format 解析）还有多少毫秒；已过去时为负数。
     */
    @JvmStatic
    fun calculateTime(time: String, format: String): Long {
        // parse throws ParseException for text it cannot read; otherwise a target one minute ahead
        // yields about 60000.
        val target = SimpleDateFormat(format, Locale.getDefault()).parse(time)?.time ?: return 0
        return target - System.currentTimeMillis()
    }

    @JvmStatic
    fun getNowDate(): String {
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
    }

    /**
     * time 为毫秒时间戳时按 format 格式化，否则（已是日期文本）原样返回。
     */
    @JvmStatic
    fun getTimeString(format: String, time: String): String {
        // A non-numeric time such as "abc" is returned untouched.
        val millis = time.toLongOrNull() ?: return time
        return SimpleDateFormat(format, Locale.getDefault()).format(Date(millis))
    }
}
