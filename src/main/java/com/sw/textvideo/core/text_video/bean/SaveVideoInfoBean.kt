package com.sw.textvideo.core.text_video.bean

/**
 * chat/saveVideoInfo 的结果：新保存的推文视频 id。
 */
data class SaveVideoInfoBean(var id: Int = 0)
