package com.sw.textvideo.core.text_video.event

import com.sw.basiclib.event.base.BaseEvent

/**
 * The background music volume (0-100) for the preview in MusicListFragment.
 */
class SetMusicVolumeEvent(val voiceVolume: Int) : BaseEvent()
