/*
 * Shows the result of a word-to-image paint task whose id comes from the launch intent, in one of
 * two modes. In drawing mode an SVGA animation plays and each animation loop fetches the result
 * again. In viewing mode the result is fetched once at start. Results arrive through the view
 * model's paintResult observer, which switches the visible panels by status (3 success, 0 failure,
 * 1 or 2 generating) and keeps the successful result for copying and downloading. isSuccess is the
 * flag they share: once it is set, later success results are ignored and back navigation finishes
 * without a confirmation dialog.
 */
package com.sw.textvideo.core.paint.word_paint

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import com.opensource.svgaplayer.SVGACallback
import com.lanrotro.toast.ToastUtil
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
import com.sw.textvideo.core.paint.word_paint.bean.WordPaintBean
import com.sw.textvideo.databinding.ActivityPaintWordResultBinding
import com.sw.textvideo.event.RefreshUserPointEvent
import com.sw.textvideo.interface_.OppositeListener
import com.sw.textvideo.util.ImageUtils

class PaintWordResultActivity : BaseMvvmActivity<ActivityPaintWordResultBinding, WordPaintViewModel>() {

    /**
     * Set only by the first status-3 result; download reads its imgUrl and taskId, so the download
     * button does nothing before success.
     */
    private var characterPaintResult: WordPaintBean? = null

    /**
     * Set on success, failure or a null result when viewing; it gates back navigation and repeat
     * handling.
     */
    var isSuccess = false

    companion object {
        private const val AI_PAINT_ID = "AI_PAINT_ID"
        private const val AI_PAINT_DRAWING = "AI_PAINT_DRAWING"


        /**
         * isDraw true opens drawing mode (animation and polling) and false opens viewing mode (a
         * single fetch).
         */
        @JvmStatic
        fun start(context: Activity, id: String, isDraw: Boolean) {
            context.startActivity(
                Intent(context, PaintWordResultActivity::class.java).putExtra(AI_PAINT_ID, id)
                    .putExtra(AI_PAINT_DRAWING, isDraw)
            )
        }
    }


    private var paintId: String? = null
    /**
     * Defaults to drawing mode when the launch intent lacks the extra.
     */
    private var isDraw: Boolean = true

    override fun getLayout(): Int = R.layout.activity_paint_word_result

    override fun initIntentData() {
        paintId = intent.getStringExtra(AI_PAINT_ID)
        isDraw = intent.getBooleanExtra(AI_PAINT_DRAWING, true)
    }

    override fun initView() {
        // In viewing mode the animation is parked at frame 10 and hidden, the result view is shown
        // and one request is made at once; paintId!! throws if the intent had no id. In drawing
        // mode the first request comes from onRepeat instead.
        if (!isDraw) {
            binding.svgaTop.stepToFrame(10, false)
            binding.clShowSvga.visibility = View.GONE
            binding.nsvShowResult.visibility = View.VISIBLE
            viewModel.getPaintResultInfo(paintId!!)
        }
        binding.toolbar.tvToolbarRecord.text = "举报"
        binding.toolbar.tvToolbarRecord.textSize = 14f

    }

    override fun initResume() {

    }

