/*
 * Binds a TabLayout to a ViewPager2 with one page and one custom tab per entry of beans.data,
 * using the entry's title as the tab text. When a tab is selected or unselected, its cl_tab_main
 * background is swapped. init must run once after both views exist, and beans.data must not be
 * empty.
 */
package com.sw.textvideo.core.creativity.record

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sw.textvideo.R

class CreativityRecordTabHelper(
    private val activity: AppCompatActivity,
    private val beans: CreativityRecordModuleListBean
) {

    fun init(tab_layout: TabLayout, view_pager: ViewPager2) {
        view_pager.isUserInputEnabled = true
        // Keeps every page alive. ViewPager2 rejects a limit of 0, so empty data throws here.
        view_pager.offscreenPageLimit = beans.data.size
        view_pager.adapter = CreativityRecordTypeAdapter(activity, beans.data)

        // autoRefresh false means the tabs are not rebuilt when the adapter changes. smoothScroll
        // true animates page changes started by tab clicks.
        TabLayoutMediator(tab_layout, view_pager, false, true) { tab, position ->
            tab.customView = getTabItemLayout(position)
        }.attach()

        tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabTextView(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabTextView(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        // The mediator selects tab 0 during attach, before this listener exists, so the first
        // highlight is applied by hand.
        val tab = tab_layout.getTabAt(0)!!
        updateTabTextView(tab, true)
    }


    private fun getTabItemLayout(position: Int): View {
        val tabView =
            LayoutInflater.from(activity).inflate(R.layout.tab_layout_creativity_video_tab, null)
        val tab_name: TextView = tabView.findViewById(R.id.tab_name) as TextView
        // An empty title leaves the layout's default text in place.
        if (!TextUtils.isEmpty(getTabText(position))) {
            tab_name.text = getTabText(position)
        }
        return tabView
    }

    /**
     * The title comes straight from beans.data. An out-of-range position throws from the list
     * access.
     */
    private fun getTabText(position: Int): String {
        return when (position) {
            position -> {
                beans.data[position].title
            }
            else -> throw IndexOutOfBoundsException()
        }
    }

    /**
     * Tabs without a custom view or cl_tab_main are skipped silently by the safe calls.
     */
    private fun updateTabTextView(tab: TabLayout.Tab, isSelect: Boolean) {
        var clTabMain: ConstraintLayout? = null
        if (isSelect) {
            clTabMain = tab.customView?.findViewById(R.id.cl_tab_main) as ConstraintLayout?
            clTabMain?.setBackgroundResource(R.drawable.shape_tab_bg_select_radius_100dp_36363b)
        } else {
            clTabMain = tab.customView?.findViewById(R.id.cl_tab_main) as ConstraintLayout?
            clTabMain?.setBackgroundResource(R.drawable.shape_tab_bg_normal_radius_100dp_202024)
        }
    }

}
