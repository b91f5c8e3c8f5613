/*
 * Shows a one-button notice with the text passed in; the button only closes it, and nothing goes
 * back to the caller.
 */
package com.sw.textvideo.core.paint.dialog

import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R

/**
 * Tells a lifetime member why a painting was refused (the server's message), e.g. no points left.
 */
class PaintNumFinishDialog(private val content: String) : BaseDialogFragment() {

    /**
     * Used when Android rebuilds the fragment: recreated is set and the notice text is empty.
     */
    constructor() : this("") { recreated = true }

    override fun getLayout(): Int = R.layout.dialog_paint_num_finish

    override fun initView() {
        view?.findViewById<TextView>(R.id.tv_content)?.text = content
    }

    override fun initListener() {
        view?.findViewById<View>(R.id.tv_confirm)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // State loss is allowed so dismissing after the host saved its state doesn't
                // throw.
                dismissAllowingStateLoss()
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
