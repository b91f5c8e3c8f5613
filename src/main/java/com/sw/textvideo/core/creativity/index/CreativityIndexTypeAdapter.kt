/*
 * Supplies ViewPager2 with one page per entry in types. The constructor builds every
 * CreativityIndexPositionFragment up front, passing each entry's index and id. createFragment then
 * returns the stored instance for a position, and getItemCount reports how many were built.
 */
package com.sw.textvideo.core.creativity.index

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sw.basiclib.base.BaseFragment

class CreativityIndexTypeAdapter(
    activity: FragmentActivity,
    types: ArrayList<CreativityIndexListBean.Item>
) : FragmentStateAdapter(activity) {
    private val tabFragmentsCreators: ArrayList<BaseFragment> = ArrayList()

    init {
        for (i in types.indices) {
            tabFragmentsCreators.add(CreativityIndexPositionFragment.start(i, types[i].id))
        }
        types.forEach {
        }
    }

    override fun createFragment(position: Int): BaseFragment {
        return tabFragmentsCreators[position]
    }

    override fun getItemCount(): Int {
        return tabFragmentsCreators.size
    }
}
