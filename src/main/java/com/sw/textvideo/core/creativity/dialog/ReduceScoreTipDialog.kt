/*
 * Shows a centered confirmation dialog that tells the user how many points the current creation
 * costs. When the view is built, it compares the stored user points with score. The confirm button
 * passes that result to the registered Listener and then dismisses the dialog. Cancel and close
 * only dismiss it.
 */
package com.sw.textvideo.core.creativity.dialog

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R

class ReduceScoreTipDialog(var score: Int) : BaseDialogFragment() {

    /**
     * Fragments are rebuilt through a no-argument constructor. This one gives score 0 and sets the
     * base class's recreated flag, so a restored dialog shows a cost of 0.
     */
    constructor() : this(0) { recreated = true }

    /**
     * Set once in initView rather than at click time, so a change in the point balance while the
     * dialog is open is not picked up.
     */
    private var isCanCreate = false
    override fun getLayout(): Int {
        return R.layout.dialog_reduce_score_tip
    }

    private var tvConfirm: TextView? = null
    private var tvCancel: TextView? = null
    private var ivClose: ImageView? = null
    private var tvTip: TextView? = null

    override fun initView() {
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        tvCancel = view?.findViewById(R.id.tv_cancel)
        ivClose = view?.findViewById(R.id.iv_close)
        tvTip = view?.findViewById(R.id.tv_model_1_1)
        tvTip?.text = "当前创作需要消耗${score}积分"
        // Equality counts as enough: with 30 points and score 30 this is true, and with 29 it is
        // false. A score of 0 gives true for any nonnegative balance.
        isCanCreate = SpUser.getUserPoint()>=score
    }

    override fun initListener() {
        tvConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Runs even when isCanCreate is false, so the caller must handle the short-balance
                // case. With no listener set, the click only dismisses.
                listener?.onConfirm(isCanCreate)
                dismissAllowingStateLoss()
            }
        })
        tvCancel?.setOnClickListener(object : OnFastClickListener() {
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

    interface Listener {
        fun onConfirm(isCanCreate: Boolean)
    }

    private var listener: Listener? = null

    /**
     * Returns this so it can be chained after construction. The listener lives in a plain field,
     * so a dialog rebuilt through the no-argument constructor starts with none.
     */
    fun setListener(listener: Listener): ReduceScoreTipDialog {
        this.listener = listener
        return this
    }

    override fun isFullWindow(): Boolean {
        return false
    }

    override fun getCanBack(): Boolean {
        return false
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun setCancelable(): Boolean {
        return false
    }

    override fun initResponseListener() {
    }

    override fun setWidth(): Float {
        return 1.0f
    }

    override fun setGravity(): Int {
        return Gravity.CENTER
    }

}
