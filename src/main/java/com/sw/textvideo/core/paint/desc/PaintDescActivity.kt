/*
 * Has the server write a painting prompt from a short description and polls until the writing is
 * done. Each answer with status 1 or 2 stores its id and posts queryAgain one second later, so the
 * polling chain runs until status 3 or a failure. "使用" then posts the text as an event chosen by
 * type and closes the screen.
 */
package com.sw.textvideo.core.paint.desc

import android.app.Activity
import android.content.Intent
import android.view.View
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.textvideo.core.paint.mj_paint.event.PaintDescSendMjEvent
import com.sw.textvideo.databinding.ActivityPaintDescBinding
import com.sw.textvideo.event.PaintDescSendEvent

/**
 * "AI帮我写": the server writes a painting prompt from a short description; "使用" sends it back to
 * the page that opened this one (type 1 text to image: PaintDescSendEvent, 3 MJ:
 * PaintDescSendMjEvent) and closes.
 */
class PaintDescActivity : BaseMvvmActivity<ActivityPaintDescBinding, PaintDescViewModel>() {

    companion object {
        private const val PAINT_TYPE = "PAINT_TYPE"

        @JvmStatic
        fun start(context: Activity, type: Int) {
            context.startActivity(Intent(context, PaintDescActivity::class.java).putExtra(PAINT_TYPE, type))
        }
    }

    /**
     * Any type other than 3 is answered with PaintDescSendEvent.
     */
    private var type = 1
    private var descId = 0

    /** Reads the writing again while the server is still at it. */
    private val queryAgain = Runnable { viewModel.getDescContentById(descId) }

    override fun getLayout(): Int = R.layout.activity_paint_desc

    override fun initIntentData() {
        type = intent.getIntExtra(PAINT_TYPE, 1)
    }

    override fun initView() {
        initTitle("AI帮我写")
    }

    override fun initData() {
    }

    override fun initListener() {
        binding.tvCreate.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                val desc = binding.etDesc.text.toString().trim()
                if (desc.isEmpty()) {
                    showToast("请先简单描述你想画的内容")
                    return
                }
                // A poll still pending from an earlier writing is cancelled before a new one
                // starts, so the two can't overwrite each other's result.
                binding.root.removeCallbacks(queryAgain)
                viewModel.getDescContent(desc, type)
            }
        })
        binding.tvUse.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                val content = binding.tvResult.text.toString()
                EventBusHelper.post(if (type == 3) PaintDescSendMjEvent(content) else PaintDescSendEvent(content))
                finish()
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.descResult.observe(this) {
            when (it?.status) {
                3 -> {
                    binding.tvResult.text = it.content
                    binding.tvResult.visibility = View.VISIBLE
                    binding.tvUse.visibility = View.VISIBLE
                }
                // For example, status 2 with id 7 stores 7 and reads writing 7 again after 1000
                // ms.
                1, 2 -> {
                    descId = it.id
                    binding.root.postDelayed(queryAgain, 1000)
                }
                else -> showToast("生成失败，请重试")
            }
        }
    }

    override fun initResume() {
    }

    override fun onDestroy() {
        // Removing the pending read stops the polling chain once the screen is gone.
        binding.root.removeCallbacks(queryAgain)
        super.onDestroy()
    }
}
