/*
 * Shows the hotline number and two buttons. Saving dismisses the dialog and then hands kfUrl to
 * the listener set through setListener, while cancelling only dismisses. Its overrides make it
 * cancelable, closable by an outside touch, and not full-window.
 */
package com.sw.textvideo.core.customer.dialog

import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.textvideo.interface_.SingleParameterListener

/**
 * 会员专线：客服热线 phone 和微信客服二维码；“保存二维码”把 kfUrl 交给 listener。
 */
class VipServerDialog(private val phone: String, private val kfUrl: String) : BaseDialogFragment() {

    /**
     * The no-argument form leaves phone and kfUrl empty, so a dialog built this way shows an empty
     * number and passes an empty string on save.
     */
    constructor() : this("", "") { recreated = true }

    private var listener: SingleParameterListener<String>? = null

    override fun getLayout(): Int = R.layout.dialog_vip_server

    override fun initView() {
        view?.findViewById<TextView>(R.id.tv_phone)?.text = "客服热线：$phone"
    }

    override fun initListener() {
        view?.findViewById<TextView>(R.id.tv_save)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
                listener?.onResult(kfUrl)
            }
        })
        view?.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }
        })
    }

    /**
     * Returns the dialog itself so the call can be chained; if it is never called, saving only
     * dismisses.
     */
    fun setListener(listener: SingleParameterListener<String>): VipServerDialog {
        this.listener = listener
        return this
    }

    override fun initResponseListener() {
    }

    override fun getCanBack(): Boolean = true

    override fun setWidth(): Float = 0.8f

    override fun setCanceledOnTouchOutside(): Boolean = true

    override fun setCancelable(): Boolean = true

    override fun isFullWindow(): Boolean = false
}
