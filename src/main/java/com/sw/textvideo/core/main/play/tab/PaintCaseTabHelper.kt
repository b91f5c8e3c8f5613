/*
 * Sets up a tab strip over a ViewPager2 with one tab and one page per paint case type item. init
 * defers all setup with post, installs the adapter and links tabs to pages with TabLayoutMediator.
 * Each tab gets a custom view showing its item's title. A selection listener then restyles tabs
 * through updateTabTextView, which must also be called once by hand for the first tab.
 */
package com.sw.textvideo.core.main.play.tab

import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sw.textvideo.R
import com.sw.textvideo.core.main.play.PlayFragment
import com.sw.textvideo.core.main.play.bean.PaintCaseTypeBean

class PaintCaseTabHelper(private val fragment: PlayFragment, var paintCaseTypeBeans: ArrayList<PaintCaseTypeBean.Item>) {
    fun init(tab_layout:TabLayout,view_pager:ViewPager2) {

        view_pager.post {

            view_pager.isUserInputEnabled = true
            //ViewPager2不接受0，至少预加载一页
            view_pager.offscreenPageLimit = (paintCaseTypeBeans.size - 1).coerceAtLeast(1)
            view_pager.adapter = PaintCaseTypeAdapter(fragment.requireActivity(),paintCaseTypeBeans)
            //绑定ViewPager2和TabLayout
            TabLayoutMediator(tab_layout, view_pager, false,true) { tab: TabLayout.Tab, i: Int ->
                //使用getTabItemLayout填充tab
                tab.customView = getTabItemLayout(i)
            }.attach()
            tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab) {
                }

                override fun onTabSelected(tab: TabLayout.Tab) {
                    //设置tab选中时样式
                    updateTabTextView(tab,true)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    //设置tab取消选中时样式
                    updateTabTextView(tab,false)

                }
            })
            // Tab 0 was selected during attach, before this listener existed, so it gets its
            // selected style here; with an empty item list getTabAt returns null and the !!
            // throws.
            val tabAt = tab_layout.getTabAt(0)!!
            //首次进入时将第一个tab设为选中样式
            updateTabTextView(tabAt,true)

        }
    }



    //创建tab的自定义视图
    private fun getTabItemLayout(i: Int): View {
        val tabLayout_text_bar = LayoutInflater.from(fragment.requireActivity()).inflate(R.layout.tab_layout_text_bar, null)
        val tabTextView = tabLayout_text_bar.findViewById<TextView>(R.id.tab_name)
        //若文字为空，则不设置文字
        if (!TextUtils.isEmpty(getTabText(i))) {
            tabTextView.text = getTabText(i)
        }
        return tabLayout_text_bar
    }

    /**
     * 获取文字
     */
    private fun getTabText(position: Int): String {
        return  when (position) {
            // Every position matches this branch, so the result is that item's title; a null title
            // throws at the !! check.
            position -> paintCaseTypeBeans[position].title!!
            else -> throw  IndexOutOfBoundsException()
        }
    }

    /**
     * If a tab has no custom view, or its view lacks tab_name or tab_view, the safe calls skip
     * those parts and style whatever remains.
     */
    internal fun updateTabTextView(tab: TabLayout.Tab, isSelect: Boolean) {
        //更改tab文字和背景样式，选中时文字加粗并显示背景，未选中时文字不加粗且背景透明
        if (isSelect) {
            val tabTextView = tab.customView?.findViewById<TextView>(R.id.tab_name)
            val tabView = tab.customView?.findViewById<View>(R.id.tab_view)
            tabTextView?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tabTextView?.setTextColor(ContextCompat.getColor(fragment.requireActivity(),R.color.white))
            tabView?.setBackgroundResource(R.drawable.shape_tab_7b59ff_radius_8dp)
        } else {
            val tabTextView = tab.customView?.findViewById<TextView>(R.id.tab_name)
            val tabView = tab.customView?.findViewById<View>(R.id.tab_view)
            tabTextView?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            tabTextView?.setTextColor(ContextCompat.getColor(fragment.requireActivity(),R.color.white_99ffffff))
            tabView?.setBackgroundResource(R.color.transparent)
        }
    }
}
