/*
 * Plays the course video in the layout's player and ties it to the screen's lifecycle. The player
 * starts in initView, resumes in initResume, pauses in onPause and is released in onDestroy.
 */
package com.sw.textvideo.core.guide_new

import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.textvideo.R
import com.sw.textvideo.databinding.ActivityNewGuideHomeBinding
import com.sw.textvideo.util.video.MyStandardVideoController

/**
 * 新手教程：plays the course video the questionnaire also shows.
 */
class NewGuideHomeActivity : BaseMvvmActivity<ActivityNewGuideHomeBinding, BaseViewModel>() {

    override fun getLayout(): Int = R.layout.activity_new_guide_home

    override fun initIntentData() {}

    override fun initView() {
        initTitle("新手教程")
        val controller = MyStandardVideoController(this)
        controller.addDefaultControlComponent("", false)
        binding.vvCourse.setVideoController(controller)
        binding.vvCourse.setUrl("http://www.guide-video.example/chatVideo/text_to_video_guide.mp4")
        binding.vvCourse.start()
    }

    override fun initData() {}

    override fun initListener() {}

    override fun initResume() {
        binding.vvCourse.resume()
    }

    override fun onPause() {
        super.onPause()
        binding.vvCourse.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing here frees the player once the screen is gone; it must not be used after this.
        binding.vvCourse.release()
    }
}
