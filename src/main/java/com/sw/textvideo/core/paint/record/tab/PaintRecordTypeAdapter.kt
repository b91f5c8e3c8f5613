/*
 * Builds the fragments for the record pager once, when the adapter is constructed. It makes one
 * fragment per PaintResultTypeBean whose type is 0 to 4, in list order, and each fragment is
 * created from its own bean. createFragment and getItemCount read only that prebuilt list, so the
 * pager's size and order are fixed by the types passed in.
 */
package com.sw.textvideo.core.paint.record.tab

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.sw.basiclib.base.BaseFragment
import com.sw.textvideo.core.paint.record.bean.PaintResultTypeBean
import com.sw.textvideo.core.paint.record.fragment.PaintRecordAllFragment
import com.sw.textvideo.core.paint.record.fragment.PaintRecordDalleFragment
import com.sw.textvideo.core.paint.record.fragment.PaintRecordMjFragment
import com.sw.textvideo.core.paint.record.fragment.PaintRecordPictureFragment
import com.sw.textvideo.core.paint.record.fragment.PaintRecordWordFragment

class PaintRecordTypeAdapter(activity: FragmentActivity, types: ArrayList<PaintResultTypeBean>) :
    FragmentStateAdapter(activity) {
    private val tabFragmentsCreators = arrayListOf<BaseFragment>()
    init {
        for (bean in types){
            val it = bean.type
            // A type outside 0 to 4 adds no page, so the count can be smaller than types.size. For
            // types 0, 3, 9 the pages are the All and Mj fragments at positions 0 and 1.
            when (it) {
                0 -> {
                    //所有
                    tabFragmentsCreators.add(PaintRecordAllFragment.start(bean))
                }
                1 -> {
                    //文生图
                    tabFragmentsCreators.add(PaintRecordWordFragment.start(bean))
                }
                2 -> {
                    //图生图
                    tabFragmentsCreators.add(PaintRecordPictureFragment.start(bean))
                }
                3 -> {
                    tabFragmentsCreators.add(PaintRecordMjFragment.start(bean))
                }
                4 -> {
                    tabFragmentsCreators.add(PaintRecordDalleFragment.start(bean))
                }
            }
        }
    }

    override fun createFragment(position: Int): BaseFragment {
        return tabFragmentsCreators[position]
    }

    override fun getItemCount(): Int = tabFragmentsCreators.size
}
