/*
 * Shows one template with its picture, title and price, and checks the make button's conditions
 * before handing off to PaintPhotoUploadActivity. The template arrives as a Serializable intent
 * extra, so the screen must be opened through start().
 */
package com.sw.textvideo.core.ai_photo

import android.app.Activity
import android.content.Intent
import android.view.View
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.textvideo.core.ai_photo.bean.PaintPhotoTemplateBean
import com.sw.textvideo.core.login.LoginActivity
import com.sw.textvideo.databinding.ActivityPaintPhotoTemplateDetailBinding
import com.sw.textvideo.util.CheckIsMemberUtils
import com.sw.textvideo.util.ImageUtils

/**
 * One portrait template: "制作同款" (guests sign in first; too few points → the points dialogs) goes
 * to the photo upload with this template and its cost.
 */
class PaintPhotoTemplateDetailActivity :
    BaseMvvmActivity<ActivityPaintPhotoTemplateDetailBinding, PaintPhotoViewModel>() {

    private lateinit var bean: PaintPhotoTemplateBean.Item

    override fun getLayout(): Int = R.layout.activity_paint_photo_template_detail

    override fun initIntentData() {
        // bean is lateinit, so every later use depends on this assignment; if the extra is
        // missing, this cast fails.
        bean = intent.getSerializableExtra(TEMPLATE_BEAN) as PaintPhotoTemplateBean.Item
    }

    override fun initView() {
        // A null title falls back to the feature name.
        initTitle(bean.title ?: "AI写真")
        ImageUtils.loadCornersImage(binding.ivTemplate, bean.imgUrl, 12)
        binding.tvTitle.text = bean.title
        // Shows the price on the button, for example "制作同款  20积分" for a template whose point is
        // 20.
        binding.tvMake.text = "制作同款  ${bean.point}积分"
    }

    override fun initData() {
    }

    override fun initListener() {
        binding.tvMake.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The checks run in order and each one ends the click: a user of type 3 is sent to
                // LoginActivity, then the balance is compared, and only then does the upload
                // screen open.
                if (SpUser.getUserInfo().type == 3) {
                    LoginActivity.start(this@PaintPhotoTemplateDetailActivity, 1, false)
                    return
                }
                // Uses the cached balance: with 10 points and a 20-point template this opens the
                // points dialogs, while a balance of exactly 20 passes.
                if (SpUser.getUserPoint() < bean.point) {
                    CheckIsMemberUtils.CheckNoMemberNoEnoughScoreFA(this@PaintPhotoTemplateDetailActivity)
                    return
                }
                PaintPhotoUploadActivity.start(this@PaintPhotoTemplateDetailActivity, false, bean.id, bean.point)
            }
        })
    }

    override fun initResume() {
    }

    companion object {
        private const val TEMPLATE_BEAN = "TEMPLATE_BEAN"

        @JvmStatic
        fun start(context: Activity, bean: PaintPhotoTemplateBean.Item) {
            // The template travels as a Serializable extra under TEMPLATE_BEAN, which
            // initIntentData reads back.
            context.startActivity(Intent(context, PaintPhotoTemplateDetailActivity::class.java).putExtra(TEMPLATE_BEAN, bean))
        }
    }
}
