/*
 * Links a TabLayout to a ViewPager2 so that each entry in beans.data gets one page and one tab
 * whose custom view shows the entry's title. init builds the page adapter and attaches the
 * mediator, which creates each tab's view through getTabItemLayout. It then registers a listener
 * that restyles tabs through updateTabTextView as the selection moves. Tab 0 is styled by hand
 * last, because the first selection happens during attach, before the listener exists.
 */
package com.sw.textvideo.core.creativity.index

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sw.textvideo.R

class CreativityIndexTabHelper(private val activity: FragmentActivity, private val beans: CreativityIndexListBean) {
    fun init(tab_layout: TabLayout, view_pager: ViewPager2) {
        val adapter = CreativityIndexTypeAdapter(activity, beans.data)
        view_pager.isUserInputEnabled = true
        // ViewPager2 rejects a limit of 0, so a single tab still needs at least 1
        view_pager.offscreenPageLimit = (beans.data.size - 1).coerceAtLeast(1)
        view_pager.adapter = adapter
        // false turns off auto refresh, so tabs are not rebuilt if the adapter data changes later;
        // true makes a tab click scroll the pager smoothly.
        TabLayoutMediator(tab_layout, view_pager, false, true) { tab: TabLayout.Tab, position: Int ->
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
        // Empty data leaves no tab 0, so the !! throws here.
        tab_layout.getTabAt(0)!!.apply {
            updateTabTextView(this, true)
        }
    }

    private fun getTabItemLayout(position: Int): View {
        val tabView: View = LayoutInflater.from(activity).inflate(R.layout.item_creativity_index_tab, null)
        val tab_name = tabView.findViewById<TextView>(R.id.tab_name)
        // An empty title keeps whatever text the layout itself sets.
        if (!TextUtils.isEmpty(getTabText(position))) {
            tab_name.text = getTabText(position)
        }
        return tabView
    }

    private fun getTabText(position: Int): String {
        return when (position) {
            position -> beans.data[position].title
            else -> {
                throw IndexOutOfBoundsException()
            }
        }
    }

    private fun updateTabTextView(tab: TabLayout.Tab, isSelect: Boolean) {
        var tab_name: TextView? = null
        var iv_select: ImageView? = null
        if (isSelect) {
            tab_name = tab.customView?.findViewById(R.id.tab_name)
            tab_name?.setTextColor(ContextCompat.getColor(activity, R.color.white))
            iv_select = tab.customView?.findViewById(R.id.iv_select)
            iv_select?.visibility = View.VISIBLE
        } else {
            tab_name = tab.customView?.findViewById(R.id.tab_name)
            tab_name?.setTextColor(ContextCompat.getColor(activity, R.color.white_99ffffff))
            iv_select = tab.customView?.findViewById(R.id.iv_select)
            // INVISIBLE rather than GONE keeps the indicator's space, so tab sizes stay the same
            // whatever the selection.
            iv_select?.visibility = View.INVISIBLE
        }
    }
}
