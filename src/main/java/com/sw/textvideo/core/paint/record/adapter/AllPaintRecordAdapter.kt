/*
 * Binds one painting record to a row that holds nine image views, one per aspect ratio, plus a
 * progress overlay. convert first decides by status. Any record not in status 3 shows only the 2:3
 * view with the overlay, while a status 3 record hides the overlay and picks one view by its size
 * string. loadImage then fills the chosen view: status 3 loads item.img through ImageUtils, and
 * statuses 0, 1 and 2 blank the view and set the status text. LoadMoreModule enables the adapter
 * library's load-more support for the list.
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
import com.sw.textvideo.core.paint.record.bean.AllPaintBean
import com.sw.textvideo.util.ImageUtils

/**
 * Items are AllPaintBean.Item records; only status, size and img are read.
 */
class AllPaintRecordAdapter : BaseQuickAdapter<AllPaintBean.Item, BaseViewHolder>(R.layout.item_all_paint_record),
    LoadMoreModule {

    /**
     * Every branch sets the visibility of all nine image views, not only the one it shows. Rows
     * are recycled, so a view made visible for an earlier item would otherwise stay visible.
     */
    override fun convert(holder: BaseViewHolder, item: AllPaintBean.Item) {
        // 1:1 768
        val ivPaint1x1 = holder.getView<ImageView>(R.id.iv_paint_content_1_1)
        // 3:4 768:1024
        val ivPaint3x4 = holder.getView<ImageView>(R.id.iv_paint_content_3_4)
        // 4:3 1024:768
        val ivPaint4x3 = holder.getView<ImageView>(R.id.iv_paint_content_4_3)
        // 1:2
        val ivPaint1x2 = holder.getView<ImageView>(R.id.iv_paint_content_1_2)
        // 9:16
        val ivPaint9x16 = holder.getView<ImageView>(R.id.iv_paint_content_9_16)
        // 16:9
        val ivPaint16x9 = holder.getView<ImageView>(R.id.iv_paint_content_16_9)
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

        // Overlay visibility depends only on status: it is hidden for 3 and shown for every other
        // value, including unexpected ones.
        if (item.status == 3) {
            clProcess.visibility = View.GONE
        } else {
            clProcess.visibility = View.VISIBLE
        }

        // Records that are unfinished or failed skip the size check entirely, use the 2:3 view as
        // a placeholder, and return.
        if (item.status != 3) {
            ivPaint1x1.visibility = View.GONE
            ivPaint3x4.visibility = View.GONE
            ivPaint4x3.visibility = View.GONE
            ivPaint1x2.visibility = View.GONE
            ivPaint9x16.visibility = View.GONE
            ivPaint16x9.visibility = View.GONE
            ivPaint1792x1024.visibility = View.GONE
            ivPaint1024x1792.visibility = View.GONE
            // The size switch below never chooses the 2:3 view, so it serves only as this
            // placeholder.
            ivPaint2x3.visibility = View.VISIBLE
            // item.img is passed but not used here, because loadImage loads a picture only for
            // status 3.
            loadImage(item.status, tvProcess, ivPaint2x3, item.img)
            return
        }

        // Size strings come in three forms that map onto the same views: ratios ("1:1", "3:4",
        // ...), pixel sizes ("768:768", "768:1024", "1024:768") and bare codes ("1", "2", "3").
        // For example, "768:1024" and "3:4" both show ivPaint3x4, and "2" shows ivPaint1792x1024.
        when (item.size) {
            "1:1" -> {
                ivPaint1x1.visibility = View.VISIBLE
                ivPaint3x4.visibility = View.GONE
                ivPaint4x3.visibility = View.GONE
                ivPaint1x2.visibility = View.GONE
                ivPaint9x16.visibility = View.GONE
                ivPaint16x9.visibility = View.GONE
                ivPaint1792x1024.visibility = View.GONE
                ivPaint1024x1792.visibility = View.GONE
                ivPaint2x3.visibility = View.GONE
                // Each case ends with one loadImage call on the view it made visible, so exactly
                // one image view is shown and filled per bind.
                loadImage(item.status, tvProcess, ivPaint1x1, item.img)
            }

            "3:4" -> {
                ivPaint1x1.visibility = View.GONE
                ivPaint3x4.visibility = View.VISIBLE
                ivPaint4x3.visibility = View.GONE
                ivPaint1x2.visibility = View.GONE
                ivPaint9x16.visibility = View.GONE
                ivPaint16x9.visibility = View.GONE
                ivPaint1792x1024.visibility = View.GONE
                ivPaint1024x1792.visibility = View.GONE
                ivPaint2x3.visibility = View.GONE
                loadImage(item.status, tvProcess, ivPaint3x4, item.img)
            }

            "4:3" -> {
                ivPaint1x1.visibility = View.GONE
                ivPaint3x4.visibility = View.GONE
                ivPaint4x3.visibility = View.VISIBLE
                ivPaint1x2.visibility = View.GONE
                ivPaint9x16.visibility = View.GONE
                ivPaint16x9.visibility = View.GONE
                ivPaint1792x1024.visibility = View.GONE
                ivPaint1024x1792.visibility = View.GONE
                ivPaint2x3.visibility = View.GONE
                loadImage(item.status, tvProcess, ivPaint4x3, item.img)
            }

            "1:2" -> {
                ivPaint1x1.visibility = View.GONE
                ivPaint3x4.visibility = View.GONE
                ivPaint4x3.visibility = View.GONE
                ivPaint1x2.visibility = View.VISIBLE
                ivPaint9x16.visibility = View.GONE
                ivPaint16x9.visibility = View.GONE
                ivPaint1792x1024.visibility = View.GONE
                ivPaint1024x1792.visibility = View.GONE
                ivPaint2x3.visibility = View.GONE
                loadImage(item.status, tvProcess, ivPaint1x2, item.img)
            }

            "9:16" -> {
                ivPaint1x1.visibility = View.GONE
                ivPaint3x4.visibility = View.GONE
                ivPaint4x3.visibility = View.GONE
                ivPaint1x2.visibility = View.GONE
                ivPaint9x16.visibility = View.VISIBLE
                ivPaint16x9.visibility = View.GONE
                ivPaint1792x1024.visibility = View.GONE
                ivPaint1024x1792.visibility = View.GONE
                ivPaint2x3.visibility = View.GONE
                loadImage(item.status, tvProcess, ivPaint9x16, item.img)
            }

            "16:9" -> {
                ivPaint1x1.visibility = View.GONE
                ivPaint3x4.visibility = View.GONE
                ivPaint4x3.visibility = View.GONE
                ivPaint1x2.visibility = View.GONE
                ivPaint9x16.visibility = View.GONE
                ivPaint16x9.visibility = View.VISIBLE
                ivPaint1792x1024.visibility = View.GONE
                ivPaint1024x1792.visibility = View.GONE
                ivPaint2x3.visibility = View.GONE
                loadImage(item.status, tvProcess, ivPaint16x9, item.img)
            }

            "1024:768" -> {
                ivPaint1x1.visibility = View.GONE
                ivPaint3x4.visibility = View.GONE
                ivPaint4x3.visibility = View.VISIBLE
                ivPaint1x2.visibility = View.GONE
                ivPaint9x16.visibility = View.GONE
                ivPaint16x9.visibility = View.GONE
                ivPaint1792x1024.visibility = View.GONE
                ivPaint1024x1792.visibility = View.GONE
                ivPaint2x3.visibility = View.GONE
                loadImage(item.status, tvProcess, ivPaint4x3, item.img)
            }

            "768:768" -> {
                ivPaint1x1.visibility = View.VISIBLE
                ivPaint3x4.visibility = View.GONE
                ivPaint4x3.visibility = View.GONE
                ivPaint1x2.visibility = View.GONE
                ivPaint9x16.visibility = View.GONE
                ivPaint16x9.visibility = View.GONE
                ivPaint1792x1024.visibility = View.GONE
                ivPaint1024x1792.visibility = View.GONE
                ivPaint2x3.visibility = View.GONE
                loadImage(item.status, tvProcess, ivPaint1x1, item.img)
            }

            "768:1024" -> {
                ivPaint1x1.visibility = View.GONE
                ivPaint3x4.visibility = View.VISIBLE
                ivPaint4x3.visibility = View.GONE
                ivPaint1x2.visibility = View.GONE
                ivPaint9x16.visibility = View.GONE
                ivPaint16x9.visibility = View.GONE
                ivPaint1792x1024.visibility = View.GONE
                ivPaint1024x1792.visibility = View.GONE
                ivPaint2x3.visibility = View.GONE
                loadImage(item.status, tvProcess, ivPaint3x4, item.img)
            }

            "1" -> {
                ivPaint1x1.visibility = View.VISIBLE
                ivPaint3x4.visibility = View.GONE
                ivPaint4x3.visibility = View.GONE
                ivPaint1x2.visibility = View.GONE
                ivPaint9x16.visibility = View.GONE
                ivPaint16x9.visibility = View.GONE
                ivPaint1792x1024.visibility = View.GONE
                ivPaint1024x1792.visibility = View.GONE
                ivPaint2x3.visibility = View.GONE
                loadImage(item.status, tvProcess, ivPaint1x1, item.img)
            }

            "2" -> {
                ivPaint1x1.visibility = View.GONE
                ivPaint3x4.visibility = View.GONE
                ivPaint4x3.visibility = View.GONE
                ivPaint1x2.visibility = View.GONE
                ivPaint9x16.visibility = View.GONE
                ivPaint16x9.visibility = View.GONE
                ivPaint1792x1024.visibility = View.VISIBLE
                ivPaint1024x1792.visibility = View.GONE
                ivPaint2x3.visibility = View.GONE
                loadImage(item.status, tvProcess, ivPaint1792x1024, item.img)
            }

            "3" -> {
                ivPaint1x1.visibility = View.GONE
                ivPaint3x4.visibility = View.GONE
                ivPaint4x3.visibility = View.GONE
                ivPaint2x3.visibility = View.GONE
                ivPaint1x2.visibility = View.GONE
                ivPaint9x16.visibility = View.GONE
                ivPaint16x9.visibility = View.GONE
                ivPaint1792x1024.visibility = View.GONE
                ivPaint1024x1792.visibility = View.VISIBLE
                loadImage(item.status, tvProcess, ivPaint1024x1792, item.img)
            }

            else -> {
                ivPaint1x1.visibility = View.VISIBLE
                ivPaint3x4.visibility = View.GONE
                ivPaint4x3.visibility = View.GONE
                ivPaint1x2.visibility = View.GONE
                ivPaint9x16.visibility = View.GONE
                ivPaint16x9.visibility = View.GONE
                ivPaint1792x1024.visibility = View.GONE
                ivPaint1024x1792.visibility = View.GONE
                ivPaint2x3.visibility = View.GONE
                loadImage(item.status, tvProcess, ivPaint1x1, item.img)
            }
        }
    }

    /**
     * Sets the status text and the view content for one record, using the view that convert chose.
     * The url is used only for status 3. Status values other than 0 to 3 match no branch and leave
     * both the text and the picture as they were.
     */
    private fun loadImage(status: Int, tvProcess: TextView, view: ImageView, url: String) {
        when (status) {
            // Status 3 arrives here only from the size switch, where the overlay has already been
            // hidden, so this text is set but not seen. This is the only branch that loads a
            // picture.
            3 -> {
                tvProcess.text = "图片生成成功"
                ImageUtils.loadImgPaint(view, url)
            }

            2 -> {
                tvProcess.text = "图片生成中, 请稍后查看"
                // Pending and failed states clear the old picture and paint a black background;
                // nothing is loaded into the view for them.
                view.setImageDrawable(null)
                view.setBackgroundResource(R.color.black)
            }

            // Statuses 1 and 2 produce the same text and the same black placeholder.
            1 -> {
                tvProcess.text = "图片生成中, 请稍后查看"
                view.setImageDrawable(null)
                view.setBackgroundResource(R.color.black)
            }

            // 0 is the only status labelled as a failure; the overlay set visible in convert shows
            // this text.
            0 -> {
                tvProcess.text = "图片生成失败"
                view.setImageDrawable(null)
                view.setBackgroundResource(R.color.black)
            }
        }
    }
}
