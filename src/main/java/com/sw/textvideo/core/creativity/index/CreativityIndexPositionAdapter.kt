/*
 * Binds creativity items into rows that show a cover image over a muted video view, and plays the
 * video of a single row on request. convert records each row's VideoView and cover in a map keyed
 * by item id, and videoPlay and stop reach a row by adapter position through that id. During
 * playback the cover fades out once the player is prepared and returns to full opacity on pause,
 * abort, error or completion. Errors, caught exceptions and completion report the position to the
 * play-complete listener. setList releases every player and clears the map before new data is
 * bound.
 */
package com.sw.textvideo.core.creativity.index

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrotro.log.KLog
import com.sw.textvideo.R
import com.sw.textvideo.core.creativity.CreativityFeatureType
import com.sw.textvideo.util.ImageUtils
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

class CreativityIndexPositionAdapter :
    BaseQuickAdapter<CreativityIndexListDescBean.Item, BaseViewHolder>(R.layout.item_creativity_index_position),
    LoadMoreModule {

    /**
     * Called with the row position when playback completes, reports an error or throws.
     */
    private var onPlayCompleteListener: ((position: Int) -> Unit)? = null

    /**
     * Keyed by item id, not position, so items sharing an id overwrite each other. A reused
     * holder's views stay mapped under each id it has bound until release clears the map.
     */
    private val videoViewMap = HashMap<Int, Pair<VideoView, ImageView>>()

    init {
        // Taps on tv_same go to the adapter's child click listener, not the row click.
        addChildClickViewIds(R.id.tv_same)
    }

    fun setOnPlayCompleteListener(listener: (position: Int) -> Unit) {
        this.onPlayCompleteListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: CreativityIndexListDescBean.Item) {
        val ivPhoto = holder.getView<ImageView>(R.id.iv_photo)
        val vvCourse = holder.getView<VideoView>(R.id.vv_course)
        val tvTip = holder.getView<TextView>(R.id.tv_tip)
        val tvJoin = holder.getView<TextView>(R.id.tv_join)

        ImageUtils.loadImgByUrl(ivPhoto, item.icon)
        // For the special-effects type the title wins over the tip; otherwise the tip wins. Each
        // falls back to the other when empty.
        if (item.featureType == CreativityFeatureType.SPECIAL_EFFECTS2VIDEO.id) {
            tvTip.text = if (item.title.isEmpty()) item.tip else item.title
        } else {
            tvTip.text = if (item.tip.isEmpty()) item.title else item.tip
        }
        tvJoin.text = "${item.joinNum}人参与"

        // 重置封面图状态
        ivPhoto.alpha = 1f

        // 清除旧的状态监听
        vvCourse.clearOnStateChangeListeners()

        videoViewMap[item.id] = vvCourse to ivPhoto
    }

    fun videoPlay(position: Int, videoUrl: String) {
        // A position outside the data, or an item whose row was never bound, returns without
        // playing.
        val item = data.getOrNull(position) ?: return
        val (vvCourse, ivPhoto) = videoViewMap[item.id] ?: run {
            KLog.e("hhh---videoPlay: position=$position itemId=${item.id} view未找到，跳过播放")
            return
        }

        try {
            // 1. 先停止并释放旧播放器
            if (vvCourse.isPlaying()) {
                vvCourse.pause()
            }
            // Tears down any earlier player on this view before the new URL is set.
            vvCourse.release()

            // 2. 封面状态重置
            ivPhoto.alpha = 1f
            ivPhoto.animate().cancel()

            vvCourse.setUrl(videoUrl)
            vvCourse.setMute(true)

            vvCourse.setOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
                override fun onPlayerStateChanged(playerState: Int) {}
                override fun onPlayStateChanged(playState: Int) {
                    KLog.e("hhh---videoPlay position=$position playState=$playState")
                    when (playState) {
                        VideoView.STATE_ERROR -> {
                            KLog.e("hhh---videoPlay STATE_ERROR position=$position url=$videoUrl")
                            ivPhoto.animate().cancel()
                            ivPhoto.alpha = 1f
                            onPlayCompleteListener?.invoke(position)
                        }

                        // The cover stays opaque over the video until the player reports prepared,
                        // then fades over 400 ms.
                        VideoView.STATE_PREPARED -> {
                            ivPhoto.animate()
                                .alpha(0f)
                                .setDuration(400)
                                .start()
                        }

                        VideoView.STATE_START_ABORT,
                        VideoView.STATE_PAUSED -> {
                            ivPhoto.animate().cancel()
                            ivPhoto.alpha = 1f
                        }

                        // The listener receives the position captured when playback started. For
                        // example, finishing the video started for row 3 calls the listener with
                        // 3.
                        VideoView.STATE_PLAYBACK_COMPLETED -> {
                            ivPhoto.animate().cancel()
                            ivPhoto.alpha = 1f
                            onPlayCompleteListener?.invoke(position)
                        }
                    }
                }
            })

            vvCourse.start()
        } catch (e: Exception) {
            // 捕获到异常说明当前无法播放
            KLog.e("hhh---videoPlay exception position=$position msg=${e.message}")
            ivPhoto.animate().cancel()
            ivPhoto.alpha = 1f
            // A failure to start is reported like a completion, so the listener is still notified.
            onPlayCompleteListener?.invoke(position)
        }
    }

    fun stop(position: Int) {
        val item = data.getOrNull(position) ?: return
        // Unbound rows are skipped silently, unlike videoPlay, which logs them.
        val (vvCourse, ivPhoto) = videoViewMap[item.id] ?: return

        try {
            if (vvCourse.isPlaying()) {
                vvCourse.pause()
            }
            vvCourse.release()
            ivPhoto.animate().cancel()
            ivPhoto.alpha = 1f
        } catch (e: Exception) {
            KLog.e("hhh---stop exception position=$position msg=${e.message}")
            ivPhoto.animate().cancel()
            ivPhoto.alpha = 1f
        }
    }

    fun release() {
        // Each pair has its own try, so one failing view does not stop the others being released.
        videoViewMap.values.forEach { (vvCourse, ivPhoto) ->
            try {
                if (vvCourse.isPlaying()) {
                    vvCourse.pause()
                }
                vvCourse.release()
                ivPhoto.animate().cancel()
                ivPhoto.alpha = 1f
            } catch (e: Exception) {
                KLog.e("hhh---release exception: ${e.message}")
            }
        }
        // After this, videoPlay and stop find no views until convert binds rows again.
        videoViewMap.clear()
    }

    override fun setList(list: Collection<CreativityIndexListDescBean.Item>?) {
        // Runs before the new list is bound, so old players stop and stale id entries are dropped.
        release() // 先释放所有播放器
        super.setList(list)
    }

}
