package com.sw.textvideo.core.creativity.event

import com.sw.basiclib.event.base.BaseEvent

/**
 * desc   :首页创作item骨架屏hide通知
 */
class CreativityIndexPageSkeletonEvent : BaseEvent()
