/*
 * Binds portrait records into cells showing cover, title and date, and supports paging through
 * LoadMoreModule, which the record fragment drives.
 */
package com.sw.textvideo.core.ai_photo.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.textvideo.R
import com.sw.textvideo.core.ai_photo.PaintPhotoViewModel
import com.sw.textvideo.core.ai_photo.bean.PaintPhotoRecordBean
import com.sw.textvideo.util.ImageUtils

class PaintPhotoRecordAdapter :
    BaseQuickAdapter<PaintPhotoRecordBean.Item, BaseViewHolder>(R.layout.item_paint_photo_record), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: PaintPhotoRecordBean.Item) {
        ImageUtils.loadCornersImage(holder.getView<ImageView>(R.id.iv_cover), item.imgUrl, 12)
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_date, item.createDate)
        // The state label is hidden only for a done job. Any other status shows it, and the next
        // line picks its text: 生成中 for generating, 生成失败 for every other status, including unknown
        // ones.
        holder.setGone(R.id.tv_state, item.status == PaintPhotoViewModel.STATUS_DONE)
        holder.setText(R.id.tv_state, if (item.status == PaintPhotoViewModel.STATUS_GENERATING) "生成中" else "生成失败")
    }
}
