package com.sw.textvideo.core.paint.word_paint.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.textvideo.R
import com.sw.textvideo.core.paint.word_paint.bean.PaintWordStyleBean
import com.sw.textvideo.util.ImageUtils

/**
 * Text-to-image styles: picture and name; the chosen one is framed, the others dim once one is
 * chosen.
 */
class PaintWordStyleAdapter : BaseQuickAdapter<PaintWordStyleBean.Item, BaseViewHolder>(R.layout.item_paint_style) {
    override fun convert(holder: BaseViewHolder, item: PaintWordStyleBean.Item) {
        ImageUtils.loadImg(holder.getView(R.id.iv_style), item.img)
        holder.setText(R.id.tv_style_name, item.name)
        holder.setGone(R.id.v_select_bg, !item.select)
        holder.itemView.alpha = if (item.touch && !item.select) 0.6f else 1f
    }
}
