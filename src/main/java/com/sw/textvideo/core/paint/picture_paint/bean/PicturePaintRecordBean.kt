package com.sw.textvideo.core.paint.picture_paint.bean

/**
 * One page of the user's image-to-image jobs (chat/getUserTencentImgToImgList).
 */
class PicturePaintRecordBean {
    var list: ArrayList<PicturePaintBean>? = null
}
