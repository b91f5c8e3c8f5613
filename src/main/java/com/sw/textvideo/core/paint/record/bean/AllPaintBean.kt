package com.sw.textvideo.core.paint.record.bean

/**
 * One page of all the user's paint jobs (chat/getAllImagesResultByUserId), newest first. type is the
 * paint type (1 text, 2 image, 3 MJ, 4 DALL·E), size its ratio or DALL·E type code.
 */
class AllPaintBean {
    var records: ArrayList<Item?>? = null

    class Item {
        var id: Int = 0
        var type: Int = 0
        var status: Int = 0
        var size: String = ""
        var img: String = ""
    }
}
