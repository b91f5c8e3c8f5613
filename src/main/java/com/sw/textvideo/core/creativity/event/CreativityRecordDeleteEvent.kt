/*
 * Empty event type carrying no data, used as a signal by type alone.
 */
package com.sw.textvideo.core.creativity.event

import com.sw.basiclib.event.base.BaseEvent

class CreativityRecordDeleteEvent : BaseEvent()
