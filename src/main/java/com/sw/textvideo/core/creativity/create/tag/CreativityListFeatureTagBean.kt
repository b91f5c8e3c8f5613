/*
 * Wraps a list of feature tags, each with an id, a feature module id and a title; each item is
 * Serializable.
 */
package com.sw.textvideo.core.creativity.create.tag

import java.io.Serializable
import java.util.ArrayList

data class CreativityListFeatureTagBean(
    val data: ArrayList<Item>,
) {
    data class Item(
        val id: Int,
        val featureModuleId: Int,
        val title: String,
    ) : Serializable
}
