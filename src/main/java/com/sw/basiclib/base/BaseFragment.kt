/*
 * Base fragment that stays registered with EventBusHelper from onCreate to onDestroy when
 * useEventBus is true, and sends toasts to ToastUtil. It shows a loading dialog: the host's when
 * the host is a BaseActivity, otherwise one of its own. usingHostLoading records which dialog
 * showLoading used, so hideLoading closes that one.
 */
package com.sw.basiclib.base

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.widgets.loading.LoadingDialog

abstract class BaseFragment : Fragment() {

    private var loadingDialog: LoadingDialog? = null

    /**
     * Set only when showLoading used the host's dialog, so a fragment that did not use it leaves
     * the host's dialog alone in hideLoading.
     */
    private var usingHostLoading = false

    /**
     * Subscribers with @Subscribe methods return true; they are registered from onCreate to onDestroy.
     */
    open fun useEventBus(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (useEventBus()) EventBusHelper.register(this)
    }

    override fun onDestroy() {
        if (useEventBus()) EventBusHelper.unregister(this)
        super.onDestroy()
    }

    /**
     * Hiding here means neither this fragment's own dialog nor a host dialog it opened is still
     * showing once its view is gone.
     */
    override fun onDestroyView() {
        hideLoading()
        super.onDestroyView()
    }

    /** The host activity, null while detached. */
    fun getActContext(): FragmentActivity? = activity

    fun startActivity(clazz: Class<*>) {
        startActivity(Intent(requireContext(), clazz))
    }

    fun showToast(msg: String) {
        ToastUtil.show(msg)
    }

    /**
     * Uses the host's loading dialog when the host is a BaseActivity, else one of its own.
     */
    fun showLoading(tip: String = "加载中...") {
        // While detached there is no host to show a dialog on, so the call does nothing.
        val host = activity ?: return
        if (host is BaseActivity) {
            host.showLoading(tip)
            usingHostLoading = true
            return
        }
        val dialog = loadingDialog ?: LoadingDialog(host).also { loadingDialog = it }
        dialog.setTip(tip)
        if (!dialog.isShowing) dialog.show()
    }

    fun hideLoading() {
        if (usingHostLoading) {
            usingHostLoading = false
            (activity as? BaseActivity)?.hideLoading()
        }
        loadingDialog?.let { if (it.isShowing) it.dismiss() }
    }
}
