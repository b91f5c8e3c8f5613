package com.sw.textvideo.core.paint.cache

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sw.basiclib.utils.SPUtils
import com.sw.textvideo.core.paint.bean.PaintConfigBean

/**
 * Paint settings kept on the device: the point costs from chat/getIntegralConfig and whether the
 * works-record tip is still shown.
 */
object SpPaintConfig {
    private const val PAINT_SCORE_CONSUME = "paint_score_consume"
    private const val PAINT_RECORD_TIP = "paint_record_tip"

    fun saveScoreConsume(bean: PaintConfigBean) {
        SPUtils.put(PAINT_SCORE_CONSUME, Gson().toJson(bean.list ?: ArrayList<PaintConfigBean.Item>()))
    }

    /** The cost of a paint type (and variant key); 0 until the config has been fetched. */
    fun getScoreConsume(type: Int, key: String): Int {
        val json = SPUtils.get(PAINT_SCORE_CONSUME, "") as String
        if (json.isEmpty()) return 0
        val list: ArrayList<PaintConfigBean.Item> =
            Gson().fromJson(json, object : TypeToken<ArrayList<PaintConfigBean.Item>>() {}.type)
        return list.firstOrNull { it.type == type && it.key == key }?.point ?: 0
    }

    var paintRecordTip: Boolean
        get() = SPUtils.get(PAINT_RECORD_TIP, true) as Boolean
        set(value) = SPUtils.put(PAINT_RECORD_TIP, value)
}
