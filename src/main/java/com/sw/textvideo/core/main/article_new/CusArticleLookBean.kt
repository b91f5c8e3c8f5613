/*
 * Holds a single video URL, which is empty until assigned.
 */
package com.sw.textvideo.core.main.article_new

/**
 * "玩转AI" 工具列表的一项，列表里播放的是该工具的演示视频。
 */
class CusArticleLookBean {
    var video_url: String = ""
}
