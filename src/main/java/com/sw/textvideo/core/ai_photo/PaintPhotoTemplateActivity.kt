/*
 * Lists portrait templates grouped by category. The category list is fetched once in initData and
 * becomes one ViewPager2 page per category, each page a PaintPhotoTemplateListFragment given the
 * category id. On every resume the toolbar shows the cached point balance and then refreshes it
 * from the server; its two buttons open the points shop and the works screen.
 */
package com.sw.textvideo.core.ai_photo

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.textvideo.core.ai_photo.fragment.PaintPhotoTemplateListFragment
import com.sw.textvideo.core.score.BuyScoreActivity
import com.sw.textvideo.databinding.ActivityPaintPhotoTemplateBinding

/**
 * AI写真 templates: one tab per category (chat/getModelPic), each with its templates; the toolbar
 * shows the points (→ BuyScoreActivity) and "我的作品" (→ PaintPhotoRecordActivity).
 */
class PaintPhotoTemplateActivity : BaseMvvmActivity<ActivityPaintPhotoTemplateBinding, PaintPhotoViewModel>() {

    override fun getLayout(): Int = R.layout.activity_paint_photo_template

    override fun initIntentData() {
    }

    override fun initView() {
        initTitle("AI写真")
    }

    override fun initData() {
        viewModel.getTemplateTypes()
    }

    override fun initListener() {
        binding.toolbar.tvToolbarScore.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(BuyScoreActivity::class.java)
            }
        })
        binding.toolbar.tvToolbarRecord.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(PaintPhotoRecordActivity::class.java)
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.templateTypeResult.observe(this) {
            val types = it?.list
            // If the request failed or there are no categories, only the empty text is shown and
            // any pager set up earlier stays as it was.
            if (types.isNullOrEmpty()) {
                binding.tvEmpty.visibility = View.VISIBLE
                return@observe
            }
            binding.tvEmpty.visibility = View.GONE
            // Each emission builds a new adapter whose positions follow the server's category
            // order; the same types list feeds the tab titles below, so pages and tabs stay
            // aligned.
            binding.viewPager.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int = types.size
                override fun createFragment(position: Int): Fragment =
                    PaintPhotoTemplateListFragment.newInstance(types[position].id)
            }
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                tab.text = types[position].title
            }.attach()
        }
        viewModel.getUserPointResult.observe(this) {
            // Reads SpUser rather than the emitted value: getUserPoint stores the balance before
            // emitting and emits null on failure, so this shows the newest known balance either
            // way.
            binding.toolbar.tvToolbarScore.text = "${SpUser.getUserPoint()}"
        }
    }

    override fun initResume() {
        // Shows the cached balance at once, then asks the server; the observer above repaints it
        // when the answer arrives.
        binding.toolbar.tvToolbarScore.text = "${SpUser.getUserPoint()}"
        viewModel.getUserPoint()
    }
}
