package com.sw.textvideo.core.creativity.record

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.sw.basiclib.base.BaseFragment

import java.util.ArrayList

class CreativityRecordTypeAdapter(
    activity: FragmentActivity,
    types: ArrayList<CreativityRecordModuleListBean.Item>
) : FragmentStateAdapter(activity) {
    /**
     * Fragments are built once in init, one per item in list order; their count is the page count.
     */
    private val tabFragmentsCreators =
        ArrayList<BaseFragment>()

    private val itemIds = types.map { it.id }

    init {
        for (item in types) {
            tabFragmentsCreators.add(CreativityRecordFragment.start(item.id))
        }
    }

    /**
     * Builds a new instance for that position each time it is requested.
     */
    override fun createFragment(position: Int): BaseFragment {
        return CreativityRecordFragment.start(itemIds[position])
    }

    override fun getItemCount(): Int {
        return tabFragmentsCreators.size
    }
}
