/*
 * Binds each point pack row: points, price, a struck-through old price, an optional tip, and a
 * background that marks the item whose select flag is set.
 */
package com.sw.textvideo.core.score.adapter

import android.graphics.Paint
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sw.textvideo.R
import com.sw.textvideo.core.score.bean.PointProductBean
import com.sw.textvideo.databinding.ItemScoreBinding
import com.sw.textvideo.util.StringShowUtil

/** The point packs; the selected one is framed in the brand colour. */
class ScoreAdapter : BaseQuickAdapter<PointProductBean.Item, BaseDataBindingHolder<ItemScoreBinding>>(R.layout.item_score) {

    override fun convert(holder: BaseDataBindingHolder<ItemScoreBinding>, item: PointProductBean.Item) {
        val bind = holder.dataBinding ?: return
        bind.clMain.setBackgroundResource(if (item.select) R.drawable.shape_7b59ff_radius_8dp else R.drawable.shape_1f2a4a_radius_12dp)
        bind.tvPoint.text = "${item.point}积分"
        bind.tvMoney.text = "¥${StringShowUtil.floatString(item.money)}"
        // The old price shows only when it exceeds the current one. For example, oldMoney 30 and
        // money 19.9 shows both, while equal values leave it blank.
        bind.tvOldMoney.text = if (item.oldMoney > item.money) "¥${StringShowUtil.floatString(item.oldMoney)}" else ""
        // The strike-through flag is OR-ed on at every bind, so recycled rows keep it whether or
        // not any text shows.
        bind.tvOldMoney.paintFlags = bind.tvOldMoney.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        bind.tvTip.text = item.tip
        bind.tvTip.visibility = if (item.tip.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
