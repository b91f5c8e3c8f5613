/*
 * Event object carrying an integer type and a loading flag.
 */
package com.sw.textvideo.core.creativity.optimize

import com.sw.basiclib.event.base.BaseEvent

class AnswerLoadingEvent(
    var type: Int = 0,
    var isLoading: Boolean = false
) : BaseEvent()
