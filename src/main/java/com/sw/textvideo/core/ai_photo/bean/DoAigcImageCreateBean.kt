package com.sw.textvideo.core.ai_photo.bean

/**
 * A portrait job (chat/doAigcImageCreateByPoint, chat/getAigcImagesResult): picUrl is set once it
 * is done; status 1 generating, 2 done, 3 failed.
 */
class DoAigcImageCreateBean {
    var id: Int = 0
    var status: Int = 0
    var picUrl: String? = null
}
