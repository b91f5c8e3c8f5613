package com.sw.textvideo.core.paint.bean

/**
 * Point cost of each paint type (chat/getIntegralConfig); key tells variants of one type apart, ""
 * for the plain one.
 */
class PaintConfigBean {
    var list: ArrayList<Item>? = null

    class Item {
        var type: Int = 0
        var key: String = ""
        var point: Int = 0
    }
}
