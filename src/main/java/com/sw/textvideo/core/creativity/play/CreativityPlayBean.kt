/*
 * Holds the feature list response: items with id, title, cover icon, video URL, feature type and
 * status, each item Serializable.
 */
package com.sw.textvideo.core.creativity.play

import java.io.Serializable

/**
 * 创意播放
 */
class CreativityPlayBean {

    var data: ArrayList<Item> = arrayListOf()

    class Item : Serializable {

        var featureType = 0
        var id = 0
        var orderNum = 0
        var status = 0
        var title: String = ""
        var icon: String = ""
        var createDate: String = ""
        var videoUrl: String = ""

    }

}
