/*
 * Holds one OppositeListener, set through setListener, and forwards the two buttons to it after
 * closing itself; both buttons use OnFastClickListener.
 */
package com.sw.textvideo.core.video_face.dialog

import android.view.View
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.textvideo.interface_.OppositeListener

/**
 * Asks before a face swap is started: "开始生成" calls onConfirm, "再想想" onCancel; both close it.
 */
class VideoFusionAlertDialog : BaseDialogFragment() {
    /**
     * Null until setListener is called; without it the buttons only close the dialog.
     */
    private var listener: OppositeListener? = null

    /**
     * Returns this so the call can be chained.
     */
    fun setListener(listener: OppositeListener): VideoFusionAlertDialog {
        this.listener = listener
        return this
    }

    override fun getLayout(): Int = R.layout.dialog_video_fusion_alert

    override fun initView() {
    }

    override fun initListener() {
        view?.findViewById<View>(R.id.tv_confirm)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Closed before the callback, so a callback that opens another screen or dialog
                // finds this one already dismissing.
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

    /**
     * Taps outside do not close it, while back stays allowed, so it is left only by a button or by
     * back.
     */
    override fun setCanceledOnTouchOutside(): Boolean = false

    override fun setCancelable(): Boolean = true

    override fun isFullWindow(): Boolean = false
}
