/*
 * Wraps one Item with id, title and tip text.
 */
package com.sw.textvideo.core.creativity.bean

data class CategoryDesTextBean(val data: Item) {
    data class Item(
        val id: Int,
        val title: String,
        val tip: String,
    )
}
