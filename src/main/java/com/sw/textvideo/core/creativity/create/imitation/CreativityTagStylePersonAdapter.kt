/*
 * Binds user style items to the item_creativity_tag_user_style row for a BaseQuickAdapter list
 * with load-more support. An item flagged isAdd only reveals the cl_add view, while any other item
 * hides cl_add, loads its cover and title, and marks its selection through the background of
 * v_select_bg.
 */
package com.sw.textvideo.core.creativity.create.imitation

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.textvideo.R
import com.sw.textvideo.core.creativity.index.CreativityIndexListDescBean
import com.sw.textvideo.util.ImageUtils

/**
 * 视频风格
 */
class CreativityTagStylePersonAdapter :
    BaseQuickAdapter<CreativityIndexListDescBean.Item, BaseViewHolder>(R.layout.item_creativity_tag_user_style),
    LoadMoreModule {

    /**
     * Holders are reused between items, so both branches set the visibility of cl_add rather than
     * relying on the layout default.
     */
    override fun convert(holder: BaseViewHolder, item: CreativityIndexListDescBean.Item) {
        val tvType = holder.getView<TextView>(R.id.tv_type)
        val ivStyle = holder.getView<ImageView>(R.id.iv_style)
        val vSelectBg = holder.getView<View>(R.id.v_select_bg)
        val clAdd = holder.getView<View>(R.id.cl_add)
        if (item.isAdd) {
            clAdd.visibility = View.VISIBLE
        } else {
            clAdd.visibility = View.GONE
            ImageUtils.loadCornersImage(ivStyle, item.coverUrl, 8)
            tvType.text = item.title

            // Selection swaps v_select_bg's background between the select drawable and
            // transparent, so a reused non-add row does not keep a highlight from its previous
            // item.
            if (item.isSelect) {
                vSelectBg.setBackgroundResource(R.drawable.shape_mj_style_select)
            } else {
                vSelectBg.setBackgroundResource(R.color.transparent)
            }

        }
    }
}
