package com.sw.textvideo.core.text_video.bean

/**
 * chat/saveVideoContentSections 的结果：开始生成的推文视频 id 与分镜数。
 */
data class SaveVideoContentSectionBean(var id: Int = 0, var count: Int = 0)
