/*
 * Stores the first-launch time through SPUtils and checks whether today is the calendar day after
 * it. A stored 0 means no time has been saved, so isSaveRegisterTime and isRegisterSecondDay both
 * return false before saveRegisterTime has run.
 */
package com.sw.basiclib.advertisement.cache

import com.sw.basiclib.utils.SPUtils
import java.util.Calendar

/**
 * The first-launch (register) time, for the next-day retention report.
 */
object SpRetained {
    private const val REGISTER_TIME = "REGISTER_TIME"

    @JvmStatic
    fun isSaveRegisterTime(): Boolean {
        return SPUtils.get(REGISTER_TIME, 0L) as Long != 0L
    }

    @JvmStatic
    fun saveRegisterTime() {
        SPUtils.put(REGISTER_TIME, System.currentTimeMillis())
    }

    /** True on the calendar day right after the register day. */
    @JvmStatic
    fun isRegisterSecondDay(): Boolean {
        val time = SPUtils.get(REGISTER_TIME, 0L) as Long
        if (time == 0L) return false
        val nextDay = Calendar.getInstance().apply {
            timeInMillis = time
            // Adding to DAY_OF_YEAR carries into the next year, so a register day of 31 December
            // gives 1 January of the following year, and that is why YEAR is compared as well.
            add(Calendar.DAY_OF_YEAR, 1)
        }
        val today = Calendar.getInstance()
        return nextDay.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                nextDay.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)
    }
}
