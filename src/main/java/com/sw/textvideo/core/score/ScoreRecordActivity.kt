/*
 * Shows the points history in three swipeable tabs, each tab a ScoreRecordListFragment whose tab
 * position is its type, with the labels taken from the same titles array.
 */
package com.sw.textvideo.core.score

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.textvideo.R
import com.sw.textvideo.core.score.fragment.ScoreRecordListFragment
import com.sw.textvideo.databinding.ActivityScoreRecordBinding

/**
 * 积分明细: every change of my points, all / gained / spent.
 */
class ScoreRecordActivity : BaseMvvmActivity<ActivityScoreRecordBinding, ScoreViewModel>() {

    override fun getLayout(): Int = R.layout.activity_score_record

    override fun initIntentData() {
    }

    override fun initView() {
        initTitle("积分明细")
        val titles = arrayOf("全部", "获得", "消耗")
        // The adapter index doubles as the list type: position 0 gives all changes, 1 the gains
        // and 2 the spending, as ScoreRecordListFragment reads it.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = titles.size
            override fun createFragment(position: Int): Fragment = ScoreRecordListFragment.newInstance(position)
        }
        // attach() must come after the adapter is set, because TabLayoutMediator throws if the
        // ViewPager2 has none.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initResume() {
    }
}
