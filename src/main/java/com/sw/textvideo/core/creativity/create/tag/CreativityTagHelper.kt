/*
 * Links a TabLayout to a ViewPager2 whose pages come from CreativityTagTypeAdapter, with one tab
 * per entry in beans.data and each tab showing that entry's title in a custom view. Swiping is
 * turned off and all pages stay alive offscreen, so users switch pages through the tabs. A
 * selection listener restyles the tabs: a selected tab gets bold purple text on a rounded
 * background, and an unselected tab gets normal white text on a transparent one. init needs both
 * views and styles the first tab itself after attaching.
 */
package com.sw.textvideo.core.creativity.create.tag

import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sw.basiclib.base.BaseActivity
import com.sw.textvideo.R

class CreativityTagHelper(private val activity: BaseActivity, private val beans: CreativityListFeatureTagBean) {

    fun init(tab_layout: TabLayout, view_pager: ViewPager2) {
        view_pager.isUserInputEnabled = false
        // Keeps every page alive so switching tabs does not rebuild them; ViewPager2 rejects a
        // limit below 1, so the limit is at least 1.
        view_pager.offscreenPageLimit = maxOf(beans.data.size, 1)
        // The activity is cast to FragmentActivity here; a BaseActivity that is not one throws
        // ClassCastException.
        view_pager.adapter = CreativityTagTypeAdapter(activity as FragmentActivity, beans)

        // With autoRefresh set to false, tabs are not rebuilt if the adapter's data changes later;
        // smoothScroll true animates the page change on a tab tap.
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

            // Tapping the current tab leaves its styling as it is.
            override fun onTabReselected(tab: TabLayout.Tab) {

            }

        })

        // The listener is added after attach, so the first tab is styled by hand; with no tabs
        // nothing is styled.
        tab_layout.getTabAt(0)?.let { updateTabTextView(it, true) }
    }

    private fun getTabItemLayout(i: Int): View {
        // Inflating with a null parent drops the root's layout params, and the tab supplies its
        // own.
        val view = LayoutInflater.from(activity).inflate(R.layout.tab_layout_text_bar, null)
        val textView = view.findViewById<TextView>(R.id.tab_name)
        // An empty title leaves whatever text the layout defines.
        if (!TextUtils.isEmpty(getTabText(i))) {
            textView.text = getTabText(i)
        }
        return view
    }

    /**
     * Returns the title of the entry at this position, cast to Item; a position past the end of
     * data fails at the lookup.
     */
    private fun getTabText(position: Int): String {
        return when (position) {
            position ->
                return (beans.data[position] as CreativityListFeatureTagBean.Item).title
            else -> throw IndexOutOfBoundsException()
        }
    }

    /**
     * The lookups are null-safe, so a tab without a custom view, or one missing either id, skips
     * that part of the styling.
     */
    private fun updateTabTextView(tab: TabLayout.Tab, isSelect: Boolean) {
        if (isSelect) {
            val tabName = tab.customView?.findViewById<TextView>(R.id.tab_name)
            val tabView = tab.customView?.findViewById<View>(R.id.tab_view)
            tabName?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tabName?.setTextColor(ContextCompat.getColor(activity, R.color.purple_7B59FF))
            tabView?.setBackgroundResource(R.drawable.shape_tab_7b59ff_radius_8dp)
        } else {
            val tabName = tab.customView?.findViewById<TextView>(R.id.tab_name)
            val tabView = tab.customView?.findViewById<View>(R.id.tab_view)

            tabName?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            tabName?.setTextColor(ContextCompat.getColor(activity, R.color.white))
            tabView?.setBackgroundResource(R.color.transparent)
        }
    }
}
