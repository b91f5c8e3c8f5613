/*
 * Holds a list of top entries; hotFlag is false unless the caller gives it.
 */
package com.sw.textvideo.core.creativity.index

data class CreativityIndexTopListBean(
    val data: ArrayList<Item>
) {
    data class Item(
        val id: Int,
        val title: String,
        val icon: String,
        val featureType: Int,
        val hotFlag: Boolean = false,
    )
}
