package com.sw.textvideo.core.score.bean

/**
 * A page of my points history (chat/getPointList), newest first: point is the change (+ gained,
 * - spent), userPoint the balance after it.
 */
class PointRecordBean {
    var list: MutableList<Item>? = null
    var total: Int = 0

    class Item {
        var id: Int = 0
        var title: String? = null
        var point: Int = 0
        var userPoint: Int = 0
        var createDate: String? = null
    }
}
