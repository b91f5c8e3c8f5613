package com.sw.textvideo.core.paint.dalle3_paint.bean

/**
 * One page of the user's DALL·E jobs (chat/getAiDraw3InfoPage).
 */
class DallePaintRecordBean {
    var list: ArrayList<DallePaintBean>? = null
}
