/*
 * Holds the background music catalog as a nullable list. Each item's status and isSelect are vars
 * that MusicAdapter reads for its play icon and use button.
 */
package com.sw.textvideo.core.text_video.bean

/**
 * 背景音乐列表（chat/getVideoBgms）。status：1 未播放，2 试听中；voiceUrl 是音乐文件地址。
 */
data class MusicListBean(var list: MutableList<Item>? = null) {
    data class Item(
        var id: Int = 0,
        var name: String? = null,
        var voiceUrl: String? = null,
        var duration: String? = null,
        var status: Int = 1,
        var isSelect: Boolean = false,
        var sort: Int = 0
    )
}
