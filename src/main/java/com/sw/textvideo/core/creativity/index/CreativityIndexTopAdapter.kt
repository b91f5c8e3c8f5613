/*
 * Shows each CreativityIndexTopListBean.Item as a row from item_creativity_index_top; convert only
 * loads item.icon into iv_photo through ImageUtils, and no other field of the item is displayed.
 */
package com.sw.textvideo.core.creativity.index

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.textvideo.R
import com.sw.textvideo.util.ImageUtils

class CreativityIndexTopAdapter : BaseQuickAdapter<CreativityIndexTopListBean.Item, BaseViewHolder>(
    R.layout.item_creativity_index_top
) {
    override fun convert(holder: BaseViewHolder, item: CreativityIndexTopListBean.Item) {
        ImageUtils.loadImg(holder.getView<ImageView>(R.id.iv_photo), item.icon)
    }
}
