/*
 * Binds template cells with cover, title and price; the price text is the point cost followed by
 * 积分, for example 20积分.
 */
package com.sw.textvideo.core.ai_photo.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.textvideo.R
import com.sw.textvideo.core.ai_photo.bean.PaintPhotoTemplateBean
import com.sw.textvideo.util.ImageUtils

class PaintPhotoTemplateAdapter :
    BaseQuickAdapter<PaintPhotoTemplateBean.Item, BaseViewHolder>(R.layout.item_paint_photo_template) {

    override fun convert(holder: BaseViewHolder, item: PaintPhotoTemplateBean.Item) {
        ImageUtils.loadCornersImage(holder.getView<ImageView>(R.id.iv_cover), item.imgUrl, 12)
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_point, "${item.point}积分")
    }
}
