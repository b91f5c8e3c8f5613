package com.sw.textvideo.core.paint.word_paint.bean

import java.io.Serializable

/**
 * Settings that open the text-to-image form filled in ("draw the same"): description, size id
 * (e.g. "768:1024") and style.
 */
class PaintBean : Serializable {
    var desc: String? = null
    var sizeId: String? = null
    var style: String? = null
}
