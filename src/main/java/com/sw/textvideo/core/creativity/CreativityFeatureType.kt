/*
 * Defines the eleven creation features. Each has the numeric id that CreativityNavigator matches
 * against and a display label, and the companion turns ids back into entries.
 */
package com.sw.textvideo.core.creativity

enum class CreativityFeatureType(val id: Int, val description: String) {
    TEXT_TO_VIDEO(1, "文生视频"),
    FIRST_LAST_FRAME_TO_VIDEO(2, "首尾帧视频"),
    MULTI_REFERENCE_TO_VIDEO(3, "多图融合视频"),
    ACTION_TRANSFER_TO_VIDEO(4, "动作模仿"),
    FACE_REPLACE(5, "视频换脸"),
    AI_GLAMOUR_PHOTOGRAPHY(6, "AI写真"),
    AI_DRAW_PIC(7, "AI绘图"),
    FIRST_IMG2VIDEO(8, "图生视频"),
    LONG_TEXT2VIDEO(9, "推文视频"),
    SPECIAL_EFFECTS2VIDEO(10, "创意特效"),
    AI_SHORT_DRAMA(11, "AI短剧");

    companion object {
        /**
         * 通过ID来获取类型，未知ID抛出异常
         */
        fun fromId(id: Int): CreativityFeatureType =
            values().firstOrNull { it.id == id } ?: throw IllegalArgumentException("未知 FeatureModuleType ID: $id")

        /**
         * Holds every id so a caller can check an id without the exception that fromId throws for
         * unknown ids.
         */
        val validIds: Set<Int> = values().map { it.id }.toHashSet()
    }
}
