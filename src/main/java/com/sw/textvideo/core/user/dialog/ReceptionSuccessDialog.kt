/*
 * Shows the reward notice with a single confirm button that only closes it. It takes no listener
 * and reports nothing back.
 */
package com.sw.textvideo.core.user.dialog

import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R

/**
 * 好评奖励到账提示。
 */
class ReceptionSuccessDialog : BaseDialogFragment() {

    override fun getLayout(): Int = R.layout.dialog_reception_success

    override fun initView() {
    }

    /**
     * If view were null, no listener would be bound and only back or an outside tap would close
     * the dialog.
     */
    override fun initListener() {
        view?.findViewById<TextView>(R.id.tv_confirm)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }
        })
    }

    override fun initResponseListener() {
    }

    override fun getCanBack(): Boolean = true

    override fun setWidth(): Float = 0.8f

    /**
     * Unlike ReceptionContentDialog, an outside tap also closes it; there is no callback to skip.
     */
    override fun setCanceledOnTouchOutside(): Boolean = true

    override fun setCancelable(): Boolean = true

    override fun isFullWindow(): Boolean = false
}
