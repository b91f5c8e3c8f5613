/*
 * Binds each size's icon and label, marks the selected one by background colour, and dims items
 * whose isTouch is set but which aren't selected.
 */
package com.sw.textvideo.core.paint.picture_paint.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.textvideo.R
import com.sw.textvideo.core.paint.picture_paint.bean.PaintPictureSizeBean

/**
 * Image sizes: icon and width:height; the chosen one is highlighted.
 */
class PaintPictureSizeAdapter : BaseQuickAdapter<PaintPictureSizeBean, BaseViewHolder>(R.layout.item_paint_size) {
    override fun convert(holder: BaseViewHolder, item: PaintPictureSizeBean) {
        holder.setImageResource(R.id.iv_size, item.img)
        holder.setText(R.id.tv_size, item.sizeID)
        // Hex literals above Int range are Long in Kotlin, hence toInt.
        holder.setBackgroundColor(R.id.ll_size, if (item.isSelect) 0xFFE3DCFF.toInt() else 0xFFF5F5F7.toInt())
        // E.g. isTouch true and isSelect false gives 0.6; a selected item stays at 1.
        holder.itemView.alpha = if (item.isTouch && !item.isSelect) 0.6f else 1f
    }
}
