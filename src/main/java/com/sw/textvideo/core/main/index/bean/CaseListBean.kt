package com.sw.textvideo.core.main.index.bean

/**
 * The answer of chat/getVideoCases: sample videos made with the app.
 */
class CaseListBean {
    var list: ArrayList<Item>? = null

    class Item {
        var id: Int = 0
        var title: String? = null
        var imgUrl: String? = null
        var videoUrl: String? = null
    }
}
