/*
 * Carries no data; posting it makes CreativityTagListFragment clear any selection it holds.
 */
package com.sw.textvideo.core.creativity.create.tag

import com.sw.basiclib.event.base.BaseEvent

class CreativityUserTagStyleEvent : BaseEvent()
