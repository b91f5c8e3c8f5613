/*
 * Shows the signed-in user's membership card and points above a web page of pricing text. The
 * header is filled at once from cached user data in SpUser, and a status code picks the membership
 * badge. For status 2, the view model is asked for the member level; the observer registered in
 * initResponseListener then sets the tier name, badge image and expiry line. Points are requested
 * for every user and read back from SpUser when the result arrives. initView prepares the WebView
 * before loading its page.
 */
package com.sw.textvideo.core.vip

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.webkit.CookieSyncManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout

import androidx.lifecycle.Observer

import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.utils.ScreenUtil
import com.sw.textvideo.R
import com.sw.textvideo.core.score.ScoreRecordActivity
import com.sw.textvideo.databinding.ActivityVipShowBinding
import com.sw.textvideo.util.ImageUtils

class VipShowActivity : BaseMvvmActivity<ActivityVipShowBinding, OpenVipViewModel>() {
    companion object{
        @JvmStatic
        fun start(context: Activity) {
            val starter = Intent(context, VipShowActivity::class.java)
            context.startActivity(starter)
        }
    }
    override fun getLayout(): Int = R.layout.activity_vip_show

    override fun initData() {
    }

    override fun initIntentData() {
        initTitle("权益中心")
        // Everything here comes from cached values, so the header appears without waiting; only
        // the status-2 branch is finished later by the member-level observer.
        initUserView()
    }


    private fun initUserView() {
        ImageUtils.loadImg(binding.ivUserIcon,SpUser.getUserInfo().imgUrl)
        binding.tvUserName.text = SpUser.getUserInfo().name

        // Status 2 means a member whose tier must be fetched, and 3 is shown as a permanent member
        // with no expiry line. Any other value, including 0 or an unknown code, resets the card to
        // the non-member look.
        val vipStatus = SpUser.getStatus()
        when(vipStatus){
            // Only the colour is set here; the text, badge and expiry line are filled in by the
            // getMemberLevelResult observer.
            2 ->{
                binding.tvVipStatus.setTextColor(resources.getColor(R.color.yellow_FFDA20))
                viewModel.getMemberLevel()
            }
            3 ->{
                ImageUtils.loadImg(binding.vipTypePpicture,R.mipmap.vip_forever)
                binding.tvVipStatus.text ="永久会员"
                binding.tvVipStatus.setTextColor(resources.getColor(R.color.yellow_FFDA20))
                binding.clNoPay.visibility = View.VISIBLE
                binding.tvNoPay.text = Html.fromHtml("您是<font color=\"#FEDB99\">永久会员</font>")
            }
            else ->{
                // Each view that the member branches change is reset here, so a non-member never
                // sees a stale tier label or badge.
                binding.clNoPay.visibility = View.GONE
                binding.tvVipStatus.text ="开通会员"
                binding.tvNoPay.text =""
                binding.tvVipStatus.setTextColor(resources.getColor(R.color.white))
                ImageUtils.loadImg(binding.vipTypePpicture,R.mipmap.vip_normal)
            }
        }
        // This is requested for every status. Its observer reads the value from SpUser, not from
        // the emitted result, so the result only signals that the cache is up to date.
        viewModel.getUserPoint()
    }

    override fun initView() {

        // This sets a fallback title only while no title has been set yet.
        if (TextUtils.isEmpty(title)) {
            initTitle("会员权益")
        }

        initWebview()

        // The page loads after initWebview, so its clients and settings already apply to this
        // first load.
        binding.webView.loadUrl("https://www.textvideo.example/aigc/price_tip.html")
    }

