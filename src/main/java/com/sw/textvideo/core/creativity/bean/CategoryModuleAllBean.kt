/*
 * Wraps a single Item with id, title, icon, featureType and state values.
 */
package com.sw.textvideo.core.creativity.bean

data class CategoryModuleAllBean(val data: Item) {
    data class Item(
        val id: Int,
        val title: String,
        val icon: String,
        val featureType: Int,
        val state: Int,
    )
}
