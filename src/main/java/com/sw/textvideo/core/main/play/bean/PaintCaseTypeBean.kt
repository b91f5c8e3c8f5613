package com.sw.textvideo.core.main.play.bean

/**
 * The classes of the painting case square (chat/getInspiralClassInfo).
 */
class PaintCaseTypeBean {
    var list: ArrayList<Item>? = null

    class Item {
        var id: Int = 0
        var title: String? = null
    }
}
