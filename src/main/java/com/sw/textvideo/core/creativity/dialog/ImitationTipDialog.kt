/*
 * Centered tip dialog whose layout comes from dialog_imitation_tip and whose only wired action is
 * the close icon, which dismisses it. initView must run before initListener, because the click
 * handler is attached to the ImageView that initView looks up. If that view is missing, the
 * handler is skipped.
 */
package com.sw.textvideo.core.creativity.dialog

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R

class ImitationTipDialog :
    BaseDialogFragment() {
    private var ivClose: ImageView? = null

    override fun initView() {
        ivClose = view?.findViewById(R.id.iv_close)
    }

    override fun initListener() {
        ivClose?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // dismissAllowingStateLoss lets the dialog close even after the host has saved its
                // state.
                dismissAllowingStateLoss()
            }
        })
    }

    override fun initResponseListener() {
    }


    override fun setGravity(): Int {
        return Gravity.CENTER
    }

    override fun getCanBack(): Boolean {
        return false
    }

    override fun getLayout(): Int {
        return R.layout.dialog_imitation_tip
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


}
