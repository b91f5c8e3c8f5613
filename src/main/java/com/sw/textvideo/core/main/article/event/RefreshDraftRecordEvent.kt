package com.sw.textvideo.core.main.article.event

import com.sw.basiclib.event.base.BaseEvent

/**
 * The drafts changed: the draft tab reloads its newest drafts.
 */
class RefreshDraftRecordEvent : BaseEvent()
