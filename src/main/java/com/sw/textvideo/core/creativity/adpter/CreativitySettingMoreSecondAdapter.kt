/*
 * Draws one LensDesc option as its description text plus a selection mark whose visibility follows
 * isSelect. The parent row adapter flips isSelect and calls notifyItemChanged, which reruns this
 * binding.
 */
package com.sw.textvideo.core.creativity.adpter

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.textvideo.R
import com.sw.textvideo.core.creativity.bean.CreativityBaseSettingBean

class CreativitySettingMoreSecondAdapter : BaseQuickAdapter<CreativityBaseSettingBean.LensDesc, BaseViewHolder>(R.layout.item_creativity_setting_more_second) {
    override fun convert(holder: BaseViewHolder, item: CreativityBaseSettingBean.LensDesc) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val fls = holder.getView<FrameLayout>(R.id.fl_voice_select)
        tvTitle.text = item.description
        // GONE rather than INVISIBLE, so an unselected cell frees the mark's space.
        if (item.isSelect) {
            fls.visibility = View.VISIBLE
        } else {
            fls.visibility = View.GONE
        }
    }
}
