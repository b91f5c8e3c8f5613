package com.sw.textvideo.core.paint.dalle3_paint.bean

/**
 * One DALL·E job. status: 0 failed, 1 waiting, 2 drawing, 3 done; type: 1 square, 2 1792:1024,
 * 3 1024:1792.
 */
class DallePaintBean {
    var id: Int = 0
    var status: Int = 0
    var type: Int = 1
    var prompt: String = ""
    var url: String = ""
}
