/*
 * Models a paged list response: a wrapper holding a Record with the item list, total and size.
 * Each Item carries its media URLs, feature type, display text and mutable UI flags such as play
 * and isSelect, and is Java-serializable.
 */
package com.sw.textvideo.core.creativity.index

import java.io.Serializable

data class CreativityIndexListDescBean(val data: Record) {

    data class Record(
        val records: ArrayList<Item>,
        val total: Int,
        val size: Int
    )

    /**
     * The position adapter reads both title and tip, using one when the other is empty.
     */
    data class Item(
        val id: Int,
        var title: String,
        val icon: String, // 封面图
        val videoUrl: String, // 视频路径
        val featureType: Int,
        val state: Int,
        val imgs: ArrayList<String>?,
        var tip: String = "", // 文案
        var tagId: Int = 0,
        var joinNum: Int = 0, // 参与人数
        var play: Boolean = false, // 是否正在播放
        var isSelect: Boolean = false,
        var referVideoUrl: String = "",
        val coverUrl: String = "", // 封面图
        val status: Int = 0,
        val isAdd: Boolean = false,
    ) : Serializable
}
