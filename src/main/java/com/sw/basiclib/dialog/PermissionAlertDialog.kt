/*
 * Shows a permission notice that cannot be dismissed by back, outside touch or cancel, with the
 * content string rendered as HTML and confirm and cancel buttons. initView binds the three text
 * views and fills the tip, then initListener wires both buttons to close the dialog. Only confirm
 * also calls onConfirm on the listener, which setListener must supply before the click.
 */
package com.sw.basiclib.dialog

import android.text.Html
import android.view.View
import android.widget.TextView
import com.sw.basiclib.R
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.interfaces.SingleListener
import com.sw.basiclib.listener.OnFastClickListener

class PermissionAlertDialog(var content:String) : BaseDialogFragment() {

    /**
     * Fragments restored by the system are built through this no-arg constructor, so content is
     * empty here and the recreated flag is set.
     */
    constructor() : this("") { recreated = true }

    private var tvConfirm: TextView? = null
    private var tvCancel: TextView? = null
    private var tvTip: TextView? = null
    private var listener: SingleListener? = null
    override fun getCanBack(): Boolean {
        return false
    }

    override fun getLayout(): Int {
        return R.layout.dialog_permission_alert
    }

    override fun initView() {
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        tvCancel = view?.findViewById(R.id.tv_cancel)
        tvTip = view?.findViewById(R.id.tv_tip)
        // Content is parsed as HTML, so tags in it format the text instead of showing literally.
        tvTip?.text = Html.fromHtml(content)
    }

    override fun initResponseListener() {
    }

    override fun initListener() {
        tvConfirm?.setOnClickListener(object:OnFastClickListener(){
            override fun onViewClick(view: View) {
                // dismissAllowingStateLoss closes the dialog even after the host has saved its
                // state, and runs before the listener is notified.
                dismissAllowingStateLoss()
                listener?.onConfirm()
            }

        })
        tvCancel?.setOnClickListener(object :OnFastClickListener(){
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }

        })
    }

    override fun setWidth(): Float {
        return 0.8f
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun setCancelable(): Boolean {
        return false
    }

    /**
     * Returns this so the call can be chained; if it is never called, confirm only dismisses.
     */
    fun setListener(listener: SingleListener):PermissionAlertDialog{
        this.listener = listener
        return this
    }

    override fun isFullWindow(): Boolean {
        return false
    }

}
