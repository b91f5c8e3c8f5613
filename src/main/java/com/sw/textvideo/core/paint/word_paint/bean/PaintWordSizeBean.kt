package com.sw.textvideo.core.paint.word_paint.bean

/**
 * One image size: sizeID is the width:height sent as resolution, img its icon. touch turns true for
 * all items once one is chosen; select marks the chosen one.
 */
class PaintWordSizeBean(val sizeID: String, val img: Int) {
    var touch = false
    var select = false
}
