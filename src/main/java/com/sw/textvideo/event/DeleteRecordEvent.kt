package com.sw.textvideo.event

import com.sw.basiclib.event.base.BaseEvent

/**
 * Clear the painting records of one kind; code 0 means all kinds.
 */
class DeleteRecordEvent(val code: Int) : BaseEvent()
