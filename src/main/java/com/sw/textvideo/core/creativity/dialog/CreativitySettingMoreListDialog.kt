/*
 * A bottom-aligned dialog that shows a title and a list of CreativitySelectMoreBean entries in a
 * single-column grid. The title and the list are read in initView. The confirm button reports
 * onConfirm to the listener and the close icon reports cancel, and both then dismiss the dialog.
 */
package com.sw.textvideo.core.creativity.dialog

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.textvideo.core.creativity.adpter.CreativitySettingMoreFirstAdapter
import com.sw.textvideo.core.creativity.bean.CreativitySelectMoreBean

class CreativitySettingMoreListDialog(var title:String,var lists:List<CreativitySelectMoreBean>) : BaseDialogFragment() {

    /**
     * The no-argument form used for system re-creation. It starts with an empty title and an empty
     * list and sets the inherited recreated flag.
     */
    constructor() : this("", emptyList()) { recreated = true }

    /**
     * Assigned in initView; reading it any earlier would throw.
     */
    private lateinit var mAdapter: CreativitySettingMoreFirstAdapter
    private var listener: Listener? = null
    private var rvList: RecyclerView? = null
    private var tvConfirm: TextView? = null
    private var ivCancel: ImageView? = null
    private var tvTitle: TextView? = null

    override fun initView() {
        rvList = view?.findViewById(R.id.rv_list)
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        ivCancel = view?.findViewById(R.id.iv_close)
        tvTitle = view?.findViewById(R.id.tv_title)

        mAdapter = CreativitySettingMoreFirstAdapter()
        // A span count of 1 lays the items out as a single vertical column.
        rvList?.layoutManager = GridLayoutManager(requireContext(),1)
        rvList?.adapter = mAdapter
        tvTitle?.text=title
        // lists is handed to the adapter only once, here, so changing the property later does not
        // update the list on screen.
        mAdapter.setList(lists)
    }

    override fun getLayout():Int {
        return R.layout.dialog_creativity_setting_normal
    }

    override fun initListener() {
        tvConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                listener?.onConfirm()
                dismissAllowingStateLoss()
            }
        })
        ivCancel?.setOnClickListener(object :OnFastClickListener(){
            override fun onViewClick(view: View) {
                listener?.cancel()
                dismissAllowingStateLoss()
            }
        })
    }
    override fun initResponseListener() {}
    override fun isFullWindow(): Boolean = false
    /**
     * The cancel and outside-touch flags return false, leaving the two buttons to dismiss the
     * dialog.
     */
    override fun setCancelable(): Boolean = false
    override fun setCanceledOnTouchOutside(): Boolean = false

    override fun getCanBack(): Boolean = false

    fun setListener(listener: Listener): CreativitySettingMoreListDialog {
        this.listener = listener
        return this
    }
    interface Listener {
        fun cancel()
        fun onConfirm()
    }

    override fun setGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun setWidth(): Float {
        return 1.0F
    }
}
