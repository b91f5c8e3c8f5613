package com.sw.textvideo.core.creativity.create.tag.all

import com.sw.basiclib.event.base.BaseEvent
import com.sw.textvideo.core.creativity.index.CreativityIndexListDescBean

/**
 * 描述 选择风格更多点击了标签
 */
class CreativityTagStyleAllEvent(
    // 标签对象
    var bean: CreativityIndexListDescBean.Item,
    var position: Int,
) : BaseEvent()
