/*
 * Wraps the style list; VideoStyleAdapter reads each item's isSelect for its highlight.
 */
package com.sw.textvideo.core.text_video.bean

/**
 * 推文视频的画面风格列表（chat/getVideoStyles）。
 */
data class VideoStyleListBean(var list: MutableList<Item>? = null) {
    data class Item(
        var id: Int = 0,
        var name: String? = null,
        var imgUrl: String? = null,
        var isSelect: Boolean = false
    )
}
