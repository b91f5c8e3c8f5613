package com.sw.textvideo.core.paint.desc.bean

/**
 * A prompt written from a short description (chat/getPicToArticleInfo, chat/getArticleInfoById).
 * status: 0 failed, 1-2 writing, 3 done.
 */
class PaintDescBean {
    var id: Int = 0
    var status: Int = 0
    var content: String = ""
}
