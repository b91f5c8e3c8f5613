/*
 * Draws a flat list of CreativityBaseSelectBean entries as name text plus a selection mark shown
 * only when isSelect is true. Whatever changes isSelect must refresh the item for the mark to
 * follow.
 */
package com.sw.textvideo.core.creativity.adpter

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.textvideo.R
import com.sw.textvideo.core.creativity.bean.CreativityBaseSelectBean

class CreativitySettingNormalAdapter : BaseQuickAdapter<CreativityBaseSelectBean, BaseViewHolder>(R.layout.item_creativity_setting_normal) {
    override fun convert(holder: BaseViewHolder, item: CreativityBaseSelectBean) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val fls = holder.getView<FrameLayout>(R.id.fl_voice_select)
        tvTitle.text = item.name
        // Both branches set visibility, since recycled holders may carry the previous item's
        // state.
        if (item.isSelect) {
            fls.visibility = View.VISIBLE
        } else {
            fls.visibility = View.GONE
        }
    }
}
