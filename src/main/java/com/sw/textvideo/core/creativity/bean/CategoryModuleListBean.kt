/*
 * Wraps a list of Items, each with id, title, icon and status.
 */
package com.sw.textvideo.core.creativity.bean

data class CategoryModuleListBean(val data: ArrayList<Item>) {
    data class Item(
        val id: Int,
        val title: String,
        val icon: String,
        val status: Int,
    )

}
