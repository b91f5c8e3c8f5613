/*
 * Holds no fields, so its type alone is the message.
 */
package com.sw.textvideo.event

import com.sw.basiclib.event.base.BaseEvent

class RefreshAccountEvent : BaseEvent()
