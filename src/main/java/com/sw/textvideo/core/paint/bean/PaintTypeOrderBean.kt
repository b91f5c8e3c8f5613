package com.sw.textvideo.core.paint.bean

/**
 * The paint types in the order the paint screen shows them (chat/getDrawListConfig). id: 1 text to
 * image, 2 image to image, 3 MJ, 4 DALL·E.
 */
class PaintTypeOrderBean {
    var list: ArrayList<Item>? = null

    class Item {
        var id: Int = 0
        var name: String = ""
    }
}
