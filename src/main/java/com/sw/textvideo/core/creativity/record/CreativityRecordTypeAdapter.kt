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
     * Fragments are built once in init, one per item in list order, so position matches tab index.
     */
    private val tabFragmentsCreators =
        ArrayList<BaseFragment>()

    init {
        for (item in types) {
            tabFragmentsCreators.add(CreativityRecordFragment.start(item.id))
        }
    }

    /**
     * Hands back the prebuilt instance for that position.
     */
    override fun createFragment(position: Int): BaseFragment {
        return tabFragmentsCreators[position]
    }

    override fun getItemCount(): Int {
        return tabFragmentsCreators.size
    }
}
