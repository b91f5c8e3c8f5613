/*
 * Binds article items to rows that each start a looping video as soon as they are bound. Every
 * bound VideoView goes into a shared set, so the host can start, pause or release all players at
 * once through resumePlayback, pausePlayback and releasePlayback.
 */
package com.sw.textvideo.core.main.article_new

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sw.textvideo.R
import com.sw.textvideo.databinding.ItemArticleUiBinding
import xyz.doikki.videoplayer.player.VideoView

class ArticleUIAdapter :
    BaseQuickAdapter<CusArticleLookBean, BaseDataBindingHolder<ItemArticleUiBinding>>(
        R.layout.item_article_ui
    ), LoadMoreModule {

    /**
     * Filled in convert and emptied by releasePlayback. As a set, it keeps one entry per view even
     * when a recycled holder is bound again.
     */
    private val playingVideos: MutableSet<VideoView> = mutableSetOf()

    /**
     * When the holder has no data binding, nothing is played or registered for that row.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemArticleUiBinding>, item: CusArticleLookBean) {
        val binding = holder.dataBinding
        binding?.let {
            it.vvCourse.apply { 
                setUrl(item.video_url)
                setLooping(true)
                start()
                playingVideos.add(this)
            }
        }
    }

    fun resumePlayback() {
        playingVideos.forEach {
            it.start()
        }
    }

    fun pausePlayback() {
        playingVideos.forEach {
            it.pause()
        }
    }

    /**
     * Clearing after release means later resume or pause calls skip the released players, and only
     * rows bound again by convert are added back.
     */
    fun releasePlayback() {
        playingVideos.forEach {
            it.release()
        }
        playingVideos.clear()
    }

}
