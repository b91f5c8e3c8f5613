package com.sw.textvideo.core.paint.mj_paint.bean

/**
 * One MJ job. status: 0 failed, 1 waiting, 2 drawing, 3 done; picOne is the picture.
 */
class MjPaintBean {
    var id: Int = 0
    var status: Int = 0
    var prompt: String = ""
    var resolution: String = ""
    var picOne: String = ""
}
