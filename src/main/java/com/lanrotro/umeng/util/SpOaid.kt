package com.lanrotro.umeng.util

import android.content.Context
import android.content.SharedPreferences
import com.lanrotro.umeng.OaidHelper

/**
 * OAID cache in the library's own preferences file. Before OaidHelper.init there is no context,
 * so nothing is read or written.
 */
object SpOaid {

    private const val OAID = "oaid"

    private fun sp(): SharedPreferences? =
        OaidHelper.mContext?.getSharedPreferences("lanrotro_oaid", Context.MODE_PRIVATE)

    @JvmStatic
    fun getOaid(): String = sp()?.getString(OAID, "") ?: ""

    @JvmStatic
    fun saveOaid(oaid: String) {
        sp()?.edit()?.putString(OAID, oaid)?.apply()
    }
}
