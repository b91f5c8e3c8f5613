package com.sw.textvideo.core.paint.mj_paint.bean

/**
 * The styles of one MJ style group (chat/getDrawStyleChild); a job is sent with a style's id.
 */
class MjTypeDescBean {
    var list: ArrayList<Item>? = null

    class Item {
        var id: Int = 0
        var name: String = ""
        var img: String = ""
        var isSelect = false
    }
}
