/*
 * Holds a list of modules, each pairing an id with a title.
 */
package com.sw.textvideo.core.creativity.record

data class CreativityRecordModuleListBean(
    val `data`: ArrayList<Item>
) {
    data class Item(
        val id: Int,
        val title: String
    )
}
