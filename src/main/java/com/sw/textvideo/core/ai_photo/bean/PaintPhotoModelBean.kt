package com.sw.textvideo.core.ai_photo.bean

/**
 * My digital avatars (chat/getModelRecord), newest first: each is made from five checked photos
 * (chat/doAigcImagesByPoint); portraits are made from the newest one.
 */
class PaintPhotoModelBean {
    var list: MutableList<Item>? = null

    class Item {
        var id: Int = 0
        var imgUrl: String? = null
        var imgs: MutableList<String>? = null
        var createDate: String? = null
    }
}
