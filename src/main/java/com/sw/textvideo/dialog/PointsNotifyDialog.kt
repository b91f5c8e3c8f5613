/*
 * Prompt that points are for members only: confirm opens OpenVipActivity and closes the dialog,
 * cancel only closes it. No listener exists, so callers learn nothing of the choice. initListener
 * wires the buttons that initView found and needs initView to have run first.
 */
package com.sw.textvideo.dialog

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.textvideo.core.vip.OpenVipActivity

/**
 * 积分仅限会员购买：确定打开开通会员页，取消只关闭。
 */
class PointsNotifyDialog : BaseDialogFragment() {
    private var tvConfirm: TextView? = null
    private var tvCancel: TextView? = null

    override fun getLayout(): Int {
        return R.layout.dialog_points_notify
    }

    override fun initView() {
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        tvCancel = view?.findViewById(R.id.tv_cancel)
    }

    override fun initListener() {
        tvConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Started before the dismiss, while requireContext still has a host; it throws
                // without one.
                startActivity(Intent(requireContext(), OpenVipActivity::class.java))
                dismissAllowingStateLoss()
            }
        })
        tvCancel?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Closing the dialog is the whole effect of cancel.
                dismissAllowingStateLoss()
            }
        })
    }

    /**
     * Empty: nothing further is wired here.
     */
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
