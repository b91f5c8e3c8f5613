/*
 * Binds each style item to a rounded preview image and its name; the selected item is marked only
 * by a background behind the image.
 */
package com.sw.textvideo.core.text_video.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.textvideo.R
import com.sw.textvideo.core.text_video.bean.VideoStyleListBean
import com.sw.textvideo.util.ImageUtils

/**
 * 画面风格：示意图与名称，选中的描边高亮。
 */
class VideoStyleAdapter : BaseQuickAdapter<VideoStyleListBean.Item, BaseViewHolder>(R.layout.item_text_video_style) {

    override fun convert(holder: BaseViewHolder, item: VideoStyleListBean.Item) {
        val iv = holder.getView<ImageView>(R.id.iv_style)
        ImageUtils.loadCornersImage(iv, item.imgUrl, 8)
        // Passing 0 clears the background, so a recycled view does not keep the highlight of an
        // item selected earlier.
        iv.setBackgroundResource(if (item.isSelect) R.drawable.shape_mj_style_select else 0)
        holder.setText(R.id.tv_style_name, item.name)
    }
}
