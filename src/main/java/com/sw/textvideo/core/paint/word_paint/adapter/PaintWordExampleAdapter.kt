package com.sw.textvideo.core.paint.word_paint.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.textvideo.R

/**
 * Example words that a tap adds to the description.
 */
class PaintWordExampleAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_paint_word_example) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_example, item)
    }
}
