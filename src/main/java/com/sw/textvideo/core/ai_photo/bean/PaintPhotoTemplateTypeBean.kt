package com.sw.textvideo.core.ai_photo.bean

/**
 * The portrait template categories (chat/getModelPic).
 */
class PaintPhotoTemplateTypeBean {
    var list: MutableList<Item>? = null

    class Item {
        var id: Int = 0
        var title: String? = null
    }
}
