package com.sw.textvideo.core.text_video.bean

/**
 * 一段分镜：sort 为顺序（从 1 开始），content 为该段文案。
 */
data class VideoContentItemBean(var sort: Int = 0, var content: String = "")
