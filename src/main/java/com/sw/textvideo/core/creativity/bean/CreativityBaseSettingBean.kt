/*
 * Describes the available creativity settings: the single data item carries allowed ratios,
 * resolutions, durations, audio flags and five camera or style option lists made of LensDesc
 * entries.
 */
package com.sw.textvideo.core.creativity.bean

data class CreativityBaseSettingBean(
    val data: Item
) {
    data class Item(
        val FeatureModuleType: Int,
        val ratioList: List<String>,
        val resolutionList: List<String>,
        val durationList: List<Int>,
        val audioList: List<Boolean>,
        val cameraMovementTypeList: List<LensDesc>,
        val cameraAngleTypeList: List<LensDesc>,
        val cameraShotSizeList: List<LensDesc>,
        val cameraLightingStyleList: List<LensDesc>,
        val visualStyleList: List<LensDesc>
    )

    /**
     * All fields are mutable, so isSelect, which starts false, can be toggled on the same
     * instance; type defaults to zero.
     */
    data class LensDesc(
        var code: String,
        var description: String,
        var type: Int = 0,
        var isSelect: Boolean = false,
        var videoUrl: String = "",
        var coverUrl: String = ""
    )
}
