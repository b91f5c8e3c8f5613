package com.sw.textvideo.core.paint.mj_paint.event

import com.sw.basiclib.event.base.BaseEvent
import com.sw.textvideo.core.paint.mj_paint.bean.MjTypeDescBean

/**
 * An MJ style was chosen: from the style tab at position, or (position -1) from a sample prompt.
 */
class MjStyleEvent(val bean: MjTypeDescBean.Item, val position: Int) : BaseEvent()
