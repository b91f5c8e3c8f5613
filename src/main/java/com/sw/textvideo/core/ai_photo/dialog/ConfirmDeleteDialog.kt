/*
 * A confirmation dialog fragment that shows a question and two buttons; the caller passes the
 * question to the constructor and chains setListener before showing it. The base dialog overrides
 * set its size and cancel behaviour: 80% of the width, not full window, and closable by Back or by
 * a tap outside.
 */
package com.sw.textvideo.core.ai_photo.dialog

import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R

/**
 * Asks before something is deleted, with content as the question: "删除" calls onConfirm, "取消"
 * only closes.
 */
class ConfirmDeleteDialog(private val content: String) : BaseDialogFragment() {

    /**
     * No-argument constructor for when the system recreates the fragment; the question is then
     * empty, and since the listener is only ever set in code, confirm just closes the dialog.
     */
    constructor() : this("") { recreated = true }

    private var listener: Listener? = null

    fun setListener(listener: Listener): ConfirmDeleteDialog {
        this.listener = listener
        return this
    }

    interface Listener {
        fun onConfirm()
    }

    override fun getLayout(): Int = R.layout.dialog_confirm_delete

    override fun initView() {
        view?.findViewById<TextView>(R.id.tv_content)?.text = content
    }

    override fun initListener() {
        view?.findViewById<View>(R.id.tv_confirm)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Dismisses first, then calls the listener, so the listener's work starts with the
                // dialog already closing.
                dismissAllowingStateLoss()
                listener?.onConfirm()
            }
        })
        view?.findViewById<View>(R.id.tv_cancel)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }
        })
    }

    override fun initResponseListener() {}

    override fun getCanBack(): Boolean = true

    override fun setWidth(): Float = 0.8f

    override fun setCanceledOnTouchOutside(): Boolean = true

    override fun setCancelable(): Boolean = true

    override fun isFullWindow(): Boolean = false
}
