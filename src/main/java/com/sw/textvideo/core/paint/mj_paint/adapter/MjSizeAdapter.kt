package com.sw.textvideo.core.paint.mj_paint.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.textvideo.R
import com.sw.textvideo.core.paint.mj_paint.bean.MjSizeBean

/**
 * Picture ratios with what they suit; the chosen one is framed. A payload bind only redraws the
 * frame.
 */
class MjSizeAdapter : BaseQuickAdapter<MjSizeBean, BaseViewHolder>(R.layout.item_mj_size) {
    override fun convert(holder: BaseViewHolder, item: MjSizeBean) {
        holder.setText(R.id.tv_size, item.size)
        holder.setText(R.id.tv_size_name, item.name)
        holder.setGone(R.id.v_select_bg, !item.isSelect)
    }

    override fun convert(holder: BaseViewHolder, item: MjSizeBean, payloads: List<Any>) {
        holder.setGone(R.id.v_select_bg, !item.isSelect)
    }
}
