package com.sw.textvideo.core.paint.picture_paint.bean

/**
 * Answer of chat/verifyImg: the address of the checked, uploaded image.
 */
class PaintUpLoadBean {
    var sourceImg: String? = null
}
