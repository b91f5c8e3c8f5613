package com.sw.textvideo.core.paint.record.bean

import com.sw.textvideo.core.paint.word_paint.bean.WordPaintBean

/**
 * One page of the user's text-to-image jobs (chat/getUserTencentAiDrawList).
 */
class CharacterPaintRecordBean {
    var list: ArrayList<WordPaintBean>? = null
}
