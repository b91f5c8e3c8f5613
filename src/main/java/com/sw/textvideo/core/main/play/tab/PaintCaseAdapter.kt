/*
 * Shows each case painting in the grid as its picture loaded from imgUrl and its prompt text
 * underneath, one item_paint_case cell per PaintCaseBean.Item.
 */
package com.sw.textvideo.core.main.play.tab

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.textvideo.R
import com.sw.textvideo.core.main.play.bean.PaintCaseBean
import com.sw.textvideo.util.ImageUtils

class PaintCaseAdapter : BaseQuickAdapter<PaintCaseBean.Item, BaseViewHolder>(R.layout.item_paint_case) {
    override fun convert(holder: BaseViewHolder, item: PaintCaseBean.Item) {
        ImageUtils.loadImg(holder.getView<ImageView>(R.id.iv_photo), item.imgUrl)
        holder.setText(R.id.tv_prompt, item.prompt)
    }
}
