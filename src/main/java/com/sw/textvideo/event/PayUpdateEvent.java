/*
 * Event type with no fields, told apart from other BaseEvent subclasses only by its class.
 */
package com.sw.textvideo.event;

import com.sw.basiclib.event.base.BaseEvent;

public class PayUpdateEvent extends BaseEvent {
}
