/*
 * Draws the complaint-screenshot grid from each item's status alone: the add cell for 0, otherwise
 * the photo; the delete button only for 2 and 3, and a status label only for 1 and 3.
 */
package com.sw.textvideo.core.mine.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.textvideo.R
import com.sw.textvideo.core.video_face.bean.VideoUploadPhotoItemBean

/**
 * 投诉反馈截图：status 0 为添加格，1 检测中，2 已通过，3 未通过；照片可删除。
 */
class AdviceUploadPhotoAdapter :
    BaseQuickAdapter<VideoUploadPhotoItemBean, BaseViewHolder>(R.layout.item_advice_upload_photo) {

    init {
        // Taps on these two views reach the owner's child-click listener, which handles adding and
        // deleting.
        addChildClickViewIds(R.id.iv_delete, R.id.cl_click_upload)
    }

    override fun convert(holder: BaseViewHolder, item: VideoUploadPhotoItemBean) {
        val isAdd = item.status == 0
        holder.setGone(R.id.tv_add, !isAdd)
        holder.setGone(R.id.iv_photo, isAdd)
        holder.setGone(R.id.iv_delete, isAdd || item.status == 1)
        // Trace: status 1 shows "检测中", status 3 shows "未通过"; status 0 and 2 hide the label.
        holder.setGone(R.id.tv_status, item.status != 1 && item.status != 3)
        holder.setText(R.id.tv_status, if (item.status == 3) "未通过" else "检测中")
        if (!isAdd) {
            // A local uri, when set, is shown ahead of the server url.
            Glide.with(context).load(item.uri ?: item.url).into(holder.getView<ImageView>(R.id.iv_photo))
        }
    }
}
