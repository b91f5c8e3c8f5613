/*
 * Supplies a ViewPager2 with one CreativityTagListAllFragment per entry of the tag bean's data
 * list. Each fragment is built with its item and its position index. All fragments are created up
 * front and then served from a list.
 */
package com.sw.textvideo.core.creativity.create.tag.all

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.sw.basiclib.base.BaseFragment
import com.sw.textvideo.core.creativity.create.tag.CreativityListFeatureTagBean

class CreativityTagTypeAllAdapter(activity: FragmentActivity, beans: CreativityListFeatureTagBean) : FragmentStateAdapter(activity) {
    private val tabFragmentsCreators= ArrayList<BaseFragment>()

    /**
     * The list is filled only once, here. Its size sets the page count, and each index matches its
     * page position.
     */
    init {
        beans.data.forEachIndexed{index,item ->
            tabFragmentsCreators.add(CreativityTagListAllFragment.start(item,index))
        }
    }

    override fun createFragment(position: Int): BaseFragment {
        return tabFragmentsCreators[position]
    }

    override fun getItemCount(): Int {
        return tabFragmentsCreators.size
    }

}
