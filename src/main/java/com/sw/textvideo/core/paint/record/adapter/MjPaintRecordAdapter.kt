/*
 * Binds one drawing-record row per MjPaintBean: convert picks which of seven ImageViews in the row
 * layout is visible and hands it to loadImage, which sets the status text in tv_process and either
 * loads picOne or blanks the view to black. Only status 3 uses the resolution to choose the view,
 * and any other status shows the 2:3 view. The cl_process overlay is hidden exactly when status is
 * 3. Implementing LoadMoreModule lets the list page in more records through the library's
 * load-more support.
 */
package com.sw.textvideo.core.paint.record.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.textvideo.R
import com.sw.textvideo.core.paint.mj_paint.bean.MjPaintBean
import com.sw.textvideo.util.ImageUtils

/**
 * Rows are recycled, so every bind sets the visibility of all seven image views and of the
 * overlay, not only the one it shows.
 */
class MjPaintRecordAdapter : BaseQuickAdapter<MjPaintBean, BaseViewHolder>(R.layout.item_mj_paint_record),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: MjPaintBean) {
        val iv11=holder.getView<ImageView>(R.id.iv_paint_content_1_1)
        val iv12=holder.getView<ImageView>(R.id.iv_paint_content_1_2)
        val iv34=holder.getView<ImageView>(R.id.iv_paint_content_3_4)
        val iv43=holder.getView<ImageView>(R.id.iv_paint_content_4_3)
        val iv916=holder.getView<ImageView>(R.id.iv_paint_content_9_16)
        val iv169=holder.getView<ImageView>(R.id.iv_paint_content_16_9)
        val iv23=holder.getView<ImageView>(R.id.iv_paint_content_2_3)
        val clProcess=holder.getView<ConstraintLayout>(R.id.cl_process)
        val tvProcess=holder.getView<TextView>(R.id.tv_process)
        // The overlay that carries tv_process stays visible for failed and in-progress records and
        // disappears once the image is done: status 2 shows it and status 3 hides it.
        if (item.status == 3) {
            clProcess.visibility = View.GONE
        } else {
            clProcess.visibility = View.VISIBLE
        }

        if(item.status==3) {
            // Matched as exact strings such as "16:9". Inside this branch loadImage always
            // receives status 3, so it always takes the image-loading path.
            when(item.resolution){
                "1:1"->{
                    iv11.visibility=View.VISIBLE
                    iv34.visibility=View.GONE
                    iv43.visibility=View.GONE
                    iv12.visibility=View.GONE
                    iv916.visibility=View.GONE
                    iv169.visibility=View.GONE
                    iv23.visibility=View.GONE
                    loadImage(item.status,tvProcess,iv11,item.picOne)
                }
                "1:2"->{
                    iv11.visibility=View.GONE
                    iv34.visibility=View.GONE
                    iv43.visibility=View.GONE
                    iv12.visibility=View.VISIBLE
                    iv916.visibility=View.GONE
                    iv169.visibility=View.GONE
                    iv23.visibility=View.GONE
                    loadImage(item.status,tvProcess,iv12,item.picOne)
                }
                "16:9"->{
                    iv11.visibility=View.GONE
                    iv34.visibility=View.GONE
                    iv43.visibility=View.GONE
                    iv12.visibility=View.GONE
                    iv916.visibility=View.GONE
                    iv169.visibility=View.VISIBLE
                    iv23.visibility=View.GONE
                    loadImage(item.status,tvProcess,iv169,item.picOne)
                }
                "9:16"->{
                    iv11.visibility=View.GONE
                    iv34.visibility=View.GONE
                    iv43.visibility=View.GONE
                    iv12.visibility=View.GONE
                    iv916.visibility=View.VISIBLE
                    iv169.visibility=View.GONE
                    iv23.visibility=View.GONE
                    loadImage(item.status,tvProcess,iv916,item.picOne)
                }
                "4:3"->{
                    iv11.visibility=View.GONE
                    iv34.visibility=View.GONE
                    iv43.visibility=View.VISIBLE
                    iv12.visibility=View.GONE
                    iv916.visibility=View.GONE
                    iv169.visibility=View.GONE
                    iv23.visibility=View.GONE
                    loadImage(item.status,tvProcess,iv43,item.picOne)
                }

                "3:4"->{
                    iv11.visibility=View.GONE
                    iv34.visibility=View.VISIBLE
                    iv43.visibility=View.GONE
                    iv12.visibility=View.GONE
                    iv916.visibility=View.GONE
                    iv169.visibility=View.GONE
                    iv23.visibility=View.GONE
                    loadImage(item.status,tvProcess,iv34,item.picOne)
                }
                else->{
                    // An unlisted or differently written resolution, such as "2:1" or "16 : 9",
                    // falls back to the square 1:1 view.
                    iv11.visibility=View.VISIBLE
                    iv34.visibility=View.GONE
                    iv43.visibility=View.GONE
                    iv12.visibility=View.GONE
                    iv916.visibility=View.GONE
                    iv169.visibility=View.GONE
                    iv23.visibility=View.GONE
                    loadImage(item.status,tvProcess,iv11,item.picOne)
                }
            }
        }else{
            // Failed, in-progress and unknown statuses all use the 2:3 view whatever the
            // resolution. loadImage then chooses between a black placeholder and no change.
            iv11.visibility=View.GONE
            iv34.visibility=View.GONE
            iv43.visibility=View.GONE
            iv12.visibility=View.GONE
            iv916.visibility=View.GONE
            iv169.visibility=View.GONE
            iv23.visibility=View.VISIBLE
            loadImage(item.status,tvProcess,iv23,item.picOne)
        }

    }
    // status: 0 failed, 1/2 in progress, 3 succeeded
    private fun loadImage(
        status: Int,
        tvProcess: TextView,
        view: ImageView,
        url: String
    ) {
        // Any status outside 0 to 3 matches the empty else branch, so neither the text nor the
        // view is touched.
        when (status) {
            3 -> {
                tvProcess.text="图片生成成功"
                ImageUtils.loadImgPaint(view, url)
            }
            1, 2 -> {
                tvProcess.text="图片生成中, 请稍后查看"
                // Clearing the drawable keeps a recycled view from still showing an earlier row's
                // picture behind the black background.
                view.setImageDrawable(null)
                view.setBackgroundResource(R.color.black)
            }
            0 -> {
                tvProcess.text="图片生成失败"
                view.setImageDrawable(null)
                view.setBackgroundResource(R.color.black)
            }
            else -> {
            }
        }
    }
}
