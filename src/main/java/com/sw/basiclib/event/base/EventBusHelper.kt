/*
 * Wraps the default EventBus so that a second register, an unregister of a subscriber that was
 * never registered, or a null post does nothing, since EventBus rejects a second registration of
 * the same subscriber.
 */
package com.sw.basiclib.event.base

import org.greenrobot.eventbus.EventBus

object EventBusHelper {

    @JvmStatic
    fun register(subscriber: Any) {
        if (!EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().register(subscriber)
    }

    @JvmStatic
    fun unregister(subscriber: Any) {
        if (EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().unregister(subscriber)
    }

    /** Posts to the default bus; a null event is not posted. */
    @JvmStatic
    fun post(event: BaseEvent?) {
        if (event != null) EventBus.getDefault().post(event)
    }
}
