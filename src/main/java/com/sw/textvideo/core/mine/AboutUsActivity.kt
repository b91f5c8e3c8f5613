/*
 * Shows the app's name and version, and opens the user agreement and the privacy policy in
 * H5Activity. The agreement link is a constant, while the privacy link is read from ConfigManager
 * at each tap.
 */
package com.sw.textvideo.core.mine

import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.utils.AppInfoUtils
import com.sw.textvideo.BuildConfig
import com.sw.textvideo.R
import com.sw.textvideo.config.ConfigManager
import com.sw.textvideo.core.h5.H5Activity
import com.sw.textvideo.databinding.ActivityAboutUsBinding
import com.sw.textvideo.http.HttpConstant

class AboutUsActivity : BaseMvvmActivity<ActivityAboutUsBinding, BaseViewModel>() {

    override fun getLayout(): Int = R.layout.activity_about_us

    override fun initIntentData() {
    }

    override fun initView() {
        initTitle("关于我们")
        binding.tvAppName.text = AppInfoUtils.getAppName(this)
        // The version shown comes from the build's VERSION_NAME, not from the installed package.
        binding.tvVersion.text = "版本号：${BuildConfig.VERSION_NAME}"
    }

    override fun initData() {
    }

    override fun initListener() {
        binding.tvUserAgreement.setOnClickListener {
            H5Activity.start(this, HttpConstant.URL_USER_AGREEMENT)
        }
        binding.tvPrivacyPolicy.setOnClickListener {
            H5Activity.start(this, ConfigManager.getInstance().PRIVACY_POLICY_URL)
        }
    }

    override fun initResume() {
    }
}
