/*
 * Wraps the voice list; VoiceAdapter shows each title and highlights it by isSelect.
 */
package com.sw.textvideo.core.text_video.bean

/**
 * 推文视频的配音音色列表（chat/getVideoVoices）。name 是保存时提交的 voiceName，title 是展示名。
 */
data class VoiceListBean(var list: MutableList<Item>? = null) {
    data class Item(
        var name: String? = null,
        var title: String? = null,
        var isSelect: Boolean = false
    )
}
