/*
 * Points-shortage prompt for members: confirm closes the dialog and hands the next step to the
 * SingleListener, while cancel only closes it. The buttons are looked up in initView and wired in
 * initListener, which relies on those fields. A view that is not found stays null and gets no
 * click handler.
 */
package com.sw.textvideo.dialog

import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.interfaces.SingleListener
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R

/**
 * 会员积分不足：确定交给 listener（去购买积分），取消只关闭。
 */
class MemberScoreNoEnoughDialog : BaseDialogFragment() {
    private var tvConfirm: TextView? = null
    private var tvCancel: TextView? = null
    private var listener: SingleListener? = null

    override fun getLayout(): Int {
        return R.layout.dialog_member_score_no_enough
    }

    override fun initView() {
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        tvCancel = view?.findViewById(R.id.tv_cancel)
    }

    override fun initListener() {
        tvConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // With no listener set, confirm only closes the dialog, the same as cancel.
                dismissAllowingStateLoss()
                listener?.onConfirm()
            }
        })
        // Cancel has no callback at all, so the caller hears nothing when the user declines.
        tvCancel?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }
        })
    }

    /**
     * Stores the listener and returns this dialog for chaining.
     */
    fun setListener(listener: SingleListener): MemberScoreNoEnoughDialog {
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
