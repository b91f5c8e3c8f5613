/*
 * Shows a non-cancellable success popup after a point purchase, announcing how many points were
 * added. The amount comes in through the constructor, and initView writes it into two labels. Only
 * the close icon dismisses the dialog, because back presses and outside touches are turned off.
 */
package com.sw.textvideo.core.score.dialog

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.interfaces.SingleListener
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R

class BuyPointSuccessDialog(var addPoint: Int): BaseDialogFragment() {

    /**
     * The no-argument constructor is what fragment recreation uses. It sets recreated and leaves
     * addPoint at 0, so the labels would read "+0积分".
     */
    constructor() : this(0) { recreated = true }

    private var tvScore: TextView? = null
    private var tvScoreTip: TextView? = null
    private var ivClose: ImageView? = null

    override fun initListener() {
        ivClose?.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
               // Dismissing while allowing state loss avoids an exception if the host has already
               // saved its state.
               dismissAllowingStateLoss()
            }
        })
    }

    override fun initView() {
        // The lookups go through view, so they find nothing until the layout has been inflated.
        tvScore = view?.findViewById(R.id.tv_score)
        tvScoreTip = view?.findViewById(R.id.tv_score_tip)
        ivClose = view?.findViewById(R.id.iv_close)

        tvScore?.text = "+${addPoint}积分"
        // Html.fromHtml colours only the number. For example, addPoint 50 shows "+50积分" above, and
        // this line gives a tip with 50 in yellow.
        tvScoreTip?.text = Html.fromHtml("您已成功购买<font color=\"#FFE600\">${addPoint}</font>积分，可到积分记录查看")
    }

    override fun initResponseListener() {
    }

    override fun getLayout(): Int {
        return R.layout.dialog_buy_point_success
    }

    /**
     * Back, cancel and outside-touch are all false, so the close icon is the only way out.
     */
    override fun getCanBack(): Boolean {
        return false
    }

    override fun isFullWindow(): Boolean {
        return false
    }

    override fun setCancelable(): Boolean {
        return false
    }

    override fun setWidth(): Float {
        return 1f
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return false
    }

    private var listener: SingleListener? = null
    fun setListener(listener: SingleListener): BuyPointSuccessDialog {
        this.listener = listener
        return this
    }
}
