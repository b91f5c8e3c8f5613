/*
 * Shows one shared painting case, its image and prompt, and lets the user copy the prompt, open a
 * report page, or start a new painting from it. The case item arrives as a serializable extra from
 * start; the draw-same button maps its style, resolution and prompt into a fresh PaintBean and
 * hands it to PaintActivity.
 */
package com.sw.textvideo.core.paint

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.textvideo.core.main.play.bean.PaintCaseBean
import com.sw.textvideo.core.mine.AdviceActivity
import com.sw.textvideo.core.paint.word_paint.bean.PaintBean
import com.sw.textvideo.databinding.ActivityPaintCaseDetailBinding
import com.sw.textvideo.util.ImageUtils

class PaintCaseDetailActivity : BaseMvvmActivity<ActivityPaintCaseDetailBinding, BaseViewModel>() {

    companion object {

        private const val AI_PAINT_BEAN = "AI_PAINT_BEAN"


        @JvmStatic
        fun start(context: Activity, bean: PaintCaseBean.Item) {
            context.startActivity(Intent(context, PaintCaseDetailActivity::class.java).putExtra(AI_PAINT_BEAN, bean))
        }

    }

    private var bean: PaintCaseBean.Item? = null

    override fun getLayout(): Int {
        return R.layout.activity_paint_case_detail
    }

    override fun initIntentData() {
        // The non-null cast throws if the extra is missing; later reads still go through safe
        // calls on bean.
        bean = intent.getSerializableExtra(AI_PAINT_BEAN) as PaintCaseBean.Item
    }

    override fun initData() {
        initToolBar()
        initTitle("作品详情")

        binding.toolbar.tvToolbarRecord.text = "举报"
        binding.toolbar.tvToolbarRecord.textSize = 14f
    }

    override fun initView() {
        ImageUtils.loadImg(binding.ivPhoto, bean?.imgUrl)
        // A null prompt leaves this TextView empty, which is also what the copy button then
        // copies.
        binding.tvTip2.text = bean?.prompt
    }

    override fun initListener() {

        binding.tvPaintCopy.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // Copies the text shown in tvTip2, which initView filled from the prompt, not the
                // prompt field itself.
                val clip = ClipData.newPlainText("Label", binding.tvTip2.text.toString())
                clipboard.setPrimaryClip(clip)
                ToastUtil.show("已复制到粘贴板~")
            }

        })
        binding.toolbar.tvToolbarRecord.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                startActivity(AdviceActivity::class.java)
            }

        })

        binding.tvDrawSame.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                val bean = PaintBean()
                bean.style = this@PaintCaseDetailActivity.bean?.style
                // The case's resolution becomes the new bean's sizeId, and the prompt becomes its
                // desc.
                bean.sizeId = this@PaintCaseDetailActivity.bean?.resolution
                bean.desc = this@PaintCaseDetailActivity.bean?.prompt
                // Position 1 makes PaintActivity preselect the tab whose item id is 1; finish
                // removes this screen so back does not return to it.
                PaintActivity.start(this@PaintCaseDetailActivity, 1, bean)
                finish()
            }

        })
    }

    override fun initResume() {

    }
}
