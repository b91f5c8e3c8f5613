package com.sw.textvideo.core.paint.word_paint.bean

/**
 * Example words for the description (chat/getAiDrawHotWords).
 */
class PaintWordHotBean {
    var list: ArrayList<String>? = null
}
