/*
 * Binds digital avatar rows: cover image, a numbered name and the creation date; taps on the
 * delete button are reported through the child click listener.
 */
package com.sw.textvideo.core.ai_photo.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.textvideo.R
import com.sw.textvideo.core.ai_photo.bean.PaintPhotoModelBean
import com.sw.textvideo.util.ImageUtils

class PaintPhotoModelAdapter :
    BaseQuickAdapter<PaintPhotoModelBean.Item, BaseViewHolder>(R.layout.item_paint_photo_model) {

    init {
        addChildClickViewIds(R.id.tv_delete)
    }

    override fun convert(holder: BaseViewHolder, item: PaintPhotoModelBean.Item) {
        ImageUtils.loadCornersImage(holder.getView<ImageView>(R.id.iv_cover), item.imgUrl, 8)
        // Numbers count down from the list size, so with three avatars the rows read 数字分身3, 2, 1,
        // and the first row gets the highest number.
        holder.setText(R.id.tv_title, "数字分身${data.size - holder.layoutPosition}")
        holder.setText(R.id.tv_date, item.createDate)
    }
}
