/*
 * Builds its text once in initView from values saved in SpUser, then closes on its one button, on
 * back or on an outside tap.
 */
package com.sw.textvideo.core.vip.dialog

import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R

/**
 * The membership is open: shows the kind (lifetime, or until the saved end date).
 */
class VipOpenSuccessDialog : BaseDialogFragment() {

    override fun getLayout(): Int = R.layout.dialog_vip_open_success

    override fun initView() {
        // Status is read when the view is set up, so SpUser must hold the new status before the
        // dialog shows. Status 3 gets the lifetime text, and every other value gets the end date
        // from getOutData.
        view?.findViewById<TextView>(R.id.tv_content)?.text = if (SpUser.getStatus() == 3) {
            "您已成为永久会员，尽享全部会员权益"
        } else {
            "会员有效期至：${SpUser.getOutData()}"
        }
    }

    override fun initListener() {
        view?.findViewById<View>(R.id.tv_confirm)?.setOnClickListener(object : OnFastClickListener() {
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
