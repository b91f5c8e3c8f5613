package com.sw.textvideo.core.paint.mj_paint.helper

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sw.textvideo.core.paint.mj_paint.MjPaintFragment
import com.sw.textvideo.core.paint.mj_paint.MjStyleListFragment
import com.sw.textvideo.core.paint.mj_paint.bean.MjTypeBean

/**
 * Builds the MJ page's style tabs: one tab per style group, each page listing that group's styles.
 */
class MjTabHelper(private val fragment: MjPaintFragment, private val bean: MjTypeBean) {

    fun init(tabLayout: TabLayout, viewPager: ViewPager2) {
        val list = bean.list ?: return
        if (list.isEmpty()) return
        // Every page stays alive so each one hears which style was chosen.
        viewPager.offscreenPageLimit = list.size
        viewPager.adapter = object : FragmentStateAdapter(fragment) {
            override fun createFragment(position: Int): Fragment = MjStyleListFragment.start(list[position].id, position)
            override fun getItemCount(): Int = list.size
        }
        TabLayoutMediator(tabLayout, viewPager) { tab, position -> tab.text = list[position].name }.attach()
    }
}
