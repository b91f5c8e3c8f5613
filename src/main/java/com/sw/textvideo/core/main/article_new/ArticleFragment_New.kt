/*
 * Shows a list of article entries read through GsonUtils, each row looping its own video, under a
 * header that rotates a list of titles. initData fills the adapter, initView sets up the header,
 * and initListener wires taps to other screens. The fragment's lifecycle drives the adapter's
 * players: initResume starts them, onPause pauses them, and onDestroyView releases them. Every
 * resume after the first also asks ArticleViewModel for a video list.
 */
package com.sw.textvideo.core.main.article_new

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.utils.statusbar.StatusBarHelper
import com.sw.textvideo.R
import com.sw.textvideo.core.ai_photo.PaintPhotoGuideActivity
import com.sw.textvideo.core.draft.DraftListActivity
import com.sw.textvideo.core.main.article.ArticleViewModel
import com.sw.textvideo.core.text_video.TextVideoContentActivity
import com.sw.textvideo.databinding.FragmentArticleNewBinding
import com.sw.textvideo.util.GsonUtils

class ArticleFragment_New : BaseMvvmFragment<FragmentArticleNewBinding, ArticleViewModel>() {
    private lateinit var mAdapter: ArticleUIAdapter
    /**
     * Each later resume passes these to queryVideoList as page 1 with 5 items per page; nothing in
     * this class changes either value.
     */
    private var page = 1
    private var pageSize = 5
    // The first resume only marks the fragment as shown; later resumes refresh the list
    private var isFirst = false

    private var emptyView: View? = null

    override fun getLayout(): Int = R.layout.fragment_article_new

    override fun initIntentData() = Unit

    override fun useEventBus() = false

    /**
     * The adapter's players start on every resume, including the first one, because convert has
     * already registered the rows bound so far.
     */
    override fun initResume() {
        if (isFirst) {
            viewModel.queryVideoList(page, pageSize)
        }
        isFirst = true
        mAdapter.resumePlayback()
        mAdapter.resumePlayback()
        mAdapter.resumePlayback()
    }

    /**
     * mAdapter must be assigned here before initResume, initListener, onPause or onDestroyView use
     * it; reading a lateinit property before that throws.
     */
    override fun initData() {
        mAdapter = ArticleUIAdapter()
        binding.rvArticleDrafts.layoutManager = LinearLayoutManager(requireContext())
        binding.rvArticleDrafts.adapter = mAdapter

        val articelList = GsonUtils.getArticleList()
        mAdapter.setNewInstance(articelList)
        mAdapter.notifyDataSetChanged()
    }

    override fun initView() {
        StatusBarHelper.initFragmentStatusBar(requireActivity() as BaseActivity, binding.flPadding)
        initElipezz()
    }

    /**
     * A null title hits return@forEach, which only ends that one lambda call, so three entries
     * with one null title give two lines to the rotating text view.
     */
    private fun initElipezz(){
        val data = GsonUtils.getEllipsizeList()
        val list = mutableListOf<String>()
        data.forEach {
            list.add(it.title ?: return@forEach)
        }
        binding.tvElipezz.startWithList(list)
        binding.tvElipezz.isVisible = true
    }

    override fun initListener() {
        binding.tvCaogao.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(DraftListActivity::class.java)
            }
        })
        // Positions 0 and 1 both open TextVideoContentActivity and position 2 opens
        // PaintPhotoGuideActivity; a tap on any other row does nothing.
        mAdapter.setOnItemClickListener { base, view, position ->
            when(position){
                0 -> {
                    startActivity(TextVideoContentActivity::class.java)
                }
                1 -> {
                    startActivity(TextVideoContentActivity::class.java)
                }
                2 -> {
                    startActivity(PaintPhotoGuideActivity::class.java)
                }
            }
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()


    }

    /**
     * Pausing here stops every registered row's playback while the fragment is off screen;
     * initResume starts them again.
     */
    override fun onPause() {
        super.onPause()
        mAdapter.pausePlayback()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view's players go with it; the next view gets a new adapter in initData.
        mAdapter.releasePlayback()
    }
}
