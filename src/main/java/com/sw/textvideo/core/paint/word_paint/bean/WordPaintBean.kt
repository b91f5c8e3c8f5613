package com.sw.textvideo.core.paint.word_paint.bean

/**
 * One text-to-image job. status: 0 failed, 1 waiting, 2 drawing, 3 done.
 */
class WordPaintBean {
    var id: Int = 0
    var status: Int = 0
    var imgUrl: String = ""
    var content: String = ""
    var style: String = ""
    var resolution: String = ""
    var taskId: String? = null
}
