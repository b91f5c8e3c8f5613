/*
 * Wraps a list of Items, each with id, title, icon, video URL, featureType and state.
 */
package com.sw.textvideo.core.creativity.bean

data class CategoryModuleListDescBean(val data: ArrayList<Item>) {
    data class Item(
        val id: Int,
        val title: String,
        val icon: String,
        val videoUrl: String,
        val featureType: Int,
        val state: Int,
    )
}
