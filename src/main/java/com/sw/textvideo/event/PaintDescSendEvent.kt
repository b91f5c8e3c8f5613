package com.sw.textvideo.event

import com.sw.basiclib.event.base.BaseEvent

/**
 * A description written on the description screen, sent back to the text-to-image page.
 */
class PaintDescSendEvent(val content: String) : BaseEvent()
