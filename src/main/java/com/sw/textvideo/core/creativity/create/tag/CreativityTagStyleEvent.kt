/*
 * Carries the picked template and the tab index of its list, so receivers can tell their own pick
 * from another tab's.
 */
package com.sw.textvideo.core.creativity.create.tag

import com.sw.basiclib.event.base.BaseEvent
import com.sw.textvideo.core.creativity.index.CreativityIndexListDescBean

class CreativityTagStyleEvent(
    var bean: CreativityIndexListDescBean.Item,
    var position: Int
) : BaseEvent()
