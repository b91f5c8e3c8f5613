package com.sw.textvideo.core.paint.mj_paint.bean

/**
 * One picture ratio: size is sent with the job (e.g. "16:9"), name says what it suits.
 */
class MjSizeBean(val id: Int, val size: String, val name: String) {
    var isSelect = false
}
