/*
 * Response wrapper holding a list of items, each with id, title, icon and status.
 */
package com.sw.textvideo.core.creativity.index

data class CreativityIndexListBean(
    val data: ArrayList<Item>,
) {
    data class Item(
        val id: Int,
        val title: String,
        val icon: String,
        val status: Int,
    )
}
