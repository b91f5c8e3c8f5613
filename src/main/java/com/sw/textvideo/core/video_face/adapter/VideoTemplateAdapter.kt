/*
 * Fills each grid cell of a template category with the item's cover image and title;
 * LoadMoreModule supplies the paging footer that the list fragment drives.
 */
package com.sw.textvideo.core.video_face.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.textvideo.R
import com.sw.textvideo.core.video_face.bean.VideoTemplateBean
import com.sw.textvideo.util.ImageUtils

class VideoTemplateAdapter :
    BaseQuickAdapter<VideoTemplateBean.Item, BaseViewHolder>(R.layout.item_video_template), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: VideoTemplateBean.Item) {
        // Corners are rounded with the size 12 handed to ImageUtils.
        ImageUtils.loadCornersImage(holder.getView<ImageView>(R.id.iv_cover), item.imgUrl, 12)
        holder.setText(R.id.tv_title, item.title)
    }
}
