package com.sw.textvideo.core.creativity.same

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.textvideo.R
import com.sw.textvideo.util.ImageUtils

/**
 * The template's sample images, one per row of the horizontal list.
 */
class CreativityIndexSameAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_creativity_index_same) {
    override fun convert(holder: BaseViewHolder, item: String) {
        ImageUtils.loadImg(holder.getView<ImageView>(R.id.iv_photo), item)
    }
}
