/*
 * Item holds one voice's id, name and voice value, all with zero or empty defaults.
 */
package com.sw.textvideo.util.sound

/**
 * 配音音色。
 */
class SoundBean {
    class Item(
        var id: Int = 0,
        var name: String = "",
        var voice: String = ""
    )
}
