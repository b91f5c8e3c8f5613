/*
 * Hosts the user's works as two swipeable tabs, my portraits and my digital avatars. A ViewPager2
 * adapter creates each tab's fragment when it is needed, and TabLayoutMediator gives each tab its
 * title.
 */
package com.sw.textvideo.core.ai_photo

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.textvideo.R
import com.sw.textvideo.core.ai_photo.fragment.MyPaintPhotoModelFragment
import com.sw.textvideo.core.ai_photo.fragment.MyPaintPhotoRecordFragment
import com.sw.textvideo.databinding.ActivityPaintPhotoRecordBinding

/**
 * AI写真 works: my portraits and my digital avatars.
 */
class PaintPhotoRecordActivity : BaseMvvmActivity<ActivityPaintPhotoRecordBinding, PaintPhotoViewModel>() {

    override fun getLayout(): Int = R.layout.activity_paint_photo_record

    override fun initIntentData() {
    }

    override fun initView() {
        initTitle("我的作品")
        val titles = arrayOf("我的写真", "数字分身")
        // Tab order and fragment order must agree: position 0 is the portrait list and every other
        // position is the avatar list, while titles supplies both the tab count and the labels.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = titles.size
            override fun createFragment(position: Int): Fragment =
                if (position == 0) MyPaintPhotoRecordFragment() else MyPaintPhotoModelFragment()
        }
        // attach() needs the pager's adapter already in place, so this must come after the adapter
        // assignment.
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
