/*
 * Third step: polls the video's generation status until it is done, then opens the finished video.
 * initData sends the first query. Every answer, null included, either ends the loop or updates the
 * progress bar and schedules one more query POLL_MILLIS later, so at most one query is waiting at
 * a time. onDestroy removes the pending query, so polling stops with the page.
 */
package com.sw.textvideo.core.text_video

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.utils.statusbar.StatusBarHelper
import com.sw.textvideo.R
import com.sw.textvideo.core.creativity.record.CreativityRecordActivity
import com.sw.textvideo.core.paint.PaintViewModel
import com.sw.textvideo.core.text_video.helper.TextVideoProgressHelper
import com.sw.textvideo.databinding.ActivityTextVideoCreatingBinding

/**
 * 推文视频第 3 步：每隔 POLL_MILLIS 查询一次生成进度（queryVideoInfoById），完成后播放成片。
 */
class TextVideoCreatingActivity : BaseMvvmActivity<ActivityTextVideoCreatingBinding, PaintViewModel>() {

    companion object {
        private const val TEXT_VIDEO_ID = "TEXT_VIDEO_ID"
        const val POLL_MILLIS = 2000L

        @JvmStatic
        fun start(context: Activity, id: Int) {
            context.startActivity(Intent(context, TextVideoCreatingActivity::class.java).putExtra(TEXT_VIDEO_ID, id))
        }
    }

    private var id = 0
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Reads id when it runs, so it uses the value that initIntentData set.
     */
    private val poll = Runnable { viewModel.queryVideoInfoById(id) }

    override fun getLayout(): Int = R.layout.activity_text_video_creating

    override fun initIntentData() {
        id = intent.getIntExtra(TEXT_VIDEO_ID, 0)
    }

    override fun initView() {
        StatusBarHelper.initFragmentStatusBar(this, binding.flPadding)
        binding.toolbar.tvToolbarTitle.text = "生成视频"
        TextVideoProgressHelper(this, binding.toolbarStatus, 3)
    }

    override fun initData() {
        viewModel.queryVideoInfoById(id)
    }

    override fun initListener() {
        binding.toolbar.ivToolbarBack.setOnClickListener { finish() }
        binding.toolbar.tvToolbarRecord.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                CreativityRecordActivity.start(this@TextVideoCreatingActivity, TextVideoContentActivity.TEXT_VIDEO_MODULE_ID)
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.queryVideoInfoByIdResult.observe(this) {
            // Done means status 1 with a non-empty videoUrl; status 1 without a URL keeps polling.
            if (it != null && it.status == 1 && !it.videoUrl.isNullOrEmpty()) {
                TextVideoResultDetailActivity.start(this, it.videoUrl!!)
                // finish() and the return end the loop, since no further query is posted.
                finish()
                return@observe
            }
            if (it != null) {
                binding.pbProgress.progress = it.progress
                binding.tvProgress.text = "视频生成中 ${it.progress}%"
            }
            // A failed query (null) keeps the last progress on screen and is simply retried after
            // 2000 ms.
            handler.postDelayed(poll, POLL_MILLIS)
        }
    }

    override fun initResume() {
    }

    override fun onDestroy() {
        // Removed before super, so no query is posted to a destroyed page.
        handler.removeCallbacks(poll)
        super.onDestroy()
    }
}
