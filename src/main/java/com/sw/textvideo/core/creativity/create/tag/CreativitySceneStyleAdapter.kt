/*
 * Lists scene styles in which the selected item plays its preview video in place of its cover,
 * while unselected items show the cover. Every video view that gets bound is recorded with its
 * cover image in beans, so that release() can stop all the players and bring the covers back.
 */
package com.sw.textvideo.core.creativity.create.tag

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.textvideo.R
import com.sw.textvideo.core.creativity.bean.CreativityBaseSettingBean
import com.sw.textvideo.util.ImageUtils

import java.util.ArrayList

import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

/**
 * 视频风格
 */
class CreativitySceneStyleAdapter :
    BaseQuickAdapter<CreativityBaseSettingBean.LensDesc, BaseViewHolder>(R.layout.item_creativity_scene_style),
    LoadMoreModule {

    /**
     * Every bound video view with its cover, kept so release() can stop them all; each view is
     * added once and none are removed.
     */
    private val beans = ArrayList<Pair<VideoView, ImageView>>()

    /**
     * Holders are reused between selected and unselected items, so each bind sets the visibility
     * of both the cover and the video view.
     */
    override fun convert(holder: BaseViewHolder, item: CreativityBaseSettingBean.LensDesc) {
        val tvType = holder.getView<TextView>(R.id.tv_type)
        val ivStyle = holder.getView<ImageView>(R.id.iv_style)
        val vSelectBg = holder.getView<View>(R.id.v_select_bg)
        val vvStyle = holder.getView<VideoView>(R.id.vv_style)

        // The identity check (===) keeps one entry per VideoView, even though the same view is
        // bound many times as its holder is reused.
        if (beans.none { it.first === vvStyle }) beans.add(Pair(vvStyle, ivStyle))
        if (item.isSelect) {
            vSelectBg.setBackgroundResource(R.drawable.shape_mj_style_select)
            ivStyle.visibility = View.GONE
            vvStyle.visibility = View.VISIBLE
            // The selected item's preview starts at once; when playback completes, the listener
            // hides the video view and shows the cover image again.
            vvStyle.setUrl(item.videoUrl)
            vvStyle.setOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
                override fun onPlayStateChanged(playState: Int) {
                    if (playState == BaseVideoView.STATE_PLAYBACK_COMPLETED) {
                        ivStyle.visibility = View.VISIBLE
                        vvStyle.visibility = View.GONE
                    }
                }

                override fun onPlayerStateChanged(playerState: Int) {}
            })
            vvStyle.start()
        } else {
            vSelectBg.setBackgroundResource(R.color.transparent)
            ivStyle.visibility = View.VISIBLE
            vvStyle.visibility = View.GONE
            // A recycled view still loading or playing for another item is stopped and released here.
            if (vvStyle.currentPlayState != BaseVideoView.STATE_IDLE) {
                vvStyle.setUrl(item.videoUrl)
                vvStyle.setOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
                    override fun onPlayStateChanged(playState: Int) {
                        if (playState == BaseVideoView.STATE_PLAYBACK_COMPLETED) {
                            ivStyle.visibility = View.VISIBLE
                            vvStyle.visibility = View.GONE
                        }
                    }

                    override fun onPlayerStateChanged(playerState: Int) {}
                })
                vvStyle.release()
            }
        }
        // The cover is loaded in both branches, so it is already in place when a selected item's
        // video completes and the cover is shown again.
        ImageUtils.loadCornersImage(ivStyle, item.coverUrl, 8)
        tvType.text = item.description

    }

    /**
     * Releases every recorded player and shows its cover again; entries stay in beans, and the
     * check in convert stops them from being added twice.
     */
    fun release() {
        for (bean in beans) {
            bean.first.release()
            bean.first.visibility = View.GONE
            bean.second.visibility = View.VISIBLE
        }
    }

}
