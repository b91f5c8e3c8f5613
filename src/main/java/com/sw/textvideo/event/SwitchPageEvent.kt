package com.sw.textvideo.event

import com.sw.basiclib.event.base.BaseEvent

/**
 * position: the main tab to show.
 */
class SwitchPageEvent(val position: Int) : BaseEvent()
