package com.sw.textvideo.core.text_video.event

import com.sw.basiclib.event.base.BaseEvent
import com.sw.textvideo.core.text_video.bean.MusicListBean

/**
 * The background music picked in MusicListFragment; an id below 0 means no music.
 */
class SetBGMEvent(val bean: MusicListBean.Item) : BaseEvent()
