package com.sw.textvideo.core.paint.mj_paint.event

import com.sw.basiclib.event.base.BaseEvent

/**
 * Show the MJ style tab at position (the one holding the style a sample prompt chose).
 */
class MjStylePositionEvent(val position: Int) : BaseEvent()
