/*
 * Binds each CreativitySelectMoreBean row to a title and a nested horizontal list of its options,
 * drawn by CreativitySettingMoreSecondAdapter. It keeps one selection per row by flipping isSelect
 * flags in that list and refreshing the changed cells.
 */
package com.sw.textvideo.core.creativity.adpter

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.textvideo.R
import com.sw.textvideo.core.creativity.bean.CreativitySelectMoreBean

class CreativitySettingMoreFirstAdapter : BaseQuickAdapter<CreativitySelectMoreBean, BaseViewHolder>(R.layout.item_creativity_setting_more_first) {

    override fun convert(holder: BaseViewHolder, item: CreativitySelectMoreBean) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val rvList = holder.getView<RecyclerView>(R.id.rv_list)
        // Index of this row's selected option, or -1 if none. It lives per bind and is captured by
        // the click listener below, so each row tracks its own choice.
        var selectPosition = -1
        val mAdapter = CreativitySettingMoreSecondAdapter()
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        rvList.layoutManager = linearLayoutManager
        rvList.adapter = mAdapter
        mAdapter.setList(item.list)
        // Only the first flagged item is taken as the selection.
        for (index in item.list.indices) {
            if (item.list[index].isSelect) {
                selectPosition = index
                break
            }
        }
        linearLayoutManager.scrollToPositionWithOffset(selectPosition, 100)
        tvTitle.text = item.name
        // Tapping 4 while 2 is selected sets 4 true and 2 false, redraws both and stores 4.
        // Tapping the selected item again does nothing.
        mAdapter.setOnItemClickListener { _, _, positionList ->
            if (positionList != selectPosition) {
                mAdapter.data[positionList].isSelect = true
                // Nothing to deselect when no item was selected yet
                if (selectPosition >= 0) mAdapter.data[selectPosition].isSelect = false
                mAdapter.notifyItemChanged(positionList)
                if (selectPosition >= 0) mAdapter.notifyItemChanged(selectPosition)
                selectPosition = positionList
            }
        }
    }
}
