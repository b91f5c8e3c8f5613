/*
 * Member-upgrade prompt with a confirm and a cancel button, showing either a custom tip or the
 * layout's own text. initView looks up the buttons and sets the tip. initListener wires the
 * buttons that initView found, so it has effect only after initView. setListener supplies the
 * OppositeListener that both buttons report to; without it the buttons only act locally.
 */
package com.sw.textvideo.dialog

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.textvideo.core.vip.OpenVipActivity
import com.sw.textvideo.interface_.OppositeListener

/**
 * 开通会员提示：确定打开开通会员页并回调 onConfirm，取消回调 onCancel。tip 为空时显示默认文案。
 */
class GoOpenVipDialog(private val tip: String = "") : BaseDialogFragment() {
    private var tvConfirm: TextView? = null
    private var tvCancel: TextView? = null
    private var listener: OppositeListener? = null

    override fun getLayout(): Int {
        return R.layout.dialog_go_open_vip
    }

    override fun initView() {
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        tvCancel = view?.findViewById(R.id.tv_cancel)
        // 为空时显示布局里的默认文案
        if (tip.isNotEmpty()) {
            view?.findViewById<TextView>(R.id.tv_content)?.text = tip
        }
    }

    override fun initListener() {
        tvConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The member page is opened first, while requireContext still has a host to
                // return, since it throws otherwise; onConfirm runs after the dismiss.
                startActivity(Intent(requireContext(), OpenVipActivity::class.java))
                dismissAllowingStateLoss()
                listener?.onConfirm()
            }
        })
        tvCancel?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
                listener?.onCancel()
            }
        })
    }

    /**
     * Returns the dialog itself so the call can be chained before showing.
     */
    fun setListener(listener: OppositeListener): GoOpenVipDialog {
        this.listener = listener
        return this
    }

    override fun initResponseListener() {
    }

    override fun getCanBack(): Boolean {
        return true
    }

    override fun isFullWindow(): Boolean {
        return false
    }

    override fun setCancelable(): Boolean {
        return true
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        // Returns false, the one behaviour setting turned off here, while back and cancel are
        // switched on above.
        return false
    }

    override fun setWidth(): Float {
        return 0.8f
    }
}
