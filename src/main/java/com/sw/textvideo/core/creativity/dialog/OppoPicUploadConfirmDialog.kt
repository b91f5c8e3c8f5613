/*
 * Centered confirm dialog that shows a message string and calls Listener.onConfirm when the user
 * agrees. The message comes in through the constructor and is set on the tip TextView in initView.
 * Confirm notifies the listener and dismisses, while cancel and the close icon only dismiss. The
 * listener is attached with setListener, which returns the dialog for chaining.
 */
package com.sw.textvideo.core.creativity.dialog

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R

class OppoPicUploadConfirmDialog(var str: String) :
    BaseDialogFragment() {

    /**
     * Used when the system recreates the fragment: str starts empty, the inherited recreated flag
     * is set, and nothing in this class restores the message or the listener.
     */
    constructor() : this("") { recreated = true }

    private var ivClose: ImageView? = null
    private var tvTip: TextView? = null
    private var tvConfirm: TextView? = null
    private var tvCancel: TextView? = null
    private var listener: Listener? = null

    override fun initView() {
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        tvCancel = view?.findViewById(R.id.tv_cancel)
        ivClose = view?.findViewById(R.id.iv_close)
        tvTip = view?.findViewById(R.id.tv_model_1_1)

        // Text is applied once per view creation from str, so changing str afterwards does not
        // update the shown message.
        tvTip?.text = str
    }

    override fun initListener() {
        tvConfirm?.setOnClickListener(object :OnFastClickListener(){
            override fun onViewClick(view: View) {
                // The listener is called before dismissing; with no listener set, the tap only
                // closes the dialog.
                listener?.onConfirm()
                dismissAllowingStateLoss()
            }

        })

        tvCancel?.setOnClickListener(object :OnFastClickListener(){
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }

        })

        ivClose?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }
        })
    }

    override fun initResponseListener() {

    }

    fun setListener(listener: Listener) = apply {
        this.listener = listener
    }

    override fun setGravity(): Int {
        return Gravity.CENTER
    }

    override fun getCanBack(): Boolean {
        return false
    }

    override fun getLayout(): Int {
        return R.layout.dialog_oppo_pic_upload_confirm
    }

    override fun setCancelable(): Boolean {
        return false
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun isFullWindow(): Boolean {
        return false
    }

    override fun setWidth(): Float {
        return 1f
    }


    interface Listener {
        fun onConfirm()
    }
}
