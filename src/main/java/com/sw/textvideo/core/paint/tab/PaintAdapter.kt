/*
 * Builds the fragments for the paint pager once, when the adapter is constructed, one per
 * PaintTypeOrderBean.Item whose id is 1 to 4, in list order. createFragment returns these prebuilt
 * instances, and getItemCount is how many there are.
 */
package com.sw.textvideo.core.paint.tab

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.sw.basiclib.base.BaseFragment
import com.sw.textvideo.core.paint.bean.PaintTypeOrderBean
import com.sw.textvideo.core.paint.dalle3_paint.DallePaintFragment
import com.sw.textvideo.core.paint.mj_paint.MjPaintFragment
import com.sw.textvideo.core.paint.picture_paint.PicturePaintFragment
import com.sw.textvideo.core.paint.word_paint.WordPaintFragment
import com.sw.textvideo.core.paint.word_paint.bean.PaintBean

class PaintAdapter(activity: FragmentActivity, bean: PaintBean,list: ArrayList<PaintTypeOrderBean.Item>) :
    FragmentStateAdapter(activity) {
    private val tabFragmentsCreators = arrayListOf<BaseFragment>()

    init {
        for (it in list){
            // Only the page for id 1 receives the PaintBean, and ids 2 to 4 are created with no
            // arguments. Any other id adds no page, so the count can be smaller than list.
            when (it.id) {
                1 -> {
                    //文生图
                    tabFragmentsCreators.add(WordPaintFragment.start(bean))
                }
                2 -> {
                    //图生图
                    tabFragmentsCreators.add(PicturePaintFragment())
                }
                3 -> {
                    tabFragmentsCreators.add(MjPaintFragment())
                }
                4 -> {
                    tabFragmentsCreators.add(DallePaintFragment())
                }
            }
        }
    }


    override fun createFragment(position: Int): BaseFragment {
        return tabFragmentsCreators[position]
    }

    override fun getItemCount(): Int = tabFragmentsCreators.size
}
