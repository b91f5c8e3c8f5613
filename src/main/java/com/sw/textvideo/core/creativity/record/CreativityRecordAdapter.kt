/*
 * Binds each work record to a row, choosing a success, error or loading panel by the record's
 * status, and supports load-more paging through LoadMoreModule. Taps on the more and select icons
 * arrive as child clicks, so the owning screen handles them. The item's isShowDelete and isSelect
 * flags drive the select icon, so changing them and rebinding updates it.
 */
package com.sw.textvideo.core.creativity.record

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.sw.textvideo.R
import com.sw.textvideo.core.creativity.CreativityFeatureType
import com.sw.textvideo.util.DateUtil
import com.sw.textvideo.util.ImageUtils

class CreativityRecordAdapter:
    BaseQuickAdapter<CreativityRecordListDescBean.Item, BaseViewHolder>(R.layout.item_creativity_record),LoadMoreModule {

  init {
      // Registering these ids sends their taps to the adapter's child-click listener instead of
      // the row click.
      addChildClickViewIds(R.id.iv_more,R.id.iv_select)
  }

    override fun convert(holder: BaseViewHolder, item: CreativityRecordListDescBean.Item) {

        val conVideoSuccess = holder.getView<RelativeLayout>(R.id.con_video_success)
        val conVideoErrow = holder.getView<ConstraintLayout>(R.id.con_video_error)
        val conVideoLoading = holder.getView<ConstraintLayout>(R.id.con_video_loading)
        val tvBuildState = holder.getView<TextView>(R.id.tv_build_state)
        val tvErrow = holder.getView<TextView>(R.id.tv_errow)
        val ivPhoto = holder.getView<ImageView>(R.id.iv_photo)
        val svgaRecord = holder.getView<SVGAImageView>(R.id.svag_record)
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        val ivSelect = holder.getView<ImageView>(R.id.iv_select)
        val ivMore = holder.getView<ImageView>(R.id.iv_more)
        // With an empty URL, no image load is started for this bind.
        if (item.imgUrl.isNotEmpty()) {
            ImageUtils.loadImgVideoPic(ivPhoto,item.imgUrl, 8)
        }
        // Status 1 shows the success panel, 2 shows the error panel, and any other value shows the
        // loading panel; the more icon is hidden only in the loading case.
        when(item.status) {
            1->{
                conVideoSuccess.visibility=View.VISIBLE
                conVideoErrow.visibility=View.GONE
                conVideoLoading.visibility=View.GONE
                ivMore.visibility=View.VISIBLE
                tvBuildState.text="视频审核中"
                tvErrow.text="视频审核不通过"
            }
            2->{
                // INVISIBLE rather than GONE keeps the success panel's space in the layout while
                // the error panel shows.
                conVideoSuccess.visibility=View.INVISIBLE
                conVideoErrow.visibility=View.VISIBLE
                conVideoLoading.visibility=View.GONE
                ivMore.visibility=View.VISIBLE
                tvBuildState.text="视频审核中"
                tvErrow.text="视频审核不通过"
            }
            else->{
                conVideoSuccess.visibility=View.INVISIBLE
                conVideoErrow.visibility=View.GONE
                conVideoLoading.visibility=View.VISIBLE
                ivMore.visibility=View.INVISIBLE
                // The animation is parsed from assets on every bind in this branch; when parsing
                // succeeds, it loops without end (loops = -1) and plays from frame 0, while
                // onError does nothing.
                SVGAParser(svgaRecord.context).decodeFromAssets("loadingvideorecord.svga",object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        svgaRecord.videoItem = videoItem
                        svgaRecord.loops = -1
                        svgaRecord.stepToFrame(0,true)

                    }

                    override fun onError() {

                    }
                })

            }
        }
        tvTime.text=DateUtil.getTimeString("yyyy-MM-dd HH:mm:ss",item.createDate)
        // An empty title falls back to the description of the feature type for featureType; if
        // fromId throws IllegalArgumentException, the fixed success text is used instead.
        if (item.title.isEmpty()) {
            val description = try {
                CreativityFeatureType.fromId(item.featureType).description
            } catch (e: IllegalArgumentException) {
                "制作成功".toString()
            }
            tvTitle.text = description
        } else {
            tvTitle.text = item.title
        }
        // The select icon shows only while isShowDelete is set, and its image follows isSelect.
        ivSelect.visibility = if(item.isShowDelete) View.VISIBLE else View.GONE
        if (item.isSelect) {
            ivSelect.setImageResource(R.mipmap.ic_confirm_check)
        } else {
            ivSelect.setImageResource(R.mipmap.ic_confirm_un_check)
        }



    }




}
