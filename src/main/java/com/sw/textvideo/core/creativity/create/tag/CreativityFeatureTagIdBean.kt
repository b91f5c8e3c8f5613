/*
 * Holds a feature module id together with its title.
 */
package com.sw.textvideo.core.creativity.create.tag

data class CreativityFeatureTagIdBean(
    val featureModuleId: Int,
    val title: String,
)
