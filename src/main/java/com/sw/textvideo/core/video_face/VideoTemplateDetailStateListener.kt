package com.sw.textvideo.core.video_face

import com.sw.textvideo.util.video.MyStandardVideoController
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

/**
 * Keeps the template video playing without its controls: they are hidden once playback starts,
 * and a finished video starts again.
 */
class VideoTemplateDetailStateListener(
    private val controller: MyStandardVideoController,
    private val activity: VideoTemplateDetailActivity
) : BaseVideoView.OnStateChangeListener {

    override fun onPlayerStateChanged(playerState: Int) {
    }

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            VideoView.STATE_PLAYING -> controller.hide()
            VideoView.STATE_PLAYBACK_COMPLETED -> activity.binding.vvCourse.replay(true)
        }
    }
}
