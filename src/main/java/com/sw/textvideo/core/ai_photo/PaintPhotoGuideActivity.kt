/*
 * Shows the AI portrait introduction screen; its only action is the start button, which opens
 * PaintPhotoTemplateActivity. The screen loads no data and reads no intent extras.
 */
package com.sw.textvideo.core.ai_photo

import android.view.View
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.textvideo.databinding.ActivityPaintPhotoGuideBinding

/**
 * AI写真 introduction: how a portrait is made; "立即制作" goes on to the templates.
 */
class PaintPhotoGuideActivity : BaseMvvmActivity<ActivityPaintPhotoGuideBinding, PaintPhotoViewModel>() {

    override fun getLayout(): Int = R.layout.activity_paint_photo_guide

    override fun initIntentData() {
    }

    override fun initView() {
        initTitle("AI写真")
    }

    override fun initData() {
    }

    override fun initListener() {
        binding.tvStart.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(PaintPhotoTemplateActivity::class.java)
                // Closing the guide means Back from the template list leaves the feature instead
                // of returning here.
                finish()
            }
        })
    }

    override fun initResume() {
    }
}
