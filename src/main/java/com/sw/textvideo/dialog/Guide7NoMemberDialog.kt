/*
 * Retention prompt with confirm and cancel buttons. Confirm opens OpenVipActivity, closes the
 * dialog and calls onConfirm; cancel closes it and calls onCancel. initListener uses the views
 * that initView found, so it has effect only when called after it, and a view that is not found
 * gets no click handler. Without setListener the callbacks are skipped.
 */
package com.sw.textvideo.dialog

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.textvideo.core.vip.OpenVipActivity
import com.sw.textvideo.interface_.OppositeListener

/**
 * 引导结果页非会员离开挽留：确定打开开通会员页并回调 onConfirm，取消（残忍离开）回调 onCancel。
 */
class Guide7NoMemberDialog() : BaseDialogFragment() {
    private var tvConfirm: TextView? = null
    private var tvCancel: TextView? = null
    private var listener: OppositeListener? = null

    override fun getLayout(): Int {
        return R.layout.dialog_guide7_no_member
    }

    override fun initView() {
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        tvCancel = view?.findViewById(R.id.tv_cancel)
    }

    override fun initListener() {
        tvConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Started while the fragment still has a host for requireContext, which throws
                // otherwise.
                startActivity(Intent(requireContext(), OpenVipActivity::class.java))
                dismissAllowingStateLoss()
                listener?.onConfirm()
            }
        })
        tvCancel?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
                // Cancel still reports back through onCancel after the dismiss, so the caller
                // learns that the user declined.
                listener?.onCancel()
            }
        })
    }

    /**
     * Chainable: stores the OppositeListener and returns this dialog.
     */
    fun setListener(listener: OppositeListener): Guide7NoMemberDialog {
        this.listener = listener
        return this
    }

    override fun initResponseListener() {
    }

    override fun getCanBack(): Boolean {
        return true
    }

    override fun isFullWindow(): Boolean {
        return false
    }

    override fun setCancelable(): Boolean {
        return true
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun setWidth(): Float {
        return 0.8f
    }
}
