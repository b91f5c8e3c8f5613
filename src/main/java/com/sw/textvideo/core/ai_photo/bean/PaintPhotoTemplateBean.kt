package com.sw.textvideo.core.ai_photo.bean

import java.io.Serializable

/**
 * The portrait templates of one category (chat/getModelPicChild); point is what a portrait in
 * that template costs.
 */
class PaintPhotoTemplateBean {
    var list: MutableList<Item>? = null

    class Item : Serializable {
        var id: Int = 0
        var typeId: Int = 0
        var title: String? = null
        var imgUrl: String? = null
        var point: Int = 0
    }
}
