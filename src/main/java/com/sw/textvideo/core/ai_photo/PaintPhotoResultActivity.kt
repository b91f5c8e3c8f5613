/*
 * Shows the result of one AI photo generation for a template id passed in the launching intent.
 * The loading animation is shown and the request is sent as soon as the view is built. The view
 * model's result then switches the screen to either the generated image or the failure panel. That
 * result is kept so the save button can download it. Until a result arrives, leaving the screen
 * goes through a confirmation dialog.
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
import com.sw.textvideo.core.ai_photo.bean.DoAigcImageCreateBean
import com.sw.textvideo.core.down.DownloadManager
import com.sw.textvideo.core.paint.dialog.OpenLongVipDialog
import com.sw.textvideo.core.paint.dialog.PaintBackTipDialog
import com.sw.textvideo.databinding.ActivityPaintPhotoResultBinding
import com.sw.textvideo.interface_.OppositeListener
import com.sw.textvideo.util.DateUtil
import com.sw.textvideo.util.ImageUtils

class PaintPhotoResultActivity : BaseMvvmActivity<ActivityPaintPhotoResultBinding, PaintPhotoViewModel>() {
    /**
     * Read with a default of 0, so it is non-null once initIntentData has run. It is used for the
     * generation request and as the download file name.
     */
    private var templateId: Int? = null
    /**
     * Set to true when any result arrives, including a null failure result, so leaving after a
     * failure needs no confirmation.
     */
    private var isSuccess = false

    override fun getLayout(): Int = R.layout.activity_paint_photo_result

    override fun initIntentData() {
        templateId = intent.getIntExtra(PAINT_PHOTO_TEMPLATE_ID, 0)
    }

    override fun initView() {
        // 展示动效，隐藏生成结果和生成失败，然后开始生成
        binding.clShowFail.visibility = View.GONE
        binding.clShowSvga.visibility = View.VISIBLE
        binding.nsvShowResult.visibility = View.GONE

        // The non-null assertion relies on initIntentData having stored the id before this runs.
        viewModel.doAigcImageCreate(templateId!!)
    }

    override fun initListener() {
        // 初始化返回按钮点击事件监听器
        binding.toolbar.toolbar.setNavigationOnClickListener {
            // 检查是否已收到生成结果
            if (isSuccess) {
                // 如果是，直接结束当前活动
                finish()
            } else {
                // 如果仍在生成中，显示一个确认对话框给用户选择
                DialogHelper.show(this@PaintPhotoResultActivity, PaintBackTipDialog("您的AI写真妆造正在生成中\n" +
                        "您可以返回使用其他功能，\n完成后可在“创作记录”中查看。")
                    .setListener(object : OppositeListener {
                        override fun onConfirm() {
                            // 用户确认后，结束当前活动
                            finish()
                        }

                        override fun onCancel() {
                        }

                    }))
            }
        }

        // 保存位置点击事件
        binding.tvSaveLocation.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // A status of 1 opens the membership dialog instead of downloading; any other
                // status goes straight to the download.
                if (SpUser.getStatus() == 1) {
                    DialogHelper.show(
                        this@PaintPhotoResultActivity,
                        OpenLongVipDialog("下载图片功能需要开通会员").setListener(VipDialogListener(this@PaintPhotoResultActivity))
                    )
                } else {
                    // Nothing is downloaded if no successful result has arrived yet, because bean
                    // is still null.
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

    override fun initResponseListener() {
        super.initResponseListener()
        // A null value means generation failed. The point data is requested again for both
        // outcomes.
        viewModel.doAigcImageCreateResult.observe(this) {
            viewModel.getUserPoint()
            isSuccess = true
            if (it != null) {
                // This is kept for getReadPermissions, and a failed result leaves it unchanged.
                bean = it
                binding.clShowFail.visibility = View.GONE
                binding.clShowSvga.visibility = View.GONE
                binding.clBottom.visibility = View.VISIBLE
                binding.nsvShowResult.visibility = View.VISIBLE

                ImageUtils.loadImg(binding.ivPhoto,it.picUrl)

                binding.tvCreateTime.text = DateUtil.getNowDate()
            } else {
                binding.clBottom.visibility = View.GONE
                // Parks the top animation on a fixed frame (the call's second argument is false),
                // since the failure panel replaces the animation.
                binding.svgaTop.stepToFrame( 10,false)
                binding.clShowFail.visibility = View.VISIBLE
                binding.clShowSvga.visibility = View.GONE
                binding.nsvShowResult.visibility = View.GONE
            }
        }
    }


    /**
     * Despite its name, this requests no permission. It downloads the stored result image, named
     * after templateId, and does nothing when there is no result or no URL.
     */
    private fun getReadPermissions() {
       bean ?.let {
           it.picUrl ?.let { picUrl ->
               DownloadManager.downloadImage(this, picUrl,templateId.toString())
           }
       }

    }

    /**
     * Null until the first successful result.
     */
    private var bean: DoAigcImageCreateBean? = null

    /**
     * This repeats the toolbar navigation logic so that the system back action and the toolbar
     * arrow behave the same way.
     */
    override fun onBackPressed() {
        if (isSuccess) {
            finish()
        } else {
            DialogHelper.show(this@PaintPhotoResultActivity, PaintBackTipDialog("您的AI写真妆造正在生成中\n" +
                    "您可以返回使用其他功能，\n完成后可在“创作记录”中查看。")
                .setListener(object : OppositeListener {
                    override fun onConfirm() {
                        finish()
                    }

                    override fun onCancel() {
                    }

                }))
        }
    }

    override fun initData() {

    }

    override fun initResume() {

    }

    companion object {
        private const val PAINT_PHOTO_TEMPLATE_ID = "PAINT_PHOTO_TEMPLATE_ID"
        @JvmStatic
        fun start(context: Activity, id : Int) {
            // The id is put as an Int extra, matching the getIntExtra read in initIntentData.
            val intent = Intent(context, PaintPhotoResultActivity::class.java).putExtra(PAINT_PHOTO_TEMPLATE_ID , id)
            context.startActivity(intent)
        }
    }
}
