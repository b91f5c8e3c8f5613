/*
 * Picks both title and content from string resources by one flag given at construction; the only
 * button, back or an outside tap closes it.
 */
package com.sw.textvideo.core.vip.dialog

import android.view.View
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R

/**
 * isVipTime true: the membership duration table; false: how points are given and used.
 */
class VipTimeDialog(private val isVipTime: Boolean) : BaseDialogFragment() {

    /**
     * Fragments rebuilt by the system need a public no-argument constructor; this one uses false,
     * the points variant, and sets the base class's recreated flag.
     */
    constructor() : this(false) { recreated = true }

    override fun getLayout(): Int = R.layout.dialog_vip_time

    override fun initView() {
        // isVipTime true picks vip_time_title and vip_time_content, and false picks the vip_point
        // pair.
        view?.findViewById<TextView>(R.id.tv_title)?.setText(if (isVipTime) R.string.vip_time_title else R.string.vip_point_title)
        view?.findViewById<TextView>(R.id.tv_content)?.setText(if (isVipTime) R.string.vip_time_content else R.string.vip_point_content)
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

    override fun setWidth(): Float = 0.85f

    override fun setCanceledOnTouchOutside(): Boolean = true

    override fun setCancelable(): Boolean = true

    override fun isFullWindow(): Boolean = false
}
