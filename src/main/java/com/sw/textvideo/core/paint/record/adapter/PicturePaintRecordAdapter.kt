/*
 * Binds PicturePaintBean records into rows of item_picture_paint_record, choosing among three
 * ImageViews by resolution and letting loadImage set the status text and either load imgUrl or
 * show a black placeholder. Unlike the status-gated adapters, the resolution picks the view for
 * every status. A null imgUrl ends binding early with all three views hidden. The cl_process
 * overlay is shown for every status except 3, and it is set before the null check so it applies in
 * that case too.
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
import com.sw.textvideo.core.paint.picture_paint.bean.PicturePaintBean
import com.sw.textvideo.util.ImageUtils

class PicturePaintRecordAdapter : BaseQuickAdapter<PicturePaintBean, BaseViewHolder>(R.layout.item_picture_paint_record),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: PicturePaintBean) {
        val iv11=holder.getView<ImageView>(R.id.iv_paint_content_1_1)
        val iv34=holder.getView<ImageView>(R.id.iv_paint_content_3_4)
        val iv43=holder.getView<ImageView>(R.id.iv_paint_content_4_3)
        val clProcess=holder.getView<ConstraintLayout>(R.id.cl_process)
        val tvProcess=holder.getView<TextView>(R.id.tv_process)
        if (item.status == 3) {
            clProcess.visibility = View.GONE
        } else {
            clProcess.visibility = View.VISIBLE
        }

        // A null imgUrl hides the image views and clears the status text. The !! calls below rely on
        // this check.
        if(item.imgUrl==null) {
            iv11.visibility=View.GONE
            iv34.visibility=View.GONE
            iv43.visibility=View.GONE
            tvProcess.text=""
            return
        }

        // The resolutions are pixel sizes: "768:1024" reduces to 3:4 and goes to the 3:4 view, and
        // "1024:768" goes to the 4:3 view. The view is chosen this way even while the image is
        // still being generated.
        when(item.resolution){
            "768:768"->{
                iv11.visibility=View.VISIBLE
                iv34.visibility=View.GONE
                iv43.visibility=View.GONE
                loadImage(item.status,tvProcess,iv11,item.imgUrl!!)
            }
            "768:1024"->{
                iv11.visibility=View.GONE
                iv34.visibility=View.VISIBLE
                iv43.visibility=View.GONE
                loadImage(item.status,tvProcess,iv34,item.imgUrl!!)
            }
            "1024:768"->{
                iv11.visibility=View.GONE
                iv34.visibility=View.GONE
                iv43.visibility=View.VISIBLE
                loadImage(item.status,tvProcess,iv43,item.imgUrl!!)
            }
            else->{
                // Any other resolution string falls back to the square view.
                iv11.visibility=View.VISIBLE
                iv34.visibility=View.GONE
                iv43.visibility=View.GONE
                loadImage(item.status,tvProcess,iv11,item.imgUrl!!)
            }
        }

    }
    // status: 0 failed, 1/2 in progress, 3 succeeded
    private fun loadImage(
        status: Int,
        tvProcess: TextView,
        view: ImageView,
        url: String
    ) {
        // Any status outside 0 to 3 sets nothing, so the text and the view keep what they had.
        when (status) {
            3 -> {
                tvProcess.text="图片生成成功"
                ImageUtils.loadImgPaint(view, url)
            }
            1, 2 -> {
                tvProcess.text="图片生成中, 请稍后查看"
                // The drawable is cleared before the black background is applied, so a recycled
                // row does not keep an older picture.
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
