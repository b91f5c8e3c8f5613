/*
 * Binds items exactly as CreativityIndexTopAdapter does, loading only item.icon into iv_photo
 * through ImageUtils, but inflates each row from item_creativity_index_top_more, so the two lists
 * differ only in layout.
 */
package com.sw.textvideo.core.creativity.index

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.textvideo.R
import com.sw.textvideo.util.ImageUtils

class CreativityIndexTopMoreAdapter : BaseQuickAdapter<CreativityIndexTopListBean.Item, BaseViewHolder>(
    R.layout.item_creativity_index_top_more
) {
    override fun convert(holder: BaseViewHolder, item: CreativityIndexTopListBean.Item) {
        ImageUtils.loadImg(holder.getView<ImageView>(R.id.iv_photo), item.icon)
    }
}
