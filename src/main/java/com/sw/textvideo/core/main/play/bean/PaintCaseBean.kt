package com.sw.textvideo.core.main.play.bean

import java.io.Serializable

/**
 * One class's paintings in the case square (chat/getInspiralClassById); an item carries what
 * "draw the same" needs: prompt, style and resolution.
 */
class PaintCaseBean {
    var list: ArrayList<Item>? = null

    class Item : Serializable {
        var id: Int = 0
        var imgUrl: String? = null
        var prompt: String? = null
        var style: String? = null
        var resolution: String? = null
    }
}
