/*
 * Shows a hosted page about membership rights in a WebView under a toolbar title. start passes a
 * title extra, and initIntentData reads it. A non-empty extra only selects one fixed toolbar
 * title; otherwise initView sets another. Once the page finishes loading, a non-empty page title
 * replaces either one. initWebview sets up the clients, download handling and settings before the
 * URL is loaded. A thin bar that grows with load progress is hidden when loading completes.
 */
package com.sw.textvideo.core.vip

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.webkit.CookieSyncManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout

import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.utils.ScreenUtil
import com.sw.textvideo.R
import com.sw.textvideo.databinding.ActivityVipRightBinding

/**
 * Description: 提示
 */
class VipRightActivity : BaseMvvmActivity<ActivityVipRightBinding, OpenVipViewModel>() {
    /**
     * Only tested for emptiness; the passed text itself is never shown.
     */
    private var title: String? = null

    companion object {
        private const val TITLE = "title"
        @JvmStatic
        fun start(context: Activity, title: String) {
            context.startActivity(
                Intent(context, VipRightActivity::class.java).putExtra(
                    TITLE,
                    title
                )
            )
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_vip_right
    }

    override fun initIntentData() {
        title = intent.getStringExtra(TITLE)
        // A null or empty extra leaves the title unset here, so initView applies its default.
        if (!TextUtils.isEmpty(title)) {
            initTitle("积分明细")
        }
    }

    override fun initView() {
        if (TextUtils.isEmpty(title)) {
            initTitle("会员权益")
        }
        // Setting up the clients and settings first makes them apply to the very first load.
        initWebview()
        binding?.webView?.loadUrl("https://www.vendor-site.example/aigc/price_tip.html")
    }

    override fun initData() {
    }

    override fun initListener() {
        initToolBar()
    }

    override fun initResume() {
    }

    override fun initResponseListener() {
        super.initResponseListener()
    }

    private fun initWebview() {
        findViewById<WebView>(R.id.web_view).webViewClient =
            object : WebViewClient() {

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    if (!TextUtils.isEmpty(view.title)) {
                        // The page's own title overrides whichever fixed title was set.
                        titleBarTitleView?.text = view.title
                    }
                }

                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    // Returning false keeps every link inside this WebView instead of handing it
                    // to another app.
                    return false
                }

            }

        //提供网页进度信息
        findViewById<WebView>(R.id.web_view).webChromeClient =
            (object : WebChromeClient() {

                override fun onProgressChanged(view: WebView, progress: Int) {
                    // Does nothing if the layout has no progress view.
                    if (findViewById<View>(R.id.view_progress) == null) return
                    if (progress == 100) findViewById<View>(R.id.view_progress).visibility =
                        View.GONE else {
                        findViewById<View>(R.id.view_progress).visibility = View.VISIBLE
                        // The width scales with progress: with a 1080 px screen and progress 40,
                        // 1080 * 40 / 100 = 432 px. Multiplying before dividing keeps integer
                        // precision.
                        val params = LinearLayout.LayoutParams(
                            ScreenUtil.getScreenWidth() * progress / 100,
                            findViewById<View>(R.id.view_progress).layoutParams.height
                        )
                        findViewById<View>(R.id.view_progress).layoutParams = params
                    }
                    super.onProgressChanged(view, progress)
                }

            })

        // Downloads are handed off as an ACTION_VIEW intent for the URL rather than fetched by the
        // WebView.
        findViewById<WebView>(R.id.web_view).setDownloadListener { url, _, _, _, _ ->
            val uri = Uri.parse(url)
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }

        val settings = findViewById<WebView>(R.id.web_view).settings
        settings.allowFileAccess = false
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        // Together with loadWithOverviewMode, wide pages are zoomed out to fit the screen width.
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.setSupportMultipleWindows(false)
        settings.setAppCacheEnabled(false)
        // Every visit fetches the page from the network instead of serving a cached copy.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.domStorageEnabled = true
        settings.javaScriptEnabled = true
        settings.setGeolocationEnabled(true)
        // Database and geolocation storage go to app-private directories created by getDir.
        settings.setDatabasePath(getDir("databases", Context.MODE_PRIVATE).path)
        settings.setGeolocationDatabasePath(
            getDir(
                "geolocation",
                Context.MODE_PRIVATE
            ).path
        )
        settings.pluginState = WebSettings.PluginState.ON_DEMAND
        // createInstance must run before getInstance, or getInstance throws.
        CookieSyncManager.createInstance(this)
        CookieSyncManager.getInstance().sync()
    }


}
