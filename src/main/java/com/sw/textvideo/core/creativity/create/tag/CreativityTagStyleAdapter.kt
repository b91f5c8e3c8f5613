/*
 * Binds each template's rounded icon (corner value 8), title and selection background into the
 * horizontal tag list. LoadMoreModule gives the fragment the footer it uses to page. The item's
 * isSelect flag, set by the fragment before it notifies a change, is the only selection state read
 * here.
 */
package com.sw.textvideo.core.creativity.create.tag

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.textvideo.R
import com.sw.textvideo.core.creativity.index.CreativityIndexListDescBean
import com.sw.textvideo.util.ImageUtils

class CreativityTagStyleAdapter : BaseQuickAdapter<CreativityIndexListDescBean.Item, BaseViewHolder>(
    R.layout.item_creativity_tag_style
), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CreativityIndexListDescBean.Item) {
        val tvType = holder.getView<TextView>(R.id.tv_type)
        val ivStyle = holder.getView<ImageView>(R.id.iv_style)
        val vSelectBg = holder.getView<View>(R.id.v_select_bg)
        ImageUtils.loadCornersImage(ivStyle, item.icon, 8)
        tvType.text = item.title
        // Both branches set the background, so a recycled view never keeps an old highlight.
        if (item.isSelect) {
            vSelectBg.setBackgroundResource(R.drawable.shape_mj_style_select)
        } else {
            vSelectBg.setBackgroundResource(R.color.transparent)
        }
    }
}
