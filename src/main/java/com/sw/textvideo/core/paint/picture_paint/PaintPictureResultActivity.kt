/*
 * Shows the outcome of an AI picture task whose id arrives through start, either by polling while
 * a drawing runs or, when not drawing, by one fetch in initView. In draw mode the page stays on a
 * looping SVGA animation, and every loop asks the view model for the task info again. The observer
 * in initResponseListener then decides whether to keep waiting, show a failure or show the
 * finished image. isSuccess records that the task has ended. It keeps a finished result from being
 * handled twice and lets back navigation leave without the warning dialog.
 */
package com.sw.textvideo.core.paint.picture_paint

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.opensource.svgaplayer.SVGACallback
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.textvideo.core.down.DownloadManager
import com.sw.textvideo.core.paint.dialog.OpenLongVipDialog
import com.sw.textvideo.core.paint.dialog.PaintBackTipDialog
import com.sw.textvideo.core.paint.picture_paint.bean.PicturePaintBean
import com.sw.textvideo.databinding.ActivityPaintPictureResultBinding
import com.sw.textvideo.event.RefreshUserPointEvent
import com.sw.textvideo.interface_.OppositeListener
import com.sw.textvideo.util.ImageUtils

class PaintPictureResultActivity : BaseMvvmActivity<ActivityPaintPictureResultBinding, PicturePaintViewModel>() {

    /**
     * Task id from the launching intent; both fetch calls unwrap it with !!, so the page relies on
     * start always supplying one.
     */
    private var paintId: String? = null

    /**
     * Set only when a status 3 result arrives; the download reads its imgUrl and taskId, so before
     * completion the download button starts nothing.
     */
    private var picturePaintResult: PicturePaintBean? = null

    /**
     * Chooses between polling a drawing in progress (true) and a single fetch (false), and also
     * how back navigation behaves; initIntentData falls back to true when the extra is missing.
     */
    private var isDraw = true

    //true 生图已结束（成功或失败）
    var isSuccess = false

