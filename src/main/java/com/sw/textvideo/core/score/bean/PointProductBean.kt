package com.sw.textvideo.core.score.bean

/**
 * The point packs for sale (chat/getPointProducts); select marks the chosen one on the screen.
 */
class PointProductBean {
    var list: MutableList<Item>? = null

    class Item {
        var id: Int = 0
        var title: String? = null
        var point: Int = 0
        var money: Float = 0F
        var oldMoney: Float = 0F
        var tip: String? = null
        var select: Boolean = false
    }
}
