/*
 * Renders the photo grid, where each cell shows one of three panes chosen by its status. Taps on
 * the add tile, a blank cell and the delete button are reported as child clicks for the upload
 * screen to handle.
 */
package com.sw.textvideo.core.ai_photo.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.textvideo.R
import com.sw.textvideo.core.ai_photo.bean.UploadPhotoItemBean
import com.sw.textvideo.util.ImageUtils

/**
 * The photo grid: the add tile (status -1, with the photo count), blank cells (0) and the picked
 * photos (1 being checked, 2 accepted, 3 refused).
 */
class UploadPhotoAdapter : BaseQuickAdapter<UploadPhotoItemBean, BaseViewHolder>(R.layout.item_upload_photo) {

    init {
        addChildClickViewIds(R.id.cl_click_upload, R.id.cl_upload_blank, R.id.iv_delete)
    }

    override fun convert(holder: BaseViewHolder, item: UploadPhotoItemBean) {
        // Exactly one pane shows: the add pane for -1, the blank pane for 0, and the photo pane
        // for 1 and above.
        holder.setGone(R.id.cl_click_upload, item.status != -1)
        holder.setGone(R.id.cl_upload_blank, item.status != 0)
        holder.setGone(R.id.cl_photo, item.status < 1)
        when (item.status) {
            -1 -> holder.setText(R.id.tv_count, "${item.count}/5")
            0 -> {}
            else -> {
                val uri = item.uri
                val ivPhoto = holder.getView<ImageView>(R.id.iv_photo)
                if (uri != null) ImageUtils.loadImg(ivPhoto, uri) else ImageUtils.loadImg(ivPhoto, item.url)
                // While a photo is being checked, delete is hidden and 检测中 shows; accepted photos
                // show only delete; refused photos show delete and 不合格.
                holder.setGone(R.id.iv_delete, item.status == 1)
                val tvState = holder.getView<TextView>(R.id.tv_state)
                holder.setGone(R.id.tv_state, item.status == 2)
                tvState.text = if (item.status == 1) "检测中" else "不合格"
            }
        }
    }
}
