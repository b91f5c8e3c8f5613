/*
 * Carries a page of templates and the server's total; list may be null, and each Item is
 * Serializable so it can be put in an Intent or Bundle.
 */
package com.sw.textvideo.core.video_face.bean

import java.io.Serializable

/**
 * A page of face-swap template videos (chat/getFaceVideoFusionTemplate).
 */
class VideoTemplateBean {
    var list: MutableList<Item>? = null
    var total = 0

    class Item : Serializable {
        var id = 0
        var typeId = 0
        var title: String? = null
        var imgUrl: String? = null
        var videoUrl: String? = null
    }
}
