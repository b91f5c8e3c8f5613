/*
 * Builds the four home pages for the main ViewPager2 by position, from 0 to 3. Any other position
 * throws IndexOutOfBoundsException, which getItemCount's fixed 4 keeps from being asked for.
 */
package com.sw.textvideo.core.main.tab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sw.textvideo.core.main.article_new.ArticleFragment_New
import com.sw.textvideo.core.main.mine.MineFragment

/**
 * The four home pages, in the order of MainTabHelper's tabs: 首页, 玩转AI, AI玩法, 我的.
 */
class MainAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> CreativityIndexFragmentCreator()
            1 -> ArticleFragment_New()
            2 -> CreativityPlayFragmentCreator()
            3 -> MineFragment()
            else -> throw IndexOutOfBoundsException()
        }
    }

    override fun getItemCount(): Int {
        return 4
    }
}
