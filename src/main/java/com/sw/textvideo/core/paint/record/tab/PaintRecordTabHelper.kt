/*
 * Links a TabLayout to a ViewPager2 so that each PaintResultTypeBean in types gets one page and
 * one tab. init sets up the pager and gives it a PaintRecordTypeAdapter built from the same list.
 * TabLayoutMediator then makes each tab's custom view show the bean's name. A selection listener
 * restyles the tab_name text as tabs gain or lose selection, and tab 0 is styled directly at the
 * end.
 */
package com.sw.textvideo.core.paint.record.tab

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sw.textvideo.R
import com.sw.textvideo.core.paint.record.PaintRecordActivity
import com.sw.textvideo.core.paint.record.bean.PaintResultTypeBean

class PaintRecordTabHelper(private val activity: PaintRecordActivity,private val types:ArrayList<PaintResultTypeBean>) {

    fun init(tab_layout:TabLayout,view_pager:ViewPager2) {
        view_pager.isUserInputEnabled = true
        // With five types the limit is 4, so every other page stays created from any position.
        view_pager.offscreenPageLimit = types.size -1
        view_pager.adapter = PaintRecordTypeAdapter(activity,types)
         // Tab names come from types[position]. autoRefresh is false, so the tabs are not rebuilt
         // if the adapter's data changes later.
         TabLayoutMediator(tab_layout, view_pager,false, true){
                tab, position ->
             tab.customView = getTabItemLayout(types[position].name)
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
        // Tab 0 is selected while attach adds the tabs, before this listener is registered, so its
        // style is applied here. With an empty types list there is no tab 0 and the !! throws.
        updateTabTextView(tab_layout.getTabAt(0)!!,true)
    }



    private fun getTabItemLayout(name:String):View{
        val view = LayoutInflater.from(activity).inflate(R.layout.tab_paint_text_circle,null)
        view.findViewById<TextView>(R.id.tab_name).text = name
        return view
    }

    private fun getTabText(position: Int):String{
        return when (position) {
            0 -> "所有"
            1 -> "Max模型"
            2 -> "通用模型"
            3 -> "文生图"
            4 -> "图生图"
            else -> throw IndexOutOfBoundsException()
        }
    }
    /**
     * The ?. calls leave a tab unchanged when it has no custom view or no tab_name child.
     */
    private fun updateTabTextView(tab: TabLayout.Tab,isSelect:Boolean){
        if (isSelect){
            val view = tab.customView?.findViewById<TextView>(R.id.tab_name)
            view?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            view?.setTextColor(ContextCompat.getColor(activity,R.color.white))
            view?.setBackgroundResource(R.drawable.shape_tab_7b59ff_radius_8dp)
        }else{
            val view = tab.customView?.findViewById<TextView>(R.id.tab_name)
            view?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            view?.setTextColor(ContextCompat.getColor(activity,R.color.white_99ffffff))
            view?.setBackgroundResource(R.drawable.shape_tab_33ffffff_radius_8dp)
        }
    }

}
