/*
 * Shows a bottom-anchored, single-column list of strings with one row marked as chosen, and hands
 * the chosen string to a Listener when confirm is pressed. The caller builds it with newInstance,
 * which packs the title, the current value and the options into the arguments Bundle. initView
 * unpacks them, wraps each option in a CreativityBaseSelectBean and fills the adapter. Row taps
 * move the mark and update selectString, which is the only value confirm reports; confirm and the
 * close icon both dismiss. The listener comes from setListener and is not kept in the Bundle.
 */
package com.sw.textvideo.core.creativity.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.textvideo.core.creativity.adpter.CreativitySettingNormalAdapter
import com.sw.textvideo.core.creativity.bean.CreativityBaseSelectBean

class CreativitySettingNormalListDialog :
    BaseDialogFragment() {

    companion object {
        private const val KEY_TITLE = "key_title"
        private const val KEY_SELECT = "key_select"
        private const val KEY_LISTS = "key_lists"

        /**
         * Values go into arguments rather than fields so they come back when the fragment is
         * recreated; the list is copied into an ArrayList because putStringArrayList needs one.
         */
        fun newInstance(title: String, select: String, lists: List<String>) =
            CreativitySettingNormalListDialog().apply {
                arguments = Bundle().also {
                    it.putString(KEY_TITLE, title)
                    it.putString(KEY_SELECT, select)
                    it.putStringArrayList(KEY_LISTS, ArrayList(lists))
                }
            }
    }

    /**
     * Starts as the passed-in value, so confirming without a tap returns it even when it matches
     * no option.
     */
    private var selectString = ""
    private lateinit var mAdapter: CreativitySettingNormalAdapter
    private var rvList: RecyclerView? = null
    /**
     * Index of the marked row; it stays 0 when the passed value matches nothing, and in that case
     * row 0 exists but is not marked.
     */
    private var selectPosition = 0

    private var ivCancel: ImageView? = null
    private var tvTitle: TextView? = null
    private var tvConfirm: TextView? = null

    private var listener: Listener? = null

    override fun initView() {
        val title = arguments?.getString(KEY_TITLE) ?: ""
        val select = arguments?.getString(KEY_SELECT) ?: ""
        val list = arguments?.getStringArrayList(KEY_LISTS) ?: arrayListOf()

        selectString = select

        rvList = view?.findViewById(R.id.rv_list)
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        ivCancel = view?.findViewById(R.id.iv_close)
        tvTitle = view?.findViewById(R.id.tv_title)

        mAdapter = CreativitySettingNormalAdapter()

        rvList?.apply {
            layoutManager = GridLayoutManager(requireContext(), 1)
            adapter = mAdapter
        }

        tvTitle?.text = title

        val mList = ArrayList<CreativityBaseSelectBean>()

        // If the value appears more than once, each match is marked and selectPosition ends on the
        // last one.
        list.forEachIndexed { index, item ->
            if (select == item) {
                selectPosition = index
                mList.add(CreativityBaseSelectBean(item, true))
            } else {
                mList.add(CreativityBaseSelectBean(item, false))
            }
        }

        mAdapter.setList(mList)

        // The second check covers the unmarked row 0: with options [a, b] and value c,
        // selectPosition is 0, and tapping row 0 still passes because its bean is not selected.
        // Clearing first and setting second leaves that row marked. Tapping the already marked row
        // does nothing.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (position != selectPosition || !(mAdapter.data[position] as CreativityBaseSelectBean).isSelect) {
                //改变布局
                (mAdapter.data[selectPosition] as CreativityBaseSelectBean).isSelect = false
                (mAdapter.data[position] as CreativityBaseSelectBean).isSelect = true

                // Both rows are redrawn so the old mark disappears and the new one shows.
                mAdapter.notifyItemChanged(position)
                mAdapter.notifyItemChanged(selectPosition)

                selectPosition = position

                selectString = mAdapter.data[position].name.toString()
            }
        }


    }

    override fun initListener() {
        tvConfirm?.setOnClickListener(object :OnFastClickListener(){
            override fun onViewClick(view: View) {
                listener?.onConfirm(selectString)
                dismissAllowingStateLoss()
            }

        })


        ivCancel?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }
        })
    }

    override fun initResponseListener() {

    }

    fun setListener(listener: Listener) = apply {
        this.listener = listener
    }

    override fun setGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getCanBack(): Boolean {
        return false
    }

    override fun getLayout(): Int {
        return R.layout.dialog_creativity_setting_normal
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


    interface Listener {
        fun onConfirm(name: String)
    }
}
