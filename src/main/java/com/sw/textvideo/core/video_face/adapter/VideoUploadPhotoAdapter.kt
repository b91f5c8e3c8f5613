/*
 * Binds each tile by its status alone: the add tile shows only the plus icon, and other tiles show
 * the photo plus a delete button and a state label where the status calls for them. Taps on the
 * upload area and on the delete button reach the host through the adapter's child click listener.
 */
package com.sw.textvideo.core.video_face.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.textvideo.R
import com.sw.textvideo.core.video_face.bean.VideoUploadPhotoItemBean
import com.sw.textvideo.util.ImageUtils

/**
 * The face-photo row: the add tile (status 0) and the picked photos, each with its check state.
 */
class VideoUploadPhotoAdapter :
    BaseQuickAdapter<VideoUploadPhotoItemBean, BaseViewHolder>(R.layout.item_video_upload_photo) {

    init {
        addChildClickViewIds(R.id.cl_click_upload, R.id.iv_delete)
    }

    override fun convert(holder: BaseViewHolder, item: VideoUploadPhotoItemBean) {
        val ivPhoto = holder.getView<ImageView>(R.id.iv_photo)
        val tvState = holder.getView<TextView>(R.id.tv_state)
        holder.setGone(R.id.iv_add, item.status != 0)
        // Delete is shown only for status 2 and 3, so a photo still being checked has no delete
        // button. Example: status 3 hides the add icon and shows delete and 不合格.
        holder.setGone(R.id.iv_delete, item.status == 0 || item.status == 1)
        if (item.status == 0) {
            ivPhoto.visibility = View.GONE
            tvState.visibility = View.GONE
            return
        }
        ivPhoto.visibility = View.VISIBLE
        val uri = item.uri
        // A local uri wins over url whenever it is present.
        if (uri != null) ImageUtils.loadImg(ivPhoto, uri) else ImageUtils.loadImg(ivPhoto, item.url)
        when (item.status) {
            1 -> {
                tvState.visibility = View.VISIBLE
                tvState.text = "检测中"
            }
            3 -> {
                tvState.visibility = View.VISIBLE
                tvState.text = "不合格"
            }
            else -> tvState.visibility = View.GONE
        }
    }
}
