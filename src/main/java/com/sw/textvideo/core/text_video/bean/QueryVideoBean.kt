package com.sw.textvideo.core.text_video.bean

/**
 * 推文视频详情（chat/queryVideoInfoById）。status：0 未完成，1 已完成；progress 为 0-100。
 */
data class QueryVideoBean(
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
    var videoUrl: String? = null,
    var sections: ArrayList<VideoContentItemBean>? = null
)
