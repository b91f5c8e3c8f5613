package com.sw.textvideo.core.paint.picture_paint.bean

/**
 * One image size: sizeID is the width:height sent as resolution, img its icon.
 */
class PaintPictureSizeBean(val sizeID: String, val img: Int) {
    var isTouch = false
    var isSelect = false
}
