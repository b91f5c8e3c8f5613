/*
 * Binds each photo URL of an avatar into one image cell with its corners rounded by 12; the cells
 * have no click handling.
 */
package com.sw.textvideo.core.ai_photo.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.textvideo.R
import com.sw.textvideo.util.ImageUtils

/** The photos a digital avatar was made from. */
class PaintPhotoModelImgAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_paint_photo_model_img) {

    override fun convert(holder: BaseViewHolder, item: String) {
        ImageUtils.loadCornersImage(holder.getView<ImageView>(R.id.iv_photo), item, 12)
    }
}
