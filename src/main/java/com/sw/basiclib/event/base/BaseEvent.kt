package com.sw.basiclib.event.base

/**
 * Base of the app's EventBus events.
 */
open class BaseEvent
