/*
 * Opens a screen for one creation type. start packs the type and title into the intent, and
 * initIntentData reads them back. initView then shows the title in the toolbar and both values in
 * one label.
 */
package com.sw.textvideo.core.create

import android.app.Activity
import android.content.Intent
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.textvideo.R
import com.sw.textvideo.databinding.ActivityCreateDetailBinding

/**
 * An AI writing tool of the old home page: shows the tool (title) and its creation type.
 */
class CreateDetailActivity : BaseMvvmActivity<ActivityCreateDetailBinding, BaseViewModel>() {
    companion object {
        private const val CREATE_TYPE = "CREATE_TYPE"
        private const val CREATE_TITLE = "CREATE_TITLE"

        @JvmStatic
        fun start(context: Activity, type: Int, title: String) {
            context.startActivity(
                Intent(context, CreateDetailActivity::class.java)
                    .putExtra(CREATE_TYPE, type)
                    .putExtra(CREATE_TITLE, title)
            )
        }
    }

    private var type = 0
    private var title = ""

    override fun getLayout(): Int = R.layout.activity_create_detail

    override fun initIntentData() {
        type = intent.getIntExtra(CREATE_TYPE, 0)
        title = intent.getStringExtra(CREATE_TITLE) ?: ""
    }

    override fun initView() {
        initTitle(title)
        // For title 写作 and type 3 the label reads 创作类型：写作（3）; missing extras give an empty title
        // and type 0.
        binding.tvCreateType.text = "创作类型：$title（$type）"
    }

    override fun initData() {}

    override fun initListener() {}

    override fun initResume() {}
}
