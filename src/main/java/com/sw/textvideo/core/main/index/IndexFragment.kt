/*
 * Home screen fragment that shows a two-column grid of example video cases, a replaying SVGA
 * animation, a VIP button whose label follows the stored user status, and tiles that open
 * creation, paint, guide, feedback and VIP screens. initData builds the adapter, and initListener
 * and the result observer then use it. The observer fills the grid once a non-empty list arrives.
 * On resume, stored first-entry and status flags decide between showing a highlight guide, opening
 * the VIP screen, or setting the first-entry flag. A RefreshAccountEvent delivered on the main
 * thread re-applies the VIP label.
 */
package com.sw.textvideo.core.main.index

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnGuideChangedListener
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighlightOptions
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.utils.statusbar.StatusBarHelper
import com.sw.textvideo.R
import com.sw.textvideo.chache.SpFirst
import com.sw.textvideo.chache.SpGuide
import com.sw.textvideo.core.create.CreateDetailActivity
import com.sw.textvideo.core.guide_new.GuideQuestionActivity
import com.sw.textvideo.core.guide_new.NewGuideHomeActivity
import com.sw.textvideo.core.main.index.adapter.IndexCaseAdapter
import com.sw.textvideo.core.main.index.bean.CaseListBean
import com.sw.textvideo.core.mine.AdviceActivity
import com.sw.textvideo.core.paint.PaintActivity
import com.sw.textvideo.core.paint.word_paint.bean.PaintBean
import com.sw.textvideo.core.text_video.TextVideoContentActivity
import com.sw.textvideo.core.video.VideoDetailActivity
import com.sw.textvideo.core.vip.OpenVipActivity
import com.sw.textvideo.databinding.FragmentIndexBinding
import com.sw.textvideo.event.RefreshAccountEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class IndexFragment : BaseMvvmFragment<FragmentIndexBinding, IndexViewModel>() {
    /**
     * Set in initData. initListener and the observer in initResponseListener both read it, so they
     * depend on initData having run first, or the lateinit access throws.
     */
    private lateinit var mAdapter: IndexCaseAdapter

    override fun getLayout(): Int {
        return R.layout.fragment_index
    }

    override fun initData() {
        mAdapter = IndexCaseAdapter()
        binding.rvIndexCase.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvIndexCase.adapter = mAdapter
        // The grid stays empty until the observer in initResponseListener hands the adapter a
        // non-empty list.
        viewModel.getVideoCases()
    }

    override fun initView() {
        StatusBarHelper.initFragmentStatusBar(requireActivity(), binding.flTopPadding)
        initVipStatus()
        startGuideSvga1(true)
    }

    /**
     * Decoding from assets completes in a callback. On success the view gets the entity, plays a
     * single loop, and starts from frame 0 only when play is true. onError leaves the view without
     * content.
     */
    private fun startGuideSvga1(play: Boolean) {
        val parser = SVGAParser(requireActivity())
        parser.decodeFromAssets("aInovel.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                binding.ivSvga.setVideoItem(videoItem)
                // A single loop makes onFinished fire after each pass, and the callback set in
                // initListener steps back to frame 0 and plays again, so the animation keeps
                // replaying.
                binding.ivSvga.loops = 1
                binding.ivSvga.stepToFrame(0, play)
            }

            override fun onError() {

            }
        })
    }

    /**
     * Shows one guide page that highlights ivArticleVideo with layout_guide_1 over it. When the
     * guide is removed, the index-guide flag is saved and TextVideoContentActivity is opened.
     */
    private fun initNewGuide() {
        val builder = HighlightOptions.Builder()
        val options = builder.build()
        val controller = NewbieGuide.with(activity)
            .setLabel("IndexFragment")
            .addGuidePage(
                GuidePage.newInstance()
                    .addHighLightWithOptions(binding.ivArticleVideo, options)
                    .setLayoutRes(R.layout.layout_guide_1, R.id.iv_article_video)
            )
            .setOnGuideChangedListener(object : OnGuideChangedListener {
                override fun onShowed(controller: Controller?) {}
                override fun onRemoved(controller: Controller?) {
                    SpGuide.saveIndexMainGuide(true)
                    startActivity(TextVideoContentActivity::class.java)
                }
            }).build()
        // The lambda captures controller, which only exists after build() returns, so the click
        // handler is attached afterwards.
        builder.setOnClickListener { controller.remove() }
        controller.show()
    }

    override fun initResume() {
        // While the first-entry flag is true, every call shows the guide. When it is false, status
        // 1 opens the VIP screen. Any other status sets the flag to true, so the following call of
        // initResume takes the guide branch.
        if (SpFirst.getFirstIntoPage()) {
            //首次进入显示引导页
            initNewGuide()
        } else {
            if (SpUser.getStatus() == 1) {
                startActivity(OpenVipActivity::class.java)
            } else {
                SpFirst.saveFirstIntoPage(true)
            }
        }
    }

    override fun initListener() {
        binding.ivCeshi.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(GuideQuestionActivity::class.java)
            }
        })
        // Only onFinished acts. Restarting at frame 0 with play true is what turns the single-loop
        // animation into a continuous one.
        binding.ivSvga.callback = object : SVGACallback {
            override fun onFinished() {
                binding.ivSvga.stepToFrame(0, true)
            }

            override fun onPause() {
            }

            override fun onRepeat() {
            }

            override fun onStep(frame: Int, percentage: Double) {
            }
        }
        binding.rlIndexOpenVip.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(OpenVipActivity::class.java)
            }
        })
        binding.ivArticleVideo.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(TextVideoContentActivity::class.java)
            }
        })
        binding.tvReport.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(AdviceActivity::class.java)
            }
        })
        binding.ivAiPaint.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Opens the paint screen with type 0 and an empty PaintBean.
                PaintActivity.start(requireActivity(), 0, PaintBean())
            }
        })
        binding.clIndexCourse.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(NewGuideHomeActivity::class.java)
            }
        })
        binding.clIndexCreate.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Each creation tile passes its own numeric type and a title string to
                // CreateDetailActivity. The same call pattern repeats for the tiles below.
                CreateDetailActivity.start(requireActivity(), 1, "小说生成")
            }
        })
        binding.clIndexVideoScript.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                CreateDetailActivity.start(requireActivity(), 14, "短视频脚本")
            }
        })
        binding.clIndexArticleChanged.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                CreateDetailActivity.start(requireActivity(), 256, "文案改写")
            }
        })
        // The position indexes the adapter's current data. A null videoUrl makes the non-null
        // assertion throw before the detail screen opens.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            VideoDetailActivity.start(requireActivity(), mAdapter.data.get(position).videoUrl!!)
        }
        binding.clIndexGushi.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                CreateDetailActivity.start(requireActivity(), 43, "故事大王")
            }
        })
        binding.clIndexWenzhang.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                CreateDetailActivity.start(requireActivity(), 255, "文章续写")
            }
        })
        binding.clIndexVideoZibian.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                CreateDetailActivity.start(requireActivity(), 44, "自编故事")
            }
        })
        binding.clIndexArticleXin.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                CreateDetailActivity.start(requireActivity(), 13, "新媒体写作")
            }
        })
    }

    /**
     * Status 2 or 3 shows the member label in yellow. Every other value, for example 1 or 0, shows
     * the open-membership label in white. It is called from initView and again on each account
     * refresh event.
     */
    private fun initVipStatus() {
        val status = SpUser.getStatus()
        if (status == 2 || status == 3) {
            binding.tvIndexOpenVip.text = "我的会员"
            binding.tvIndexOpenVip.setTextColor(requireContext().resources.getColor(R.color.yellow_FFDA20))
        } else {
            binding.tvIndexOpenVip.text = "开通会员"
            binding.tvIndexOpenVip.setTextColor(requireContext().resources.getColor(R.color.white))
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // The observer is tied to this fragment's lifecycle. A null result or an empty list leaves
        // whatever the adapter already shows unchanged.
        viewModel.getVideoExamplesResult.observe(this, Observer<CaseListBean?> {
            if (it != null) {
                if (it.list?.isNotEmpty() == true) {
                    mAdapter.setNewInstance(it!!.list)
                }
            }
        })
    }

    /**
     * Delivered on the main thread, so initVipStatus can update the views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshAccountEvent(event: RefreshAccountEvent) {
        initVipStatus()
    }

    override fun initIntentData() {
    }

    /**
     * Returns true so this fragment receives onRefreshAccountEvent.
     */
    override fun useEventBus(): Boolean {
        return true
    }
}
