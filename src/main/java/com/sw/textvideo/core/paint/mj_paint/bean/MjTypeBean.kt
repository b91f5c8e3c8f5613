package com.sw.textvideo.core.paint.mj_paint.bean

/**
 * MJ style groups, one tab each (chat/getDrawStyle).
 */
class MjTypeBean {
    var list: ArrayList<Item>? = null

    class Item {
        var id: Int = 0
        var name: String = ""
    }
}
