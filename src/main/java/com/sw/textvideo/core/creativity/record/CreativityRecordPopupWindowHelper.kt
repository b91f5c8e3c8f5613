/*
 * Shows a dropdown action menu under an anchor view and reports the chosen action through
 * OnDeleteListener. Each call inflates a new layout and stores the new PopupWindow in popupWindow.
 * The update row appears only for typeId 4, and the down entry only for stateid 1. Every entry
 * calls its listener method first and then dismisses the popup.
 */
package com.sw.textvideo.core.creativity.record

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.textvideo.util.DpAndPx

class CreativityRecordPopupWindowHelper(var activity: BaseActivity) {


    /**
     * Click handlers read this field when they fire, not when they are registered, so they dismiss
     * whichever popup was stored last.
     */
    private var popupWindow: PopupWindow? = null

    /**
     * 设置弹窗
     */
    fun initPopupWindow(belowView: View, typeId: Int, stateid: Int, listener: OnDeleteListener) {
        val view =
            LayoutInflater.from(activity).inflate(R.layout.layout_creativity_video_setting, null)
        popupWindow =
            PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
                this.isFocusable = true
            }
        // With focusable true, a tap outside dismisses the popup without calling any listener
        // method.
        popupWindow?.isOutsideTouchable = true //设置点击外面区域让pop消失

        val deleteBtn = view.findViewById<TextView>(R.id.tv_delete)
        val tv_down = view.findViewById<TextView>(R.id.tv_down)
        val tv_update = view.findViewById<TextView>(R.id.tv_update)
        val tv_llupdate = view.findViewById<LinearLayout>(R.id.ll_update)

        // Only typeId 4 shows the ll_update row, and any other value hides it.
        if (typeId == 4){
            tv_llupdate.visibility = View.VISIBLE
        }else{
            tv_llupdate.visibility = View.GONE
        }

        // The down entry is offered only when stateid is 1.
        if (stateid == 1) {
            tv_down.visibility = View.VISIBLE
        } else {
            tv_down.visibility = View.GONE
        }

        deleteBtn.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                listener.delete()
                popupWindow?.dismiss()
            }
        })

        tv_down.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                listener.down()
                popupWindow?.dismiss()
            }
        })

        tv_update.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                listener.update()
                popupWindow?.dismiss()
            }
        })


        // The x offset of half the anchor width starts the popup at the anchor's horizontal
        // middle, so a 200px anchor gives 100px. The negative dp value lifts the popup 10dp up
        // over the anchor's bottom edge.
        popupWindow?.showAsDropDown(belowView, belowView.width / 2, -DpAndPx.dp2px(10.0f))
    }

    interface OnDeleteListener {
        fun delete()
        fun down()
        fun update()
    }
}
