/*
 * Collects one creation request: text, format choices, image and video lists, and, for each camera
 * option, a code field paired with a Desc field.
 */
package com.sw.textvideo.core.creativity.bean

class CreativityCreateSendBean {
    var type: Int = 0
    var types: String = ""
    var text: String = ""
    var resolution: String = ""
    var ratio: String = ""
    var duration: Int = 0
    var generateAudio = false
    var cameraMovementType = ""
    var cameraMovementTypeDesc = ""
    var cameraAngleType = ""
    var cameraAngleTypeDesc = ""
    var cameraShotSize = ""
    var cameraShotSizeDesc = ""
    var cameraLightingStyle = ""
    var cameraLightingStyleDesc = ""
    /**
     * Holds a single String like the other code fields, despite its name.
     */
    var visualStyleList = ""
    var visualStyleListDesc = ""
    var imgList = arrayListOf<String>()
    var videoList = arrayListOf<String>()
}
