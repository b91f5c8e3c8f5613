package com.sw.basiclib.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.widgets.loading.LoadingDialog
import com.sw.textvideo.R

abstract class BaseActivity : AppCompatActivity() {

    private var loadingDialog: LoadingDialog? = null

    /**
     * Subscribers with @Subscribe methods return true; they are registered from onCreate to onDestroy.
     */
    open fun useEventBus(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (useEventBus()) EventBusHelper.register(this)
    }

    override fun onDestroy() {
        hideLoading()
        if (useEventBus()) EventBusHelper.unregister(this)
        super.onDestroy()
    }

    fun startActivity(clazz: Class<*>) {
        startActivity(Intent(this, clazz))
    }

    /**
     * The layout's toolbar (include_toolbar*) navigates back through onBackPressed, so screens that
     * override it keep their own back handling.
     */
    fun initToolBar() {
        (findViewById<View>(R.id.toolbar) as? Toolbar)?.setNavigationOnClickListener { onBackPressed() }
    }

    /** The toolbar's title view, null when the layout has none. */
    val titleBarTitleView: TextView?
        get() = findViewById<View>(R.id.toolbar_title) as? TextView

    fun initTitle(title: String) {
        titleBarTitleView?.text = title
        initToolBar()
    }

    fun showToast(msg: String) {
        ToastUtil.show(msg)
    }

    fun showLoading(tip: String = "加载中...") {
        if (isFinishing || isDestroyed) return
        val dialog = loadingDialog ?: LoadingDialog(this).also { loadingDialog = it }
        dialog.setTip(tip)
        if (!dialog.isShowing) dialog.show()
    }

    fun hideLoading() {
        loadingDialog?.let { if (it.isShowing) it.dismiss() }
    }
}
