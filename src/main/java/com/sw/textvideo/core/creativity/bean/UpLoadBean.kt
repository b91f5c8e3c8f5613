/*
 * Wraps a list of upload entries with id, status, title and video URL; only Item is Serializable.
 */
package com.sw.textvideo.core.creativity.bean

import java.io.Serializable

class UpLoadBean {
    var data: ArrayList<Item> = arrayListOf()

    class Item : Serializable {
        var id: Int = 0
        var status: Int = 0
        var title: String = ""
        var videoUrl: String = ""
    }
}
