package com.sw.textvideo.core.ai_photo.bean

import android.net.Uri

/**
 * One cell of the photo grid: status -1 the add tile (count = photos so far), 0 a blank cell,
 * 1 being checked, 2 accepted (url and id from the server), 3 refused.
 */
class UploadPhotoItemBean(var uri: Uri?, var url: String, var status: Int) {
    var id: Int = 0
    var count: Int = 0
}
