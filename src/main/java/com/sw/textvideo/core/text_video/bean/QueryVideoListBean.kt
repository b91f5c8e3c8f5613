/*
 * Carries one page of draft text videos together with the server's total. Each Item mirrors the
 * settings in QueryVideoBean, but has createDate in place of videoUrl and sections.
 */
package com.sw.textvideo.core.text_video.bean

/**
 * 未完成的推文视频（草稿）列表（chat/queryVideoList），新的在前。
 */
data class QueryVideoListBean(var list: MutableList<Item>? = null, var total: Int = 0) {
    data class Item(
        var id: Int = 0,
        var content: String? = null,
        var style: Int = 0,
        var voice: String? = null,
        var volume: Int = 0,
        var speed: Int = 0,
        var audioUrl: String? = null,
        var bgmVolume: Int = 0,
        var isTrailerAndTitleSwtich: Boolean = false,
        var videoSize: String? = null,
        var status: Int = 0,
        var progress: Int = 0,
        var createDate: String? = null
    )
}
