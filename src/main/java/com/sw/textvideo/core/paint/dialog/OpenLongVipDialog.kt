/*
 * Offers the lifetime membership with a caller-given reason, and reports the choice to an
 * OppositeListener. The dialog closes before the listener is called. Back closes it, but a touch
 * outside doesn't.
 */
package com.sw.textvideo.core.paint.dialog

import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.textvideo.interface_.OppositeListener

/**
 * Offers the lifetime membership with content as the reason. "立即开通" calls onConfirm (callers open
 * OpenVipActivity there), "取消" onCancel; both close the dialog.
 */
class OpenLongVipDialog(private val content: String) : BaseDialogFragment() {

    /**
     * Used when the system recreates the dialog; content is then empty and no listener is set, so
     * both buttons only close it.
     */
    constructor() : this("") { recreated = true }

    private var listener: OppositeListener? = null

    /**
     * Returns the dialog itself, so it can be chained inside DialogHelper.show(...).
     */
    fun setListener(listener: OppositeListener): OpenLongVipDialog {
        this.listener = listener
        return this
    }

    override fun getLayout(): Int = R.layout.dialog_open_long_vip

    override fun initView() {
        view?.findViewById<TextView>(R.id.tv_content)?.text = content
    }

    override fun initListener() {
        view?.findViewById<View>(R.id.tv_confirm)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The dismiss is allowed after state is saved, so a tap that lands then doesn't
                // throw.
                dismissAllowingStateLoss()
                listener?.onConfirm()
            }
        })
        view?.findViewById<View>(R.id.tv_cancel)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
                listener?.onCancel()
            }
        })
    }

    override fun initResponseListener() {}

    override fun getCanBack(): Boolean = true

    override fun setWidth(): Float = 0.8f

    override fun setCanceledOnTouchOutside(): Boolean = false

    override fun setCancelable(): Boolean = true

    override fun isFullWindow(): Boolean = false
}
