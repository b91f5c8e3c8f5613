/*
 * Shows one MJ job's picture and prompt, or a failure text. Opened right after sending (isDraw),
 * the SVGA animation drives polling: each repeat asks for the job, and the observer stops the
 * animation once status is 3 or 0. Opened otherwise, it asks once and shows whatever state comes
 * back. isFinish links the observer to back handling: until it is set, back while drawing asks
 * before leaving.
 */
package com.sw.textvideo.core.paint.mj_paint

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import com.lanrotro.toast.ToastUtil
import com.opensource.svgaplayer.SVGACallback
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.textvideo.core.down.DownloadManager
import com.sw.textvideo.core.mine.AdviceActivity
import com.sw.textvideo.core.paint.dialog.OpenLongVipDialog
import com.sw.textvideo.core.paint.dialog.PaintBackTipDialog
import com.sw.textvideo.core.paint.mj_paint.bean.MjPaintBean
import com.sw.textvideo.core.paint.word_paint.OpenVipListener
import com.sw.textvideo.databinding.ActivityPaintMjResultBinding
import com.sw.textvideo.event.RefreshUserPointEvent
import com.sw.textvideo.interface_.OppositeListener
import com.sw.textvideo.util.ImageUtils

/**
 * An MJ painting. While drawing (isDraw) each loop of the waiting animation asks for the job again
 * until it is done or failed; otherwise the job is read once.
 */
class PaintMjResultActivity : BaseMvvmActivity<ActivityPaintMjResultBinding, MjPaintViewModel>() {

    companion object {
        private const val AI_PAINT_ID = "AI_PAINT_ID"
        private const val AI_PAINT_DRAWING = "AI_PAINT_DRAWING"

        @JvmStatic
        fun start(context: Activity, id: String, isDraw: Boolean) {
            context.startActivity(
                Intent(context, PaintMjResultActivity::class.java).putExtra(AI_PAINT_ID, id).putExtra(AI_PAINT_DRAWING, isDraw)
            )
        }
    }

    private var paintId = ""
    private var isDraw = true
    /**
     * Set only when status 3 arrives, so download does nothing before that.
     */
    private var result: MjPaintBean? = null

    /** true once the job has ended, done or failed; back then leaves without asking. */
    private var isFinish = false

    override fun getLayout(): Int = R.layout.activity_paint_mj_result

    override fun initIntentData() {
        paintId = intent.getStringExtra(AI_PAINT_ID) ?: ""
        // A missing extra counts as drawing.
        isDraw = intent.getBooleanExtra(AI_PAINT_DRAWING, true)
    }

    override fun initView() {
        binding.toolbar.tvToolbarRecord.text = "举报"
        // While drawing, the first request waits for the animation's first repeat.
        if (!isDraw) {
            binding.llShowSvga.visibility = View.GONE
            viewModel.getMjPaintResultInfo(paintId)
        }
    }

    override fun initData() {
    }

    override fun initListener() {
        binding.toolbar.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.toolbar.tvToolbarRecord.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                startActivity(AdviceActivity::class.java)
            }
        })
        // Only drawing mode polls; a read-once page never gets this callback.
        if (isDraw) binding.svgaTop.callback = object : SVGACallback {
            override fun onPause() {}
            override fun onFinished() {}
            override fun onRepeat() {
                viewModel.getMjPaintResultInfo(paintId)
            }

            override fun onStep(frame: Int, percentage: Double) {}
        }
        binding.tvPaintCopy.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // Copies the prompt shown under the picture.
                clipboard.setPrimaryClip(ClipData.newPlainText("Label", binding.tvTipDesc.text.toString()))
                ToastUtil.show("已复制到粘贴板~")
            }
        })
        binding.tvDownload.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                // Status 1 gets the membership dialog instead of the download.
                if (SpUser.getStatus() == 1) {
                    DialogHelper.show(this@PaintMjResultActivity,
                        OpenLongVipDialog("下载图片功能需要开通会员").setListener(OpenVipListener(this@PaintMjResultActivity)))
                } else {
                    // The file is named from the job id, e.g. id 42 gives mj_42.
                    result?.let { DownloadManager.downloadImage(this@PaintMjResultActivity, it.picOne, "mj_${it.id}") }
                }
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.mjPaintResult.observe(this) {
            when {
                // While drawing, a failed request is asked again on the next loop.
                it == null -> if (!isDraw) showFail("图片生成失败")
                // A poll already in flight can answer after the job ended; the guard keeps the
                // page from redrawing and the points refresh from posting twice.
                it.status == 3 -> if (!isFinish) {
                    isFinish = true
                    result = it
                    // The points refresh is posted only in drawing mode.
                    if (isDraw) EventBusHelper.post(RefreshUserPointEvent())
                    // stepToFrame with play false halts the animation on frame 0, so no further
                    // repeats send requests.
                    binding.svgaTop.stepToFrame(0, false)
                    binding.llShowSvga.visibility = View.GONE
                    binding.nsvShowResult.visibility = View.VISIBLE
                    ImageUtils.loadImg(binding.ivPhoto, it.picOne)
                    binding.tvTipDesc.text = it.prompt
                }
                // A failure while drawing says the points were returned; read once, it says only
                // that it failed.
                it.status == 0 -> showFail(if (isDraw) "图片生成失败，积分已退还" else "图片生成失败")
                // Status 1 or 2 when reading once ends the page with a still-working text; while
                // drawing these fall through and the next repeat asks again.
                !isDraw -> showFail("图片生成中, 请稍后查看")
            }
        }
    }

    private fun showFail(text: String) {
        // Marks the job ended so back leaves without the dialog.
        isFinish = true
        binding.svgaTop.stepToFrame(0, false)
        binding.llShowSvga.visibility = View.GONE
        binding.nsvShowResult.visibility = View.GONE
        binding.tvPaintFail.visibility = View.VISIBLE
        binding.tvPaintFail.text = text
    }

    override fun initResume() {
    }

    override fun onBackPressed() {
        // Read-once pages and ended jobs leave at once; otherwise the dialog asks, and only
        // confirm finishes.
        if (!isDraw || isFinish) {
            super.onBackPressed()
            return
        }
        DialogHelper.show(this, PaintBackTipDialog("您的AI 绘画正在生成中\n您可以返回使用其他功能，\n完成后可在“我的作品”文件夹中查看。")
            .setListener(object : OppositeListener {
                override fun onConfirm() {
                    finish()
                }

                override fun onCancel() {
                }
            }))
    }
}
