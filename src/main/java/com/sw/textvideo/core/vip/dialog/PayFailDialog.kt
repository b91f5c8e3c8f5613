package com.sw.textvideo.core.vip.dialog

import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.textvideo.interface_.OppositeListener

/**
 * The order was not paid. afterCheck true: the payment was checked with the server several times
 * and no payment was found; false: the server answered the order unpaid. "重新支付" calls onConfirm,
 * "我知道了" onCancel; both close it.
 */
class PayFailDialog(private val afterCheck: Boolean) : BaseDialogFragment() {

    constructor() : this(false) { recreated = true }

    private var listener: OppositeListener? = null

    fun setListener(listener: OppositeListener): PayFailDialog {
        this.listener = listener
        return this
    }

    override fun getLayout(): Int = R.layout.dialog_pay_fail

    override fun initView() {
        view?.findViewById<TextView>(R.id.tv_content)?.text = if (afterCheck) {
            "未查询到支付结果\n如已完成支付，请稍后刷新或联系客服"
        } else {
            "订单未支付成功，请重新支付"
        }
    }

    override fun initListener() {
        view?.findViewById<View>(R.id.tv_confirm)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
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

    override fun setCanceledOnTouchOutside(): Boolean = false

    override fun setCancelable(): Boolean = true

    override fun isFullWindow(): Boolean = false
}
