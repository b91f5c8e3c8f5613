package com.sw.textvideo.core.ai_photo.bean

/**
 * A photo that passed the server's check (chat/aigcVerifyImg): its stored address and id.
 */
class UploadPhotoReturnBean {
    var personImgAddr: String? = null
    var id: Int? = null
}
