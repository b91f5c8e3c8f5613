package com.sw.textvideo.core.paint.picture_paint.bean

/**
 * Image-to-image styles (chat/getImgToImgStyles). style is the code sent with the job.
 */
class PaintPictureStyleBean {
    var list: ArrayList<Item>? = null

    class Item {
        var style: String = ""
        var name: String = ""
        var img: String = ""
        var isTouch = false
        var isSelect = false
    }
}
