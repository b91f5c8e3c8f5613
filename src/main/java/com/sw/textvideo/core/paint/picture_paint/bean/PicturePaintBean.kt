package com.sw.textvideo.core.paint.picture_paint.bean

/**
 * One image-to-image job. status: 0 failed, 1 waiting, 2 drawing, 3 done.
 */
class PicturePaintBean {
    var id: Int = 0
    var status: Int = 0
    var imgUrl: String? = null
    var sourceImg: String? = null
    var style: String = ""
    var resolution: String = ""
    var taskId: String? = null
}
