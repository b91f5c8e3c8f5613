/*
 * Binds each voice title to a label whose background switches between two drawables by isSelect;
 * the caller flips isSelect and refreshes to move the highlight.
 */
package com.sw.textvideo.core.text_video.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.textvideo.R
import com.sw.textvideo.core.text_video.bean.VoiceListBean

/**
 * 配音音色，选中的高亮。
 */
class VoiceAdapter : BaseQuickAdapter<VoiceListBean.Item, BaseViewHolder>(R.layout.item_text_video_voice) {

    override fun convert(holder: BaseViewHolder, item: VoiceListBean.Item) {
        holder.setText(R.id.tv_voice_name, item.title)
            .setBackgroundResource(
                R.id.tv_voice_name,
                if (item.isSelect) R.drawable.shape_7b59ff_radius_8dp else R.drawable.shape_tab_33ffffff_radius_8dp
            )
    }
}
