/*
 * Binds each background music item to a row and raises child clicks for the preview icon and the
 * use button. The adapter keeps no state of its own, so a row shows whatever status and isSelect
 * the caller set before refreshing it.
 */
package com.sw.textvideo.core.text_video.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.textvideo.R
import com.sw.textvideo.core.text_video.bean.MusicListBean

/**
 * 背景音乐列表：试听按钮（status 2 为试听中）、名称、时长与"使用"按钮；负 id 的"不添加背景音乐"没有试听。
 */
class MusicAdapter : BaseQuickAdapter<MusicListBean.Item, BaseViewHolder>(R.layout.item_music), LoadMoreModule {

    init {
        // Registers these two views for the adapter's child-click callback, where the caller tells
        // them apart by view id.
        addChildClickViewIds(R.id.iv_music_status, R.id.tv_music_use_status)
    }

    /**
     * A negative id blanks the duration and hides the preview icon, so id -1 shows only the name
     * and the use button.
     */
    override fun convert(holder: BaseViewHolder, item: MusicListBean.Item) {
        holder.setText(R.id.tv_music_name, item.name)
            .setText(R.id.tv_music_duration, if (item.id < 0) "" else item.duration)
            .setImageResource(R.id.iv_music_status, if (item.status == 2) R.mipmap.ic_music_pause else R.mipmap.ic_music_play)
            .setGone(R.id.iv_music_status, item.id < 0)
            .setText(R.id.tv_music_use_status, if (item.isSelect) "已使用" else "使用")
            .setBackgroundResource(
                R.id.tv_music_use_status,
                if (item.isSelect) R.drawable.shape_7b59ff_radius_8dp else R.drawable.shape_tab_33ffffff_radius_8dp
            )
    }
}
