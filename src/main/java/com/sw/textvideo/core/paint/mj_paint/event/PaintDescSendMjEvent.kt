package com.sw.textvideo.core.paint.mj_paint.event

import com.sw.basiclib.event.base.BaseEvent

/**
 * A description written on the description screen, sent back to the MJ page.
 */
class PaintDescSendMjEvent(val content: String) : BaseEvent()
