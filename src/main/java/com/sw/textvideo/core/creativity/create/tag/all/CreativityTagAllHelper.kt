/*
 * Builds the tag-group pager inside a TabLayout and ViewPager2. init disables swiping, keeps every
 * page alive, binds CreativityTagTypeAllAdapter over the whole bean and attaches a mediator that
 * gives each tab a custom view showing its group title. The selection listener restyles that
 * custom view: the selected tab is bold and purple with a rounded bar, and other tabs are normal
 * and white with a transparent bar. Tab views must exist before they can be styled, so styling
 * always follows attach, and the first tab is styled by hand.
 */
package com.sw.textvideo.core.creativity.create.tag.all

import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sw.basiclib.base.BaseActivity
import com.sw.textvideo.R
import com.sw.textvideo.core.creativity.create.tag.CreativityListFeatureTagBean

class CreativityTagAllHelper(
    // 上下文
    private val activity: BaseActivity,
    private val beans: CreativityListFeatureTagBean
) {

    fun init(tab_layout: TabLayout, view_pager: ViewPager2) {
        // With swiping off, pages change only through tab taps.
        view_pager.isUserInputEnabled = false
        // Keeps every page alive so each fragment keeps its selection and stays subscribed to
        // events. ViewPager2 rejects a limit below 1, so the limit is at least 1.
        view_pager.offscreenPageLimit = maxOf(beans.data.size, 1)
        view_pager.adapter = CreativityTagTypeAllAdapter(activity, beans)
        // Passing autoRefresh false means tabs are not rebuilt when adapter data changes, and
        // smoothScroll true animates the page change on a tab tap.
        TabLayoutMediator(tab_layout, view_pager, false, true) { tab, position ->
            tab.customView = getTabItemLayout(position)
        }.attach()
        // Selection and unselection only restyle views; page switching itself is handled by the
        // mediator.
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
        // The listener is added after attach, so the first tab is not styled by a callback; this
        // styles it directly. Nothing is styled if there are no tabs.
        val tab = tab_layout.getTabAt(0)
        if (tab != null) updateTabTextView(tab, true)
    }


    // 底部tab布局
    private fun getTabItemLayout(position: Int): View {
        val view =
            LayoutInflater.from(activity).inflate(R.layout.tab_layout_text_bar, null)
        val tvTabName = view.findViewById<TextView>(R.id.tab_name)
        // An empty title leaves whatever text the layout defines.
        if (!TextUtils.isEmpty(getTabText(position))) {
            tvTabName.text = getTabText(position)
        }
        return view
    }

    /**
     * Returns the title of the group at position in beans.data; a position outside that list fails
     * at the list access.
     */
    private fun getTabText(position: Int): String {
        if (position == position) {
            return beans.data[position].title
        }
        throw IndexOutOfBoundsException()
    }

    // 底部点击切换名称
    private fun updateTabTextView(tab: TabLayout.Tab, isSelect: Boolean) {
        // Safe calls skip a tab that has no custom view or lacks either child view.
        if (isSelect) {
            val tvTabName = tab.customView?.findViewById<TextView>(R.id.tab_name)
            val tvView = tab.customView?.findViewById<View>(R.id.tab_view)
            tvTabName?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tvTabName?.setTextColor(ContextCompat.getColor(activity, R.color.purple_7B59FF))
            tvView?.setBackgroundResource(R.drawable.shape_tab_7b59ff_radius_8dp)
        } else {
            val tvTabName = tab.customView?.findViewById<TextView>(R.id.tab_name)
            val tvView = tab.customView?.findViewById<View>(R.id.tab_view)
            tvTabName?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            tvTabName?.setTextColor(ContextCompat.getColor(activity, R.color.white))
            tvView?.setBackgroundResource(R.color.transparent)

        }
    }
}
