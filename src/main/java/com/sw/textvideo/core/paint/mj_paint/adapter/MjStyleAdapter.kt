/*
 * Binds each style's picture, name and selection frame; there is no payload bind, so every refresh
 * rebinds the whole item and calls loadImg again.
 */
package com.sw.textvideo.core.paint.mj_paint.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.textvideo.R
import com.sw.textvideo.core.paint.mj_paint.bean.MjTypeDescBean
import com.sw.textvideo.util.ImageUtils

/**
 * The styles of one MJ style group; the chosen one is framed.
 */
class MjStyleAdapter : BaseQuickAdapter<MjTypeDescBean.Item, BaseViewHolder>(R.layout.item_mj_style) {
    override fun convert(holder: BaseViewHolder, item: MjTypeDescBean.Item) {
        ImageUtils.loadImg(holder.getView(R.id.iv_style), item.img)
        holder.setText(R.id.tv_style_name, item.name)
        // The frame shows only for isSelect, which MjStyleListFragment sets.
        holder.setGone(R.id.v_select_bg, !item.isSelect)
    }
}
