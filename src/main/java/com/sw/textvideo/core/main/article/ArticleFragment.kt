/*
 * Shows the article tab: an SVGA start button that opens TextVideoContentActivity, a scrolling
 * ticker of titles from GsonUtils.getEllipsizeList, and a draft list filled from
 * ArticleViewModel.queryVideoList. initData builds the adapter with its empty view and issues the
 * first query. initResume skips only its first call and re-queries on every later one, and a
 * RefreshDraftRecordEvent re-queries as well. Each non-null result replaces the adapter's data,
 * and tapping a draft passes that draft's stored fields to TextVideoStoryboardActivity.start.
 */
package com.sw.textvideo.core.main.article

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.recyclerview.widget.LinearLayoutManager
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.utils.statusbar.StatusBarHelper
import com.sw.textvideo.R
import com.sw.textvideo.bean.HorseBean
import com.sw.textvideo.core.draft.DraftListActivity
import com.sw.textvideo.core.main.article.adapter.ArticleDraftAdapter
import com.sw.textvideo.core.main.article.event.RefreshDraftRecordEvent
import com.sw.textvideo.core.text_video.TextVideoContentActivity
import com.sw.textvideo.core.text_video.TextVideoStoryboardActivity
import com.sw.textvideo.core.text_video.bean.QueryVideoListBean
import com.sw.textvideo.databinding.FragmentArticleBinding
import com.sw.textvideo.util.GsonUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ArticleFragment : BaseMvvmFragment<FragmentArticleBinding, ArticleViewModel>() {

    private lateinit var mAdapter: ArticleDraftAdapter
    /**
     * False until the first initResume finishes, so the first resume leaves the load to initData.
     */
    private var isFirst: Boolean = false
    /**
     * Never changed in this class, so every query asks for page 1 with pageSize 5, and each
     * refresh replaces the list rather than appending to it.
     */
    private var page = 1
    private var pageSize = 5
    /**
     * Inflated against the RecyclerView for its layout params but not attached, because the
     * adapter hosts it.
     */
    private var emptyView: View? = null

    override fun getLayout(): Int = R.layout.fragment_article

    override fun initResume() {
        if (isFirst) {
            viewModel.queryVideoList(page, pageSize)
        }
        isFirst = true
    }

    override fun initData() {
        mAdapter = ArticleDraftAdapter()
        binding.rvArticleDrafts.layoutManager = LinearLayoutManager(requireContext())
        binding.rvArticleDrafts.adapter = mAdapter
        emptyView =
            LayoutInflater.from(requireContext())
                .inflate(R.layout.empty_draft, binding.rvArticleDrafts, false)
        mAdapter.setEmptyView(emptyView!!)
        viewModel.queryVideoList(page, pageSize)
    }

    override fun initView() {
        StatusBarHelper.initFragmentStatusBar(
            requireActivity() as BaseActivity,
            binding.flPadding
        )
        // Passing true plays the animation as soon as decoding finishes; the callback in
        // initListener restarts it.
        startGuideSvga1(true)
        initElipezz()

    }

    private fun initElipezz() {
        val ellipsizeList = GsonUtils.getEllipsizeList()
        val data: MutableList<String> = ArrayList()
        for (bean in ellipsizeList) {
            // Entries with a null title are skipped, so the ticker only receives non-null strings.
            val title = bean.title ?: continue
            data.add(title)
        }
        binding.tvElipezz.startWithList(data)
        binding.tvElipezz.visibility = View.VISIBLE
    }

    fun startFlipping(context: Context, vf: ViewFlipper, infos: List<HorseBean>) {
        vf.setInAnimation(context, R.anim.anim_marquee_in)
        vf.setOutAnimation(context, R.anim.anim_marquee_out)
        for (i in infos.indices) {
            val item = (context as Activity).layoutInflater.inflate(R.layout.item_marquee, null)
            val tvElipezz = item.findViewById<TextView>(R.id.tv_elipezz)
            tvElipezz.text = infos[i].title
            vf.addView(item)
        }
        vf.startFlipping() //开始轮播
    }

    private fun startGuideSvga1(play: Boolean) {
        val parser = SVGAParser(requireActivity())
        // Decoding completes asynchronously; on error nothing is set and the view stays without a
        // video.
        parser.decodeFromAssets("startbutton.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                binding.ivBgArticleAdd.videoItem = videoItem
                // One loop per run; onFinished jumps back to frame 0 and plays again, giving a
                // continuous loop driven by the callback.
                binding.ivBgArticleAdd.loops = 1
                // Shows frame 0 and starts playback only when play is true.
                binding.ivBgArticleAdd.stepToFrame(0, play)
            }

            override fun onError() {

            }

        })
    }

    override fun initListener() {
        binding.ivBgArticleAdd.setCallback(object: SVGACallback {
            override fun onFinished() {
                binding.ivBgArticleAdd.stepToFrame(0,true)
            }

            override fun onPause() {

            }

            override fun onRepeat() {

            }

            override fun onStep(frame: Int, percentage: Double) {

            }

        })
        binding.ivBgArticleAdd.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(TextVideoContentActivity::class.java)
            }
        })
        binding.tvArticleDraftsMore.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(DraftListActivity::class.java)
            }
        })
        // The tapped draft supplies every argument; content, voice, audioUrl and videoSize must be
        // non-null, as must the activity context, or the tap throws before the activity starts.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            TextVideoStoryboardActivity.start(
                getActContext()!!,
                mAdapter.data[position].id,
                mAdapter.data[position].content!!,
                mAdapter.data[position].style,
                mAdapter.data[position].voice!!,
                mAdapter.data[position].volume,
                mAdapter.data[position].speed,
                mAdapter.data[position].audioUrl!!,
                mAdapter.data[position].bgmVolume,
                mAdapter.data[position].isTrailerAndTitleSwtich,
                mAdapter.data[position].videoSize!!
            )
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.queryVideoListResult.observe(this) { result: QueryVideoListBean? ->
            result?.let {
                // A null result leaves the previous items in place; an empty list shows the empty view.
                mAdapter.setNewInstance(result.list)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshDraftRecordEvent(event: RefreshDraftRecordEvent) {
        // Re-runs the same page 1 query, so the list reflects drafts saved or deleted elsewhere.
        viewModel.queryVideoList(page, pageSize)
    }

    override fun initIntentData() {

    }

    /**
     * Opts this fragment into EventBus; onRefreshDraftRecordEvent depends on it.
     */
    override fun useEventBus(): Boolean {
        return true
    }
}
