/*
 * Plays one video from a URL passed in the start intent. start puts the URL in an extra,
 * initIntentData reads it back, and initView attaches a controller and starts playback. The player
 * resumes and pauses with the activity and is released when the activity is destroyed.
 */
package com.sw.textvideo.core.video

import android.app.Activity
import android.content.Intent
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.textvideo.R
import com.sw.textvideo.databinding.ActivityVideoDetailBinding
import com.sw.textvideo.util.video.MyStandardVideoController

/**
 * Plays the video whose address the caller passes.
 */
class VideoDetailActivity : BaseMvvmActivity<ActivityVideoDetailBinding, BaseViewModel>() {
    companion object {
        private const val VIDEO_URL = "VIDEO_URL"

        @JvmStatic
        fun start(context: Activity, videoUrl: String) {
            context.startActivity(Intent(context, VideoDetailActivity::class.java).putExtra(VIDEO_URL, videoUrl))
        }
    }

    private var videoUrl = ""

    override fun getLayout(): Int = R.layout.activity_video_detail

    override fun initIntentData() {
        // A missing extra becomes an empty string, which initView still hands to the player.
        videoUrl = intent.getStringExtra(VIDEO_URL) ?: ""
    }

    override fun initView() {
        initTitle("视频详情")
        val controller = MyStandardVideoController(this)
        controller.addDefaultControlComponent("", false)
        binding.vvVideo.setVideoController(controller)
        // Uses the videoUrl set in initIntentData, so that method has to have run already.
        binding.vvVideo.setUrl(videoUrl)
        binding.vvVideo.start()
    }

    override fun initData() {}

    override fun initListener() {}

    override fun initResume() {
        binding.vvVideo.resume()
    }

    override fun onPause() {
        super.onPause()
        // Pauses with the activity so playback stops in the background; initResume resumes it on
        // return.
        binding.vvVideo.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player after super.onDestroy, so its resources are freed when the screen
        // goes away.
        binding.vvVideo.release()
    }
}
