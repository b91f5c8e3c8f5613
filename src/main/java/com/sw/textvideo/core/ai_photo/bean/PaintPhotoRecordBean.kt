package com.sw.textvideo.core.ai_photo.bean

import java.io.Serializable

/**
 * My portraits (chat/getAigcImagesResultByUserId), newest first. status 1 generating, 2 done,
 * 3 failed.
 */
class PaintPhotoRecordBean {
    var list: MutableList<Item>? = null

    class Item : Serializable {
        var id: Int = 0
        var templateId: String? = null
        var title: String? = null
        var imgUrl: String? = null
        var status: Int = 0
        var createDate: String? = null
    }
}
