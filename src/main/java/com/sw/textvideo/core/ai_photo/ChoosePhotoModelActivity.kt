/*
 * Screen that fills a three-column grid with the photos of the first model record and routes the
 * user onward. The extras written by start decide the path: hasTemplate combines them and drives
 * both the button label and the confirm branch. Images arrive asynchronously through the view
 * model's modelRecordResult after initData asks for them.
 */
package com.sw.textvideo.core.ai_photo

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.textvideo.core.ai_photo.adapter.PaintPhotoModelImgAdapter
import com.sw.textvideo.core.score.BuyScoreActivity
import com.sw.textvideo.databinding.ActivityChoosePhotoModelBinding
import com.sw.textvideo.util.CheckIsMemberUtils

/**
 * The digital avatar just made (the newest of chat/getModelRecord) with its photos. With a
 * template chosen, confirm makes the portrait (PaintPhotoResultActivity); coming from my avatars
 * (no template yet) it goes to the templates. "重新上传" goes back to the upload.
 */
class ChoosePhotoModelActivity : BaseMvvmActivity<ActivityChoosePhotoModelBinding, PaintPhotoViewModel>() {

    /**
     * True when opened from the user's own avatars; it forces the template-less path even when a
     * templateId came along.
     */
    private var isFromRecord = false
    /**
     * -1 when no template was passed; hasTemplate needs a value above 0, so 0 also counts as none.
     */
    private var templateId = -1
    /**
     * Points the portrait costs, shown on the button and compared with SpUser.getUserPoint().
     */
    private var cost = 0
    private val mAdapter = PaintPhotoModelImgAdapter()

    override fun getLayout(): Int = R.layout.activity_choose_photo_model

    override fun initIntentData() {
        // Defaults when an extra is missing: false, -1 and 0; initView's button text depends on
        // these values.
        isFromRecord = intent.getBooleanExtra(PAINT_PHOTO_TEMPLATE_FROM, false)
        templateId = intent.getIntExtra(PAINT_PHOTO_TEMPLATE_ID, -1)
        cost = intent.getIntExtra(PAINT_PHOTO_TEMPLATE_SCORE, 0)
    }

    /**
     * E.g. fromRecord false with templateId 12 gives true; fromRecord true with templateId 12
     * gives false.
     */
    private fun hasTemplate() = !isFromRecord && templateId > 0

    override fun initView() {
        initTitle("数字分身")
        binding.rvModel.layoutManager = GridLayoutManager(this, 3)
        binding.rvModel.adapter = mAdapter
        // E.g. cost 20 shows "开始生成写真  20积分".
        binding.tvConfirm.text = if (hasTemplate()) "开始生成写真  ${cost}积分" else "去选择写真模板"
    }

    override fun initData() {
        // The answer is handled by the modelRecordResult observer, not returned here.
        viewModel.getModelRecord()
    }

    override fun initListener() {
        // OnFastClickListener drops repeat taps within 500 ms, so one tap opens one buy page.
        binding.toolbar.tvToolbarScore.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(BuyScoreActivity::class.java)
            }
        })
        binding.tvReupload.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The same three values go back to the upload page so the chosen path survives the
                // re-upload; finishing keeps this page off the back stack.
                PaintPhotoUploadActivity.start(this@ChoosePhotoModelActivity, isFromRecord, templateId, cost)
                finish()
            }
        })
        binding.tvConfirm.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Without a template the user is sent to pick one and this page closes.
                if (!hasTemplate()) {
                    startActivity(PaintPhotoTemplateActivity::class.java)
                    finish()
                    return
                }
                // Points exactly equal to the cost pass; e.g. 15 against a cost of 20 shows the
                // not-enough-points prompt and the page stays open.
                if (SpUser.getUserPoint() < cost) {
                    CheckIsMemberUtils.CheckNoMemberNoEnoughScoreFA(this@ChoosePhotoModelActivity)
                    return
                }
                // Only templateId is passed on; the cost is not.
                PaintPhotoResultActivity.start(this@ChoosePhotoModelActivity, templateId)
                finish()
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.modelRecordResult.observe(this) {
            // A null result, an empty list or null imgs all give an empty list, which clears the
            // grid; otherwise the first entry's images are shown.
            mAdapter.setList(it?.list?.firstOrNull()?.imgs ?: mutableListOf())
        }
    }

    override fun initResume() {
        // Shows the points balance as SpUser holds it at this moment.
        binding.toolbar.tvToolbarScore.text = "${SpUser.getUserPoint()}"
    }

    /**
     * The keys are private, so start is the only way to build this screen's intent.
     */
    companion object {
        private const val PAINT_PHOTO_TEMPLATE_ID = "PAINT_PHOTO_TEMPLATE_ID"
        private const val PAINT_PHOTO_TEMPLATE_FROM = "PAINT_PHOTO_TEMPLATE_FROM"
        private const val PAINT_PHOTO_TEMPLATE_SCORE = "PAINT_PHOTO_TEMPLATE_SCORE"

        @JvmStatic
        fun start(context: Activity, fromRecord: Boolean, templateId: Int, cost: Int) {
            val intent = Intent(context, ChoosePhotoModelActivity::class.java)
            intent.putExtra(PAINT_PHOTO_TEMPLATE_FROM, fromRecord)
            intent.putExtra(PAINT_PHOTO_TEMPLATE_ID, templateId)
            intent.putExtra(PAINT_PHOTO_TEMPLATE_SCORE, cost)
            context.startActivity(intent)
        }
    }
}
