package com.sw.textvideo.core.video_face.bean

/**
 * The face-swap template categories (chat/getFaceVideoFusionType).
 */
class VideoTemplateTypeBean {
    var list: MutableList<Item>? = null

    class Item {
        var id = 0
        var title: String? = null
    }
}
