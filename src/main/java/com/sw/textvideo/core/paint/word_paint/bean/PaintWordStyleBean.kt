package com.sw.textvideo.core.paint.word_paint.bean

/**
 * Text-to-image styles (chat/getAiDrawStyles). style is the code sent with the job.
 */
class PaintWordStyleBean {
    var list: ArrayList<Item>? = null

    class Item {
        var style: String = ""
        var name: String = ""
        var img: String = ""
        var touch = false
        var select = false
    }
}
