package com.sw.textvideo.core.paint.record.bean

import java.io.Serializable

/**
 * One works-record tab: its position, the paint type it lists (0 all) and its title.
 */
class PaintResultTypeBean(val index: Int, val type: Int, val name: String) : Serializable
