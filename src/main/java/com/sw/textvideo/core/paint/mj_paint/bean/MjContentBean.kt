package com.sw.textvideo.core.paint.mj_paint.bean

/**
 * MJ sample prompts: text, size and the style child they were drawn with.
 */
class MjContentBean {
    var list: ArrayList<Item> = ArrayList()

    class Item {
        var msg: String = ""
        var size: String = ""
        var styleId: Int = 0
        var isSelect = false
    }
}
