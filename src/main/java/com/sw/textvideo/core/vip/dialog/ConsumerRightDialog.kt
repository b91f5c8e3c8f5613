/*
 * Shows a fixed notice from its layout; its one button only closes it.
 */
package com.sw.textvideo.core.vip.dialog

import android.view.View
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R

/**
 * The consumer-protection notice on digital goods (no seven-day return) linked from the VIP page.
 */
class ConsumerRightDialog : BaseDialogFragment() {

    override fun getLayout(): Int = R.layout.dialog_consumer_right

    override fun initView() {
    }

    override fun initListener() {
        // Closing uses dismissAllowingStateLoss, so a tap after the activity has saved its state
        // still closes it without throwing.
        view?.findViewById<View>(R.id.tv_confirm)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }
        })
    }

    override fun initResponseListener() {}

    override fun getCanBack(): Boolean = true

    override fun setWidth(): Float = 0.85f

    /**
     * Back and a tap outside also close it, since the notice needs no answer.
     */
    override fun setCanceledOnTouchOutside(): Boolean = true

    override fun setCancelable(): Boolean = true

    override fun isFullWindow(): Boolean = false
}
