/*
 * An event type with no payload of its own, extending BaseEvent.
 */
package com.sw.textvideo.core.creativity.create.tag.all

import com.sw.basiclib.event.base.BaseEvent

class CreativityTagStyleAllFinishEvent: BaseEvent()
