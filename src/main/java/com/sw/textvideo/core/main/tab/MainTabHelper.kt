/*
 * Builds the main tab bar. init ties a TabLayout to a non-swipeable ViewPager2 backed by
 * MainAdapter. Each tab gets a custom view whose icon and label are picked by position from two
 * fixed lookup tables.
 */
package com.sw.textvideo.core.main.tab

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sw.textvideo.R
import com.sw.textvideo.core.main.MainActivity

class MainTabHelper(private val activity: MainActivity) {
    fun init(tab_layout: TabLayout, view_pager: ViewPager2) {
        // With swipes off, pages change only through tab selection or code.
        view_pager.isUserInputEnabled = false
        view_pager.adapter = MainAdapter(activity)
        // This keeps three pages on each side of the current one, so with four tabs every page
        // stays created.
        view_pager.offscreenPageLimit = 3//预加载页面的数量
        // The false flags mean tabs are not rebuilt on adapter changes, and a tab click jumps to
        // its page without smooth scrolling.
        TabLayoutMediator(tab_layout, view_pager, false, false) { tab: TabLayout.Tab, i: Int ->
            //使用getTabItemLayout填充tab
            tab.customView = getTabItemLayout(i)
        }.attach()
    }

    //创建tab的自定义视图
    private fun getTabItemLayout(i: Int): View {
        val tabLayout_image_bar = LayoutInflater.from(activity).inflate(R.layout.tab_layout_main, null)
        val tabImage: ImageView = tabLayout_image_bar.findViewById(R.id.tab_image)
        val tabTextView = tabLayout_image_bar.findViewById<TextView>(R.id.tab_text)
        //若图标为空，则不设置图标
        if (getTabIcon(i) != 0) {
            tabImage.setImageResource(getTabIcon(i))
        }
        //若文字为空，则不设置文字
        if (!TextUtils.isEmpty(getTabText(i))) {
            tabTextView.text = getTabText(i)
        }
        return tabLayout_image_bar
    }

    private fun getTabIcon(position: Int): Int {
        // Only positions 0 to 3 are mapped; any other position throws, here and in getTabText, so
        // there can be at most four tabs.
        return when (position) {
            0 -> R.drawable.main_tab_index
            1 -> R.drawable.main_tab_article
            2 -> R.drawable.main_tab_play
            3 -> R.drawable.main_tab_mine
            else -> throw  IndexOutOfBoundsException()
        }
    }

    /**
     * 获取文字
     */
    private fun getTabText(position: Int): String {
        return when (position) {
            0 -> "首页"
            1 -> "玩转AI"
            2 -> "AI玩法"
            3 -> "我的"
            else -> throw  IndexOutOfBoundsException()
        }
    }
}
