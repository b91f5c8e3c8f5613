/*
 * Gives the ViewPager2 one PaintCaseListFragment per case class, each page built from that class's
 * id in the order of the types list.
 */
package com.sw.textvideo.core.main.play.tab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sw.textvideo.core.main.play.bean.PaintCaseTypeBean

/**
 * One case-list page per case class, in the order of the classes.
 */
class PaintCaseTypeAdapter(activity: FragmentActivity, private val types: ArrayList<PaintCaseTypeBean.Item>) :
    FragmentStateAdapter(activity) {

    override fun createFragment(position: Int): Fragment {
        return PaintCaseListFragment.newInstance(types[position].id)
    }

    override fun getItemCount(): Int {
        // The page count follows the list it was given, so an empty list yields no pages.
        return types.size
    }
}
