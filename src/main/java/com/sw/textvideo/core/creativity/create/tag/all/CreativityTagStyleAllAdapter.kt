/*
 * Binds each template item into a grid cell: the icon is loaded with corner radius 8, the title is
 * set, and the selection background follows the item's isSelect flag. Selection therefore lives on
 * the data item, and the fragment redraws cells with notifyItemChanged after toggling it.
 */
package com.sw.textvideo.core.creativity.create.tag.all

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.textvideo.R
import com.sw.textvideo.core.creativity.index.CreativityIndexListDescBean
import com.sw.textvideo.util.ImageUtils

class CreativityTagStyleAllAdapter : BaseQuickAdapter<CreativityIndexListDescBean.Item, BaseViewHolder>(
    R.layout.item_creativity_tag_style_all
), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CreativityIndexListDescBean.Item) {
        val tv = holder.getView<TextView>(R.id.tv_type)
        val ivStyle = holder.getView<ImageView>(R.id.iv_style)
        val vSelect = holder.getView<View>(R.id.v_select_bg)
        ImageUtils.loadCornersImage(ivStyle, item.icon, 8)
        tv.text = item.title
        // Both branches set the background, so a recycled cell never keeps a stale highlight.
        if (item.isSelect) {
            vSelect.setBackgroundResource(R.drawable.shape_mj_style_select)
        } else {
            vSelect.setBackgroundResource(R.color.transparent)
        }
    }
}
