package com.sw.textvideo.core.video_face.bean

import android.net.Uri

/**
 * One tile of the face-photo row: status 0 the add tile, 1 being checked, 2 accepted (url and id
 * from the server), 3 refused.
 */
class VideoUploadPhotoItemBean(var uri: Uri?, var url: String, var status: Int) {
    var id: Int? = null
}