    override fun initListener() {
        binding.toolbar.tvToolbarRecord.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                startActivity(AdviceActivity::class.java)
            }
        })
        // Same choice as onBackPressed, so the toolbar arrow and the system back key act alike.
        binding.toolbar.toolbar.setNavigationOnClickListener {
            if (isDraw) drawBackListen()
            else finish()
        }
        binding.svgaTop.callback = object : SVGACallback {
            override fun onPause() {}
            override fun onFinished() {}
            // Each completed animation loop issues another request, so the polling interval equals
            // one loop of the animation. Once isSuccess is set, further status-3 results are
            // ignored by the observer.
            override fun onRepeat() {
                viewModel.getPaintResultInfo(paintId!!)
            }

            override fun onStep(frame: Int, percentage: Double) {}
        }

        binding.tvPaintCopy.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                // Copies the prompt text from the success panel.
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip: ClipData = ClipData.newPlainText(
                    "Label",
                    binding.tvTipDesc.text.toString()
                )
                clipboard.setPrimaryClip(clip)
                ToastUtil.show("已复制到粘贴板~")
            }
        })

        binding.tvPaintCopyNew.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                // Copies the text of the generating or failed panel, which showPhotoResult fills
                // in viewing mode.
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip: ClipData = ClipData.newPlainText(
                    "Label",
                    binding.tvTipDescNew.text.toString()
                )
                clipboard.setPrimaryClip(clip)
                ToastUtil.show("已复制到粘贴板~")
            }
        })
        binding.rlBottom.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                // A stored user status of 1 gets the VIP dialog instead of the download; any other
                // value goes straight to the download.
                if (SpUser.getStatus() == 1) {
                    val openLongVipDialog = OpenLongVipDialog("下载图片功能需要开通会员")
                    openLongVipDialog.setListener(OpenVipListener(this@PaintWordResultActivity))
                    DialogHelper.show(this@PaintWordResultActivity, openLongVipDialog)
                } else {
                    getReadPermissions()
                }
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.paintResult.observe(this) {
            // While drawing, a failed request is asked again on the next loop.
            if (it == null && isDraw) return@observe
            if (it != null) {
                when (it.status) {
                    3 -> {
                        // The guard stops repeated status-3 results, which keep coming while the
                        // animation loops, from posting RefreshUserPointEvent again or reloading
                        // the image.
                        if (!isSuccess) {
                            //成功
                            isSuccess = true
                            characterPaintResult = it
                            EventBusHelper.post(RefreshUserPointEvent())
                            binding.nsvShowResult.visibility = View.VISIBLE
                            binding.svgaTop.stepToFrame(10, false)
                            binding.clShowSvga.visibility = View.GONE
                            binding.clShowFail.visibility = View.GONE
                            ImageUtils.loadImg(binding.ivPhoto, it.imgUrl)
                            binding.tvTipDesc.text = it.content
                            binding.cvPhotoImg.visibility = View.GONE
                            binding.clInfo.visibility = View.VISIBLE
                        }
                    }

                    0 -> {
                        //失败
                        if (isDraw) {
                            binding.svgaTop.stepToFrame(10, false)
                            binding.clShowFail.visibility = View.VISIBLE
                            binding.clShowSvga.visibility = View.GONE
                            isSuccess = true
                        } else {
                            showPhotoResult(it)
                        }

                    }

                    // In drawing mode, generating results change nothing and the next loop asks
                    // again.
                    2, 1 -> {
                        //生成中
                        if (!isDraw) showPhotoResult(it)
                    }
                }
            } else {
                // A null result (a failed request) is a failure when viewing and stops the animation.
                binding.svgaTop.stepToFrame(10, false)
                binding.clShowFail.visibility = View.VISIBLE
                binding.nsvShowResult.visibility = View.GONE
                binding.clShowSvga.visibility = View.GONE
                binding.clDrawUnShow.visibility = View.GONE
                // Only viewing mode overrides the failure text; drawing mode keeps the layout's
                // text.
                if (!isDraw) {
                    binding.tvPaintFail.text = "图片生成失败"
                }
                isSuccess = true
            }
        }
    }

    /**
     * Reached only in viewing mode, for statuses 0, 1 and 2. It hides the animation, the fail
     * panel and the result view, and shows the clDrawUnShow panel. For example, status 1 sets the
     * "generating" text and status 0 the "failed" text. The prompt content is shown in both cases.
     */
    private fun showPhotoResult(cBean: WordPaintBean) {
        binding.svgaTop.stepToFrame(10, false)
        binding.clShowSvga.visibility = View.GONE
        binding.clShowFail.visibility = View.GONE
        binding.nsvShowResult.visibility = View.GONE
        binding.clDrawUnShow.visibility = View.VISIBLE
        when (cBean.status) {
            2, 1 -> {
                binding.tvProcess.text = "图片生成中, 请稍后查看"
            }

            0 -> {
                binding.tvProcess.text = "图片生成失败"
            }
        }
        binding.tvTipDescNew.text = cBean.content
    }

    override fun initData() {
    }


    private val permissions =
        arrayOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * Starts the image download directly, with no permission request. Nothing happens when there
     * is no stored result or its imgUrl is null. The file name falls back to "image" when taskId
     * is null.
     */
    private fun getReadPermissions() {
        characterPaintResult?.let {
            it.imgUrl?.let { imgUrl ->
                DownloadManager.downloadImage(
                    this,
                    imgUrl,
                    characterPaintResult?.taskId ?: "image"
                )
            }
        }
    }

    override fun onBackPressed() {
        // In viewing mode, back behaves normally.
        if (isDraw) drawBackListen() else super.onBackPressed()
    }

    private fun drawBackListen() {
        // Once the task has ended, whether it succeeded or failed, back closes the screen at once.
        // While it is still generating, a tip dialog asks first: confirm finishes the screen and
        // cancel stays on it.
        if (isSuccess) finish()
        else {
            DialogHelper.show(
                this, PaintBackTipDialog(
                    "您的AI 绘画正在生成中\n您可以返回使用其他功能，\n完成后可在“我的作品”文件夹中查看。"
                ).setListener(object : OppositeListener {
                    override fun onConfirm() {
                        finish()
                    }

                    override fun onCancel() {
                    }
                })
            )
        }
    }
}
