/*
 * Binds WordPaintBean records into rows of item_word_paint_record. Status 3 picks one of three
 * ImageViews from the resolution, while every other status shows the 2:3 view. loadImage then
 * writes the status text into tv_process and either loads imgUrl or clears the view to black. The
 * cl_process overlay is visible for every status except 3.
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
import com.sw.textvideo.core.paint.word_paint.bean.WordPaintBean
import com.sw.textvideo.util.ImageUtils

class WordPaintRecordAdapter : BaseQuickAdapter<WordPaintBean, BaseViewHolder>(R.layout.item_word_paint_record),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: WordPaintBean) {
        val iv11=holder.getView<ImageView>(R.id.iv_paint_content_1_1)
        val iv34=holder.getView<ImageView>(R.id.iv_paint_content_3_4)
        val iv43=holder.getView<ImageView>(R.id.iv_paint_content_4_3)
        val iv23=holder.getView<ImageView>(R.id.iv_paint_content_2_3)
        val clProcess=holder.getView<ConstraintLayout>(R.id.cl_process)
        val tvProcess=holder.getView<TextView>(R.id.tv_process)
        if (item.status == 3) {
            clProcess.visibility = View.GONE
        } else {
            clProcess.visibility = View.VISIBLE
        }

        if(item.status==3) {

            // Pixel-size strings map to views: "768:768" to the square view, "768:1024" (3:4) to
            // the 3:4 view and "1024:768" (4:3) to the 4:3 view. loadImage here always receives
            // status 3.
            when(item.resolution){
                "768:768"->{
                    iv11.visibility=View.VISIBLE
                    iv34.visibility=View.GONE
                    iv43.visibility=View.GONE
                    iv23.visibility=View.GONE
                    loadImage(item.status,tvProcess,iv11,item.imgUrl)
                }
                "768:1024"->{
                    iv11.visibility=View.GONE
                    iv34.visibility=View.VISIBLE
                    iv43.visibility=View.GONE
                    iv23.visibility=View.GONE
                    loadImage(item.status,tvProcess,iv34,item.imgUrl)
                }
                "1024:768"->{
                    iv11.visibility=View.GONE
                    iv34.visibility=View.GONE
                    iv43.visibility=View.VISIBLE
                    iv23.visibility=View.GONE
                    loadImage(item.status,tvProcess,iv43,item.imgUrl)
                }
                else->{
                    // An unknown resolution falls back to the square view.
                    iv11.visibility=View.VISIBLE
                    iv34.visibility=View.GONE
                    iv43.visibility=View.GONE
                    iv23.visibility=View.GONE
                    loadImage(item.status,tvProcess,iv11,item.imgUrl)
                }
            }
        }else{
            // For status 0, 1 or 2 the 2:3 view holds the black placeholder whatever the
            // resolution. imgUrl is passed but is only read for status 3.
            iv11.visibility=View.GONE
            iv34.visibility=View.GONE
            iv43.visibility=View.GONE
            iv23.visibility=View.VISIBLE
            loadImage(item.status,tvProcess,iv23,item.imgUrl)
        }

    }
    // status: 0 failed, 1/2 in progress, 3 succeeded
    private fun loadImage(
        status: Int,
        tvProcess: TextView,
        view: ImageView,
        url: String
    ) {
        // Statuses outside 0 to 3 reach the empty else branch and change neither the text nor the
        // image.
        when (status) {
            3 -> {
                tvProcess.text="图片生成成功"
                ImageUtils.loadImgPaint(view, url)
            }
            1, 2 -> {
                tvProcess.text="图片生成中, 请稍后查看"
                // Dropping the drawable before painting the background black stops a recycled row
                // from showing an earlier image.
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