    override fun initListener() {
        initToolBar()
        binding.tvScoreRecord.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                startActivity(ScoreRecordActivity::class.java)
            }

        })
    }



    override fun initResume() {
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // Results are ignored unless status is exactly "2" and type is non-empty; in that case the
        // header keeps what initUserView set.
        viewModel.getMemberLevelResult.observe(this, Observer {
            it?.let {
                val status = it.status
                if (!status.isNullOrEmpty() && status == "2") {
                    //会员信息
                    val type = it.type
                    if (!type.isNullOrEmpty()) {
                        // outDate from the user info is preferred and cut to its first 11
                        // characters: a 19-character value keeps characters 0 to 10, and a shorter
                        // one is kept whole. When outDate is empty, SpUser.getOutData() is used as
                        // it is. When both are empty, date stays "" and the expiry line shows
                        // blank.
                        var date = ""
                        var userInfoData = SpUser.getUserInfo()?.outDate
                        if(!userInfoData.isNullOrEmpty()){
                            date = if (userInfoData.length>=11){
                                "到期时间:"+userInfoData.substring(0,11)
                            }else{
                                "到期时间:"+userInfoData
                            }
                        }else{
                            if (!SpUser.getOutData().isNullOrEmpty()){
                                date = "到期时间:"+SpUser.getOutData()
                            }
                        }
                        // Any type other than "3", "4" or "5" only hides clNoPay, and tvVipStatus
                        // keeps the colour set in initUserView.
                        when (it.type) {
                            // 3 季度会员, 4 月度会员, 5 周会员
                            "3" -> {
                                binding.tvVipStatus.text = "季度会员"
                                binding.tvVipStatus.setTextColor(resources.getColor(R.color.yellow_FFDA20))
                                binding.clNoPay.visibility = View.VISIBLE
                                binding.tvNoPay.text =
                                    Html.fromHtml("您是<font color=\"#FEDB99\">季度会员</font>")
                                binding.tvNoPayData.visibility = View.VISIBLE
                                binding.tvNoPayData.text= date
                                ImageUtils.loadImg(binding.vipTypePpicture,R.mipmap.vip_quarter)
                            }
                            "4" -> {
                                binding.tvVipStatus.text = "月会员"
                                binding.tvVipStatus.setTextColor(resources.getColor(R.color.yellow_FFDA20))
                                binding.clNoPay.visibility = View.VISIBLE
                                binding.tvNoPay.text =
                                    Html.fromHtml("您是<font color=\"#FEDB99\">月会员</font>")
                                binding.tvNoPayData.visibility = View.VISIBLE
                                binding.tvNoPayData.text=date
                                ImageUtils.loadImg(binding.vipTypePpicture,R.mipmap.vip_week)
                            }
                            "5" -> {
                                binding.tvVipStatus.text = "周会员"
                                binding.tvVipStatus.setTextColor(resources.getColor(R.color.yellow_FFDA20))
                                binding.clNoPay.visibility = View.VISIBLE
                                binding.tvNoPay.text = Html.fromHtml("您是<font color=\"#FEDB99\">周会员</font>")
                                binding.tvNoPayData.visibility = View.VISIBLE
                                binding.tvNoPayData.text = date
                                ImageUtils.loadImg(binding.vipTypePpicture,R.mipmap.vip_week)
                            }
                            else -> {
                                binding.clNoPay.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        })
        // The emitted value is only checked for null; the shown score is always the one cached in
        // SpUser.
        viewModel.getUserPointResult.observe(this, Observer {
            it?.let {
                binding.tvUserScore.text = SpUser.getUserPoint().toString()
            }
        })
    }

    //初始化webview
    private fun initWebview() {
        // The settings object is taken once; each later findViewById with the same id returns the
        // same WebView, so the clients and settings all land on one view.
        var wvSetting = findViewById<WebView>(R.id.web_view).settings
        findViewById<WebView>(R.id.web_view).webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(
                webview: WebView,
                url: String
            ): Boolean {
                // Returning false lets the WebView open each link itself instead of handing it to
                // another app.
                return false
            }

            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                // The toolbar title is replaced by the loaded page's title only when the page has
                // one.
                if(!TextUtils.isEmpty(view.title)) {
                    titleBarTitleView?.text = view.title
                }
            }
        }
        findViewById<WebView>(R.id.web_view).webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // This returns early when the layout has no view_progress, so the bar updates
                // below never touch a missing view.
                if(findViewById<View>(R.id.view_progress) == null){
                    return
                }
                if (newProgress == 100) {
                    findViewById<View>(R.id.view_progress).visibility = View.GONE
                } else {
                    findViewById<View>(R.id.view_progress).visibility = View.VISIBLE
                    // The bar width is that share of the screen width. At 40 on a 1080-pixel
                    // screen it is 1080*40/100 = 432. Multiplying first matters: 40/100 in integer
                    // maths would be 0.
                    var params =
                        LinearLayout.LayoutParams(
                            ScreenUtil.getScreenWidth() * newProgress / 100,
                            findViewById<View>(R.id.view_progress).layoutParams.height
                        )
                    findViewById<View>(R.id.view_progress).layoutParams = params
                }
                super.onProgressChanged(view, newProgress)
            }
        }
        // Downloads go to whichever app handles ACTION_VIEW for the URL. The user agent, content
        // disposition, MIME type and length are not used.
        findViewById<WebView>(R.id.web_view).setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }

        wvSetting.allowFileAccess = false

        wvSetting.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL

        wvSetting.setSupportZoom(true) //支持缩放
        wvSetting.builtInZoomControls = true //启用内置缩放装置
        wvSetting.displayZoomControls = false
        wvSetting.useWideViewPort = true //将图片调整到适合webview的大小
        wvSetting.loadWithOverviewMode = true // 缩放至屏幕的大小
        wvSetting.setSupportMultipleWindows(false) //多窗口
        wvSetting.setAppCacheEnabled(false) //关闭webview中缓存
        wvSetting.setCacheMode(WebSettings.LOAD_NO_CACHE) //不加载缓存内容
        wvSetting.domStorageEnabled = true
        // JavaScript and DOM storage are turned on so the loaded page can run its scripts and keep
        // local data.
        wvSetting.javaScriptEnabled = true
        wvSetting.setGeolocationEnabled(true) //启用地理定位
        // getDir with mode 0 (private) creates the directory when needed and returns its path.
        wvSetting.setDatabasePath(getDir("databases", 0).path) //设置定位的数据库路径
        wvSetting.setGeolocationDatabasePath(getDir("geolocation", 0).path)
        wvSetting.pluginState = WebSettings.PluginState.ON_DEMAND

        // createInstance must come before getInstance, which otherwise throws
        // IllegalStateException; sync then pushes the current cookies to storage.
        CookieSyncManager.createInstance(this)
        CookieSyncManager.getInstance().sync()


    }
}
