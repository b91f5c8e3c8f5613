/*
 * Shows the disclaimer with agree and decline buttons. Either button closes the dialog first and
 * then reports to the OppositeListener: onConfirm for agree, onCancel for decline. Settings are
 * made through chaining setters before showing. canBack decides both getCanBack and setCancelable,
 * outside taps never cancel, and the width is given as 0.85f.
 */
package com.sw.textvideo.core.splash.dialog

import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.textvideo.interface_.OppositeListener

/**
 * 免责说明：同意交给 listener.onConfirm，不同意交给 listener.onCancel，两者都先关闭弹窗。
 */
class DisclaimerDialog : BaseDialogFragment() {
    private var tvConfirm: TextView? = null
    private var tvCancel: TextView? = null
    private var listener: OppositeListener? = null
    private var canBack = true

    override fun getLayout(): Int {
        return R.layout.dialog_disclaimer
    }

    override fun initView() {
        // These are filled from the inflated view; a null view leaves them null and the buttons
        // without handlers.
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        tvCancel = view?.findViewById(R.id.tv_cancel)
    }

    override fun initListener() {
        tvConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
                listener?.onConfirm()
            }
        })
        tvCancel?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
                listener?.onCancel()
            }
        })
    }

    /**
     * Without a listener, both buttons only dismiss.
     */
    fun setListener(listener: OppositeListener): DisclaimerDialog {
        this.listener = listener
        return this
    }

    /**
     * Passing false makes getCanBack and setCancelable both return false.
     */
    fun setCanBack(canBack: Boolean): DisclaimerDialog {
        this.canBack = canBack
        return this
    }

    override fun initResponseListener() {
    }

    override fun getCanBack(): Boolean {
        return canBack
    }

    override fun isFullWindow(): Boolean {
        return false
    }

    override fun setCancelable(): Boolean {
        return canBack
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun setWidth(): Float {
        return 0.85f
    }
}
