/*
 * Shows a previously generated photo record passed in through the intent and lets the user
 * download it or pick a template again. There is no generation or loading state, so the result
 * view is made visible at once and only the image is loaded. Downloading uses the same membership
 * check and download call as the live result screen.
 */
package com.sw.textvideo.core.ai_photo

import android.app.Activity
import android.content.Intent
import android.view.View

import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.textvideo.core.ai_photo.bean.PaintPhotoRecordBean
import com.sw.textvideo.core.down.DownloadManager
import com.sw.textvideo.core.paint.dialog.OpenLongVipDialog
import com.sw.textvideo.databinding.ActivityPaintPhotoResultDetailBinding
import com.sw.textvideo.util.ImageUtils

class PaintPhotoResultDetailActivity : BaseMvvmActivity<ActivityPaintPhotoResultDetailBinding, PaintPhotoViewModel>() {
    /**
     * Filled only from the intent extra. It is read for both the displayed image and the download.
     */
    private var bean: PaintPhotoRecordBean.Item? = null

    override fun getLayout(): Int = R.layout.activity_paint_photo_result_detail

    override fun initIntentData() {
        // The cast is to a non-null type, so the launching intent must carry this extra, as start
        // does.
        bean = intent.getSerializableExtra(PAINT_PHOTO_DETAIL_BEAN) as PaintPhotoRecordBean.Item
    }

    override fun initView() {
        binding.nsvShowResult.visibility = View.VISIBLE


        // If the record has no image URL, null is passed to the loader.
        ImageUtils.loadImg(binding.ivPhoto, bean?.imgUrl)

    }

    override fun initListener() {
        // 保存位置点击事件
        binding.tvSaveLocation.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Status 1 opens the membership dialog; any other value triggers the download.
                if (SpUser.getStatus() == 1) {
                    DialogHelper.show(
                        this@PaintPhotoResultDetailActivity,
                        OpenLongVipDialog("下载图片功能需要开通会员").setListener(VipDialogListener(this@PaintPhotoResultDetailActivity))
                    )
                } else {
                    getReadPermissions()
                }
            }
        })

        // 重新生成
        binding.tvAgain.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(PaintPhotoTemplateActivity::class.java)
            }
        })
    }

    /**
     * The file is named after the record's templateId, falling back to "image" when that is null.
     * Nothing happens when the record has no image URL.
     */
    private fun getReadPermissions() {
        bean ?.let {
            it.imgUrl ?.let { picUrl ->
                DownloadManager.downloadImage(this, picUrl,it.templateId ?: "image")
            }
        }
    }



    override fun initData() {

    }



    override fun initResume() {
    }

    companion object {
        private const val PAINT_PHOTO_DETAIL_BEAN = "PAINT_PHOTO_DETAIL_BEAN"
        @JvmStatic
        fun start(context: Activity, bean: PaintPhotoRecordBean.Item) {
            // The record is read back with getSerializableExtra under the same key.
            val intent = Intent(context, PaintPhotoResultDetailActivity::class.java).putExtra(PAINT_PHOTO_DETAIL_BEAN, bean)
            context.startActivity(intent)
        }
    }
}
