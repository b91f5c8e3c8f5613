/*
 * Centered tip dialog built the same way as ImitationTipDialog but inflating
 * dialog_imitation_upload_tip. The close icon found in initView is the only control given a
 * handler. initListener reads that field, so it has nothing to attach to unless initView ran first
 * and the layout has iv_close.
 */
package com.sw.textvideo.core.creativity.dialog

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R

class ImitationTipUploadDialog :
    BaseDialogFragment() {
    private var ivClose: ImageView? = null

    override fun initView() {
        ivClose = view?.findViewById(R.id.iv_close)
    }

    override fun initListener() {
        ivClose?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }
        })
    }

    override fun initResponseListener() {
    }


    /**
     * Center gravity, width factor 1f and the three false cancel hooks are the settings handed to
     * BaseDialogFragment.
     */
    override fun setGravity(): Int {
        return Gravity.CENTER
    }

    override fun getCanBack(): Boolean {
        return false
    }

    override fun getLayout(): Int {
        return R.layout.dialog_imitation_upload_tip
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
