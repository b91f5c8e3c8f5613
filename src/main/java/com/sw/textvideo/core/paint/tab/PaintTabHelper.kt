/*
 * Links a TabLayout to a ViewPager2 for the paint screen, with one page and one tab per
 * PaintTypeOrderBean.Item. init turns off swiping, installs a PaintAdapter built from the same
 * bean and list, and has TabLayoutMediator give each tab a custom view showing the item's name. A
 * selection listener restyles the tab_name text as tabs are selected or unselected, and tab 0 is
 * styled directly once setup is done.
 */
package com.sw.textvideo.core.paint.tab

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sw.textvideo.R
import com.sw.textvideo.core.paint.PaintActivity
import com.sw.textvideo.core.paint.bean.PaintTypeOrderBean
import com.sw.textvideo.core.paint.word_paint.bean.PaintBean

class PaintTabHelper(private val activity: PaintActivity) {

    fun init(tab_layout:TabLayout,view_pager:ViewPager2,bean: PaintBean,list: ArrayList<PaintTypeOrderBean.Item>) {
        // With swiping off, the page changes only when a tab is selected or code sets the current
        // item.
        view_pager.isUserInputEnabled = false
        // The limit equals the item count, so with four items it is 4 and covers every other page;
        // no page is destroyed when moving between tabs.
        view_pager.offscreenPageLimit = list.size
        view_pager.adapter = PaintAdapter(activity,bean,list)
         TabLayoutMediator(tab_layout, view_pager,false, true){
                tab, position ->
             tab.customView = getTabItemLayout(list[position].name)
         }.attach()

         tab_layout.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabTextView(tab,true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabTextView(tab,false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

             }
         })
        // Tab 0 was selected during attach, before the listener was added, so it is styled here.
        // An empty list leaves no tab 0 and the !! throws.
        updateTabTextView(tab_layout.getTabAt(0)!!,true)
    }



    private fun getTabItemLayout(name:String):View{
        val view = LayoutInflater.from(activity).inflate(R.layout.tab_layout_paint_new,null)
        view.findViewById<TextView>(R.id.tab_name).text = name
        return view
    }

    private fun getTabText(position: Int):String{
        return when (position) {
            0 -> "Max模型"
            1 -> "通用模型"
            2 -> "文生图"
            3 -> "图生图"
            else -> throw IndexOutOfBoundsException()
        }
    }
    /**
     * A selected tab gets bold white text on the shape_tab_7b59ff background. An unselected tab
     * gets normal white_99ffffff text on shape_tab_33ffffff. A tab with no custom view or no
     * tab_name child is left as it is.
     */
    private fun updateTabTextView(tab: TabLayout.Tab,isSelect:Boolean){
        if (isSelect){
            val view = tab.customView?.findViewById<TextView>(R.id.tab_name)
            view?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            view?.setTextColor(ContextCompat.getColor(activity,R.color.white))
            view?.setBackgroundResource(R.drawable.shape_tab_7b59ff_radius_8dp)
        }else{
            val view = tab.customView?.findViewById<TextView>(R.id.tab_name)
            tab.customView?.findViewById<View>(R.id.tab_view)
            view?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            view?.setTextColor(ContextCompat.getColor(activity,R.color.white_99ffffff))
            view?.setBackgroundResource(R.drawable.shape_tab_33ffffff_radius_8dp)
        }
    }

}
