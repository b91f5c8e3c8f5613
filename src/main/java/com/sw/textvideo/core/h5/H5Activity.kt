/*
 * Loads the URL passed through start in a WebView with JavaScript and DOM storage on. A
 * WebChromeClient drives a progress bar and replaces the blank toolbar title with the page title
 * as soon as it arrives.
 */
package com.sw.textvideo.core.h5

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.textvideo.R
import com.sw.textvideo.databinding.ActivityH5Binding

/**
 * 网页（隐私政策、用户协议、会员/购买规则）：标题取网页标题，返回键先回退网页历史。
 */
class H5Activity : BaseMvvmActivity<ActivityH5Binding, BaseViewModel>() {

    private var url = ""

    override fun getLayout(): Int = R.layout.activity_h5

    override fun initIntentData() {
        url = intent.getStringExtra(KEY_URL) ?: ""
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        initTitle("")
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // With the pivot at the left edge the bar grows rightward: progress 45 scales it
                // to 0.45 of its width, and at 100 it hides.
                binding.viewProgress.pivotX = 0f
                binding.viewProgress.scaleX = newProgress / 100f
                binding.viewProgress.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            }

            override fun onReceivedTitle(view: WebView, title: String?) {
                titleBarTitleView?.text = title
            }
        }
    }

    override fun initData() {
        binding.webView.loadUrl(url)
    }

    override fun initListener() {
    }

    override fun initResume() {
    }

    override fun onBackPressed() {
        if (binding.webView.canGoBack()) binding.webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        // The WebView is destroyed before the activity's own teardown runs.
        binding.webView.destroy()
        super.onDestroy()
    }

    companion object {
        private const val KEY_URL = "url"

        @JvmStatic
        fun start(context: Context, url: String) {
            context.startActivity(Intent(context, H5Activity::class.java).putExtra(KEY_URL, url))
        }
    }
}
