/*
 * Binds each item's title and cover into a grid cell, and keeps a map from item id to that cell's
 * VideoView and cover ImageView so callers can drive playback by adapter position. videoPlay finds
 * the item at a position and restarts its player muted with a new URL. The cover fades out once
 * the player is prepared and comes back on pause, abort, completion or error. Completion and error
 * report the position through the listener. stop and release tear down one or all players and
 * restore covers, and setList and release clear the map, so playback must be requested again after
 * a new list arrives.
 */
package com.sw.textvideo.core.creativity.play

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrotro.log.KLog
import com.sw.textvideo.R
import com.sw.textvideo.util.ImageUtils

import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

class CreativityPlayAdapter :
    BaseQuickAdapter<CreativityPlayBean.Item, BaseViewHolder>(R.layout.item_creativity_play) {

    /**
     * 视频播放完成（或出错）回调
     */
    private var onPlayCompleteListener: ((position: Int) -> Unit)? = null

    /**
     * 按条目 id 记录视频播放器及封面，用于控制播放
     */
    private val videoViewMap = HashMap<Int, Pair<VideoView, ImageView>>()

    fun setOnPlayCompleteListener(listener: (position: Int) -> Unit) {
        onPlayCompleteListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: CreativityPlayBean.Item) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val ivPhoto = holder.getView<ImageView>(R.id.iv_photo)
        val vvCourse = holder.getView<VideoView>(R.id.vv_course)

        tvTitle.text = item.title

        // An empty icon skips loading, and the view keeps whatever image it currently shows.
        if (item.icon.isNotEmpty()) {
            ImageUtils.loadImgByUrl(ivPhoto, item.icon)
        }

        // 重置视频播放器状态
        try {
            // Pausing before release follows the same order as vvCourse_release; any exception is
            // only printed so binding still completes.
            if (vvCourse.isPlaying) {
                vvCourse.pause()
            }
            vvCourse.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Drop the previous bind's listeners so they cannot report completion for an old position.
        // After recycling, an older id could still map to this same view, so that entry is
        // removed before the new id is registered.
        vvCourse.clearOnStateChangeListeners()
        // Cancelling a running fade makes each new bind start with the cover fully opaque over the
        // player.
        ivPhoto.animate().cancel()
        ivPhoto.alpha = 1f
        //记录视频播放器，用于控制播放
        videoViewMap.values.removeAll { it.first === vvCourse }
        videoViewMap[item.id] = Pair(vvCourse, ivPhoto)
    }

    /**
     * 根据位置获取视频播放器并开始播放
     */
    fun videoPlay(position: Int, videoUrl: String) {
        // Returns silently when the position is out of range or its item has no bound cell, so
        // nothing plays and no completion is reported.
        val item = data.getOrNull(position) ?: return
        val player = videoViewMap[item.id]?.first ?: return
        val ivPhoto: ImageView = videoViewMap[item.id]?.second ?: return
        try {
            // The previous playback is paused and released before the new URL is set, so replaying
            // the same cell replaces its stream.
            vvCourse_release(player)

            player.setUrl(videoUrl)
            player.setMute(true)
            // The callbacks capture this call's position and cover view, so whatever they report
            // refers to the position passed here.
            player.setOnStateChangeListener(object :
                xyz.doikki.videoplayer.player.BaseVideoView.OnStateChangeListener {
                override fun onPlayerStateChanged(playerState: Int) {
                }

                override fun onPlayStateChanged(playState: Int) {
                    when (playState) {
                        BaseVideoView.STATE_PREPARED -> {
                            // The cover fades out over 400 ms once the player is prepared,
                            // revealing the video beneath it.
                            ivPhoto.animate().alpha(0f).setDuration(400).start()
                        }
                        // Completion and error both report the position so the caller can move on;
                        // pause and start abort only restore the cover.
                        BaseVideoView.STATE_PLAYBACK_COMPLETED -> {
                            ivPhoto.animate().cancel()
                            ivPhoto.alpha = 1f
                            onPlayCompleteListener?.invoke(position)
                        }
                        BaseVideoView.STATE_START_ABORT, BaseVideoView.STATE_PAUSED -> {
                            ivPhoto.animate().cancel()
                            ivPhoto.alpha = 1f
                        }
                        BaseVideoView.STATE_ERROR -> {
                            KLog.e("hhh---videoPlay STATE_ERROR position=$position url=$videoUrl")
                            ivPhoto.animate().cancel()
                            ivPhoto.alpha = 1f
                            onPlayCompleteListener?.invoke(position)
                        }
                    }
                }
            })
            player.start()
        } catch (e: Exception) {
            e.printStackTrace()
            resetCover(ivPhoto)
            // Any exception during setup or start restores the cover and still reports the
            // position, like an error state would.
            onPlayCompleteListener?.invoke(position)
        }
    }

    /**
     * Stops one position's player and shows its cover again; out-of-range positions or unbound
     * items are ignored.
     */
    fun stop(position: Int) {
        val item = data.getOrNull(position) ?: return
        val player = videoViewMap[item.id]?.first ?: return
        val ivPhoto: ImageView = videoViewMap[item.id]?.second ?: return
        try {
            vvCourse_release(player)
            resetCover(ivPhoto)
        } catch (e: Exception) {
            e.printStackTrace()
            resetCover(ivPhoto)
        }
    }

    /**
     * After this, videoPlay and stop do nothing until cells are bound again, and no completion is
     * reported until a new listener is set.
     */
    fun release() {
        videoViewMap.values.forEach {
            try {
                vvCourse_release(it.first)
                resetCover(it.second)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        videoViewMap.clear()
        onPlayCompleteListener = null
    }

    override fun setList(list: Collection<CreativityPlayBean.Item>?) {
        // Clearing first stops ids from the old list from resolving to old cells; cells bound for
        // the new list register again in convert.
        videoViewMap.clear()
        super.setList(list)
    }

    /**
     * Shared by videoPlay, stop and release: pause only if playing, then release.
     */
    private fun vvCourse_release(player: VideoView) {
        if (player.isPlaying) player.pause()
        player.release()
    }

    /**
     * Restores the same cover state that convert sets on each bind.
     */
    private fun resetCover(coverView: ImageView) {
        coverView.animate().cancel()
        coverView.alpha = 1f
    }
}
