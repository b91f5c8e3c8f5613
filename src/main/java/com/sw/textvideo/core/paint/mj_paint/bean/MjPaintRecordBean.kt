package com.sw.textvideo.core.paint.mj_paint.bean

/**
 * One page of the user's MJ jobs (chat/getAiDraw4InfoPage).
 */
class MjPaintRecordBean {
    var list: ArrayList<MjPaintBean>? = null
}
