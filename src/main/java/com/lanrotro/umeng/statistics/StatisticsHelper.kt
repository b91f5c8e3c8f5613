package com.lanrotro.umeng.statistics

/**
 * Holds the id the statistics are reported under (the device id, given once the user agreed).
 */
object StatisticsHelper {

    var userId = ""
        private set

    @JvmStatic
    fun init(userId: String) {
        this.userId = userId
    }
}
