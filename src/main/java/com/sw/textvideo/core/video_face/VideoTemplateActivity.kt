/*
 * Shows face-swap templates grouped by category in swipeable tabs. initData asks the view model
 * for the category list. When templateTypeResult delivers it, the observer gives a ViewPager2 one
 * VideoTemplateListFragment per category id and links the tab titles to the pages through
 * TabLayoutMediator. A null result or an empty list shows the empty text and leaves the pager
 * without an adapter.
 */
package com.sw.textvideo.core.video_face

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.textvideo.R
import com.sw.textvideo.core.video_face.fragment.VideoTemplateListFragment
import com.sw.textvideo.databinding.ActivityVideoTemplateBinding

/**
 * 视频换脸-模板列表: one tab per template category (chat/getFaceVideoFusionType), each listing its
 * templates (chat/getFaceVideoFusionTemplate); a template opens VideoTemplateDetailActivity.
 */
class VideoTemplateActivity : BaseMvvmActivity<ActivityVideoTemplateBinding, VideoChangeFaceViewModel>() {

    override fun getLayout(): Int = R.layout.activity_video_template

    override fun initIntentData() {
    }

    override fun initView() {
        initTitle("视频换脸")
    }

    override fun initData() {
        viewModel.getFaceVideoFusionType()
    }

    override fun initListener() {
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.templateTypeResult.observe(this) {
            // A null response and a null or empty list are handled alike, as no categories.
            val types = it?.list
            if (types.isNullOrEmpty()) {
                binding.tvEmpty.visibility = View.VISIBLE
                return@observe
            }
            binding.tvEmpty.visibility = View.GONE
            binding.viewPager.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int = types.size
                override fun createFragment(position: Int): Fragment =
                    VideoTemplateListFragment.newInstance(types[position].id)
            }
            // Attached only after the adapter is set, because TabLayoutMediator.attach needs the
            // pager's adapter. Example: types [A, B] gives two tabs titled A and B over fragments
            // for their ids.
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                tab.text = types[position].title
            }.attach()
        }
    }

    override fun initResume() {
    }
}
