/*
 * Binds one DallePaintBean record to a row with four image views and a progress overlay. It
 * follows the same scheme as AllPaintRecordAdapter, but keys on the numeric type instead of a size
 * string and reads the picture from url. Records not in status 3 show the 2:3 placeholder with the
 * overlay. Status 3 hides the overlay and picks the 1:1, 1792x1024 or 1024x1792 view by type, and
 * loadImage then loads url for status 3 or blanks the view with status text for 0, 1 and 2.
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
import com.sw.textvideo.core.paint.dalle3_paint.bean.DallePaintBean
import com.sw.textvideo.util.ImageUtils

class DallePaintRecordAdapter : BaseQuickAdapter<DallePaintBean, BaseViewHolder>(R.layout.item_dalle_paint_record),
    LoadMoreModule {

    /**
     * All four visibilities are set in every branch because rows are recycled; leaving one out
     * would let an earlier item's view stay shown.
     */
    override fun convert(holder: BaseViewHolder, item: DallePaintBean) {
        // 1:1
        val ivPaint1x1 = holder.getView<ImageView>(R.id.iv_paint_content_1_1)
        // 1792:1024
        val ivPaint1792x1024 = holder.getView<ImageView>(R.id.iv_paint_content_1792_1024)
        // 1024:1792
        val ivPaint1024x1792 = holder.getView<ImageView>(R.id.iv_paint_content_1024_1792)
        // 2:3
        val ivPaint2x3 = holder.getView<ImageView>(R.id.iv_paint_content_2_3)
        // 处理中
        val clProcess = holder.getView<ConstraintLayout>(R.id.cl_process)
        // 处理状态
        val tvProcess = holder.getView<TextView>(R.id.tv_process)

        if (item.status == 3) {
            clProcess.visibility = View.GONE
        } else {
            clProcess.visibility = View.VISIBLE
        }

        // The 2:3 view appears only here, as the placeholder for unfinished or failed records.
        if (item.status != 3) {
            ivPaint1x1.visibility = View.GONE
            ivPaint2x3.visibility = View.VISIBLE
            ivPaint1792x1024.visibility = View.GONE
            ivPaint1024x1792.visibility = View.GONE
            loadImage(item.status, tvProcess, ivPaint2x3, item.url)
            return
        }

        // Type 1 and any unknown type use the 1:1 view. For example, type 3 shows only
        // ivPaint1024x1792 and loads url into it.
        when (item.type) {
            1 -> {
                // 1:1
                ivPaint1x1.visibility = View.VISIBLE
                ivPaint2x3.visibility = View.GONE
                ivPaint1792x1024.visibility = View.GONE
                ivPaint1024x1792.visibility = View.GONE
                loadImage(item.status, tvProcess, ivPaint1x1, item.url)
            }

            2 -> {
                // 1792x1024
                ivPaint1x1.visibility = View.GONE
                ivPaint1792x1024.visibility = View.VISIBLE
                ivPaint1024x1792.visibility = View.GONE
                ivPaint2x3.visibility = View.GONE
                loadImage(item.status, tvProcess, ivPaint1792x1024, item.url)
            }

            3 -> {
                // 1024x1792
                ivPaint1x1.visibility = View.GONE
                ivPaint2x3.visibility = View.GONE
                ivPaint1792x1024.visibility = View.GONE
                ivPaint1024x1792.visibility = View.VISIBLE
                loadImage(item.status, tvProcess, ivPaint1024x1792, item.url)
            }

            else -> {
                ivPaint1x1.visibility = View.VISIBLE
                ivPaint2x3.visibility = View.GONE
                ivPaint1792x1024.visibility = View.GONE
                ivPaint1024x1792.visibility = View.GONE
                loadImage(item.status, tvProcess, ivPaint1x1, item.url)
            }
        }
    }

    /**
     * Only status 3 loads url; statuses 0 to 2 blank the view on a black background, and other
     * values change nothing. Status 3 is reached only from the type switch, where the overlay
     * holding this text is already hidden.
     */
    private fun loadImage(status: Int, tvProcess: TextView, view: ImageView, url: String) {
        when (status) {
            3 -> {
                tvProcess.text = "图片生成成功"
                ImageUtils.loadImgPaint(view, url)
            }

            2 -> {
                tvProcess.text = "图片生成中, 请稍后查看"
                view.setImageDrawable(null)
                view.setBackgroundResource(R.color.black)
            }

            1 -> {
                tvProcess.text = "图片生成中, 请稍后查看"
                view.setImageDrawable(null)
                view.setBackgroundResource(R.color.black)
            }

            0 -> {
                tvProcess.text = "图片生成失败"
                view.setImageDrawable(null)
                view.setBackgroundResource(R.color.black)
            }
        }
    }
}