    companion object {
        private const val AI_PAINT_ID = "AI_PAINT_ID"
        private const val AI_PAINT_DRAWING = "AI_PAINT_DRAWING"

        /**
         * id 生图id
         * isDraw 是绘图还是修图
         */
        @JvmStatic
        fun start(
            context: Activity,
            id: String,
            isDraw: Boolean
        ) {
            // Both extras use the companion keys and are read back in initIntentData.
            context.startActivity(
                Intent(
                    context,
                    PaintPictureResultActivity::class.java
                ).putExtra(AI_PAINT_ID, id)
                    .putExtra(AI_PAINT_DRAWING, isDraw)
            )
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_paint_picture_result
    }

    override fun initIntentData() {
        paintId = intent.getStringExtra(AI_PAINT_ID)
        isDraw = intent.getBooleanExtra(AI_PAINT_DRAWING, true)
    }

    override fun initView() {
        // When not drawing, the animation is parked at frame 10 without playing, the result area
        // replaces it and the info is fetched once. In draw mode nothing is requested here;
        // requests come from the animation's onRepeat.
        if (!isDraw) {
            binding.svgaTop.stepToFrame(10, false)
            binding.clShowSvga.visibility = View.GONE
            binding.nsvShowResult.visibility = View.VISIBLE
            viewModel.getImgToImgInfo(paintId!!)
        }
    }

    override fun initData() {
    }

    override fun initResume() {
    }

    override fun initListener() {
        binding.toolbar.toolbar.setNavigationOnClickListener {
            if (isDraw) {
                drawBackListen()
            } else {
                finish()
            }
        }
        binding.svgaTop.callback = object : SVGACallback {
            override fun onPause() {

            }

            override fun onFinished() {

            }

            // Polling step: each completed loop of the SVGA animation requests the task info
            // again, so the poll interval is the length of one animation loop.
            override fun onRepeat() {
                viewModel.getImgToImgInfo(paintId!!)
            }

            override fun onStep(
                frame: Int,
                percentage: Double
            ) {

            }
        }
        /**
         * 复制 提示词
         */
        binding.tvPaintCopy.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Copies the prompt shown in tvTipDesc to the clipboard as plain text labelled
                // "Label".
                val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cmb.setPrimaryClip(
                    ClipData.newPlainText(
                        "Label",
                        binding.tvTipDesc.text.toString()
                    )
                )
                ToastUtil.show("已复制到粘贴板~")
            }
        })
        /**
         * 复制 新提示词
         */
        binding.tvPaintCopyNew.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cmb.setPrimaryClip(
                    ClipData.newPlainText(
                        "Label",
                        binding.tvTipDescNew.text.toString()
                    )
                )
                ToastUtil.show("已复制到粘贴板~")
            }
        })
        /**
         * 下载图片
         */
        binding.rlBottom.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // A user status of 1 gets the membership dialog instead of the download, and the
                // click ends here.
                if (SpUser.getStatus() == 1) {
                    DialogHelper.show(
                        this@PaintPictureResultActivity,
                        OpenLongVipDialog("下载图片功能需要开通会员")
                            .setListener(object : OppositeListener {
                                override fun onConfirm() {

                                }

                                override fun onCancel() {

                                }
                            })
                    )
                    return
                }
                // Despite the name, this starts the image download and requests no permission.
                getReadPermissions()
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.getImgToImgInfoResult.observe(this) {
            // While drawing, a failed request is asked again on the next loop.
            if (it == null && isDraw) return@observe
            // Non-null results branch on status; a status outside 0 to 3 matches no branch and
            // changes nothing.
            if (it != null) {
                when (it.status) {
                    0 -> { //失败
                        // While drawing, a failure ends the wait: the failure panel replaces the
                        // animation and isSuccess is set, so back exits directly. When not
                        // drawing, it falls through to the status panel.
                        if (isDraw) {
                            binding.svgaTop.stepToFrame(10, false)
                            binding.clShowFail.visibility = View.VISIBLE
                            binding.clShowSvga.visibility = View.GONE
                            isSuccess = true
                            return@observe
                        }
                        showPhotoTwoResult(it)
                    }

                    1 -> { //待生成
                        // Pending and in-progress results keep the drawing page waiting for the
                        // next animation loop; when not drawing they show the status panel.
                        if (isDraw) {
                            return@observe
                        }
                        showPhotoTwoResult(it)
                    }

                    2 -> { //生成中
                        if (isDraw) {
                            return@observe
                        }
                        showPhotoTwoResult(it)
                    }

                    3 -> { //完成
                        // Prevents a second status 3, for example from a later poll, from posting
                        // the point-refresh event again. It also ignores completion once a failure
                        // has already set isSuccess.
                        if (isSuccess) {
                            return@observe
                        }
                        isSuccess = true
                        //发布刷新积分的事件
                        EventBusHelper.post(RefreshUserPointEvent())
                        picturePaintResult = it
                        binding.nsvShowResult.visibility = View.VISIBLE
                        binding.svgaTop.stepToFrame(10, false)
                        binding.clShowSvga.visibility = View.GONE
                        binding.clShowFail.visibility = View.GONE
                        // The generated image goes to ivPhoto and the source image to the card
                        // below, while the info block is hidden.
                        ImageUtils.loadImg(binding.ivPhoto, it.imgUrl)
                        binding.cvPhotoImg.visibility = View.VISIBLE
                        binding.clInfo.visibility = View.GONE
                        ImageUtils.loadImg(binding.ivPhotoImg, it.sourceImg)
                    }
                }
            } else {
                // A null result (a failed request) is a failed generation when viewing.
                binding.svgaTop.stepToFrame(10, false)
                binding.clShowFail.visibility = View.VISIBLE
                binding.nsvShowResult.visibility = View.GONE
                binding.clShowSvga.visibility = View.GONE
                binding.clDrawUnShow.visibility = View.GONE
                // This branch is reached only when not drawing, because a null result while
                // drawing returned at the top of the observer.
                if (!isDraw) {
                    binding.tvPaintFail.text = "图片生成失败"
                }
                isSuccess = true
            }
        }
    }

    /**
     * 展示图生图的结果
     */
    private fun showPhotoTwoResult(cBean: PicturePaintBean) {
        // Status panel for an unfinished or failed task when not drawing. It hides the animation,
        // failure and result views and shows clDrawUnShow with a message per status. A status
        // outside 0 to 2 leaves tvProcess unchanged.
        binding.svgaTop.stepToFrame(10, false)
        binding.clShowSvga.visibility = View.GONE
        binding.clShowFail.visibility = View.GONE
        binding.nsvShowResult.visibility = View.GONE
        binding.clDrawUnShow.visibility = View.VISIBLE
        when (cBean.status) {
            0 -> binding.tvProcess.text = "图片生成失败"
            1 -> binding.tvProcess.text = "图片生成中, 请稍后查看"
            2 -> binding.tvProcess.text = "图片生成中, 请稍后查看"
        }
        // The new-prompt title, text and copy button are hidden because this panel has no result
        // to show them for.
        binding.tvTipDescNew.visibility = View.GONE
        binding.tvTipTitleNew.visibility = View.GONE
        binding.tvPaintCopyNew.visibility = View.GONE
    }

    /**
     * 下载图片文件
     */
    private fun getReadPermissions() {
        // Runs only once a finished result with an image URL is stored. The file name falls back
        // to "image": taskId null with imgUrl set gives downloadImage(this, imgUrl, "image").
        picturePaintResult?.imgUrl?.let {
            DownloadManager.downloadImage(
                this as AppCompatActivity,
                it,
                picturePaintResult?.taskId ?: "image"
            )
        }
    }

    private val permissions = arrayOf(
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    override fun onBackPressed() {
        // A drawing in progress goes through the same check as the toolbar back button; other
        // pages close normally.
        if (isDraw) {
            drawBackListen()
        } else {
            super.onBackPressed()
        }
    }

    private fun drawBackListen() {
        // Once the task has ended, by success or failure, the page closes at once. Otherwise the
        // dialog says generation continues; only its confirm closes the page, and cancel keeps it
        // open.
        if (isSuccess) {
            finish()
            return
        }
        DialogHelper.show(
            this@PaintPictureResultActivity,
            PaintBackTipDialog("您的AI 绘画正在生成中\n您可以返回使用其他功能，\n完成后可在“我的作品”文件夹中查看。")
                .setListener(object : OppositeListener {
                    override fun onConfirm() {
                        finish()
                    }

                    override fun onCancel() {

                    }
                })
        )
    }
}
