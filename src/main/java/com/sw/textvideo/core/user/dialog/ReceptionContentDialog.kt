/*
 * Shows the review prompt as a dialog at 80% of the width. Both buttons close it first and then
 * call the optional OppositeListener. The listener is read at click time, so one set after showing
 * still receives the tap, while a dialog with no listener only closes.
 */
package com.sw.textvideo.core.user.dialog

import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.textvideo.interface_.OppositeListener

/**
 * 五星好评送次数：确定去应用市场好评，取消只关闭。
 */
class ReceptionContentDialog : BaseDialogFragment() {
    private var listener: OppositeListener? = null

    override fun getLayout(): Int = R.layout.dialog_reception_content

    override fun initView() {
    }

    /**
     * view is the inflated layout here; if it were null, the ?. chain would bind nothing and the
     * buttons would do nothing.
     */
    override fun initListener() {
        view?.findViewById<TextView>(R.id.tv_confirm)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // dismissAllowingStateLoss avoids the exception a plain dismiss throws once state
                // is saved, and closing before the callback keeps this dialog out of the way of
                // whatever the listener opens.
                dismissAllowingStateLoss()
                listener?.onConfirm()
            }
        })
        view?.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
                listener?.onCancel()
            }
        })
    }

    /**
     * Returns this so the call can be chained before showing.
     */
    fun setListener(listener: OppositeListener): ReceptionContentDialog {
        this.listener = listener
        return this
    }

    override fun initResponseListener() {
    }

    override fun getCanBack(): Boolean = true

    override fun setWidth(): Float = 0.8f

    /**
     * Outside taps do not close it, while back does; ReceptionSuccessDialog allows both.
     */
    override fun setCanceledOnTouchOutside(): Boolean = false

    override fun setCancelable(): Boolean = true

    override fun isFullWindow(): Boolean = false
}
