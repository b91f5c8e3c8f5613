package com.sw.textvideo.core.paint.mj_paint.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.textvideo.R
import com.sw.textvideo.core.paint.mj_paint.bean.MjContentBean

/**
 * MJ sample prompts; the chosen one is framed. A payload bind only redraws the frame.
 */
class MjContentAdapter : BaseQuickAdapter<MjContentBean.Item, BaseViewHolder>(R.layout.item_mj_content) {
    override fun convert(holder: BaseViewHolder, item: MjContentBean.Item) {
        holder.setText(R.id.tv_content, item.msg)
        holder.setGone(R.id.v_select_bg, !item.isSelect)
    }

    override fun convert(holder: BaseViewHolder, item: MjContentBean.Item, payloads: List<Any>) {
        holder.setGone(R.id.v_select_bg, !item.isSelect)
    }
}
