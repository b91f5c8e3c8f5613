/*
 * Builds a CreativityTagListFragment for each tag in beans.data when it is created, passing each
 * the tag's index as the tab position that the fragments later match against
 * CreativityTagStyleEvent.
 */
package com.sw.textvideo.core.creativity.create.tag

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sw.basiclib.base.BaseFragment

class CreativityTagTypeAdapter(activity: FragmentActivity, beans: CreativityListFeatureTagBean) : FragmentStateAdapter(activity) {

    private val tabFragmentsCreators: MutableList<BaseFragment> = mutableListOf()

    init {
        var position = 0
        beans.data.forEach {
            tabFragmentsCreators.add(CreativityTagListFragment.start(it, position))
            position++
        }
    }

    /**
     * Hands back the instance built in init, so the same tab position always maps to the same
     * fragment object.
     */
    override fun createFragment(position: Int): BaseFragment {
        return tabFragmentsCreators[position]
    }

    override fun getItemCount(): Int {
        return tabFragmentsCreators.size
    }

}
