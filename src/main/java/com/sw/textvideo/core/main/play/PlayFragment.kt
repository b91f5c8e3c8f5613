/*
 * Runs the play tab: three SVGA animations play one after another in a loop, and each one opens a
 * feature screen when tapped. It also shows a VIP label, a scrolling line of titles and a category
 * tab area. initView decodes all three assets, and the chain starts only after every decode has
 * reported back. From then on, each view's finish callback rewinds that view and starts the next,
 * giving step 1 → 2 → 3 → 1. The category result from the view model switches between the tab
 * layout and a shared error view. The VIP label is read again whenever a RefreshAccountEvent
 * arrives.
 */
package com.sw.textvideo.core.main.play

import android.view.View
import android.widget.TextView
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lanrotro.log.KLog
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.utils.statusbar.StatusBarHelper
import com.sw.textvideo.R
import com.sw.textvideo.core.ai_photo.PaintPhotoGuideActivity
import com.sw.textvideo.core.main.play.tab.PaintCaseTabHelper
import com.sw.textvideo.core.paint.PaintActivity
import com.sw.textvideo.core.paint.word_paint.bean.PaintBean
import com.sw.textvideo.core.video_face.VideoTemplateActivity
import com.sw.textvideo.core.vip.OpenVipActivity
import com.sw.textvideo.databinding.FragmentPlayBinding
import com.sw.textvideo.event.RefreshAccountEvent
import com.sw.textvideo.util.GsonUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PlayFragment : BaseMvvmFragment<FragmentPlayBinding, PlayViewModel>() {

    /**
     * Inflated once in initView and reused. Its refresh button asks the view model for the
     * categories again.
     */
    private var errorView: View? = null

    /** SVGA 是否已全部加载完成：全部加载完成后才启动第一段 */
    private var isSvgaReady = false

    /** 当前正在播放哪一段（1=draw, 2=video, 3=portrait） */
    private var currentPlayingStep: Int = 0

    /** 分类 Tab 是否已初始化 */
    private var isTabInitialized = false

    override fun initIntentData() {
    }

    /**
     * Before all decodes have reported back, isSvgaReady is false, so a resume does not start
     * views that may have no video item yet.
     */
    override fun initResume() {
        // 从其他页面返回后：若 SVGA 已全部加载完成，只重启播放链，不再重新 load
        if (isSvgaReady) {
            restartSvgaChain()
        }
    }

    override fun initData() {
        viewModel.getDrawSquareType()
    }

    override fun initView() {
        StatusBarHelper.initFragmentStatusBar(requireActivity() as BaseActivity, binding.flPadding)
        errorView = View.inflate(requireActivity(), R.layout.error_network, null)?.apply {
            findViewById<TextView>(R.id.tv_refresh)?.setOnClickListener(object : OnFastClickListener() {
                override fun onViewClick(view: View) {
                    viewModel.getDrawSquareType()
                }
            })
        }
        initVipStatus()
        initElipezz()
        // 一次性加载 3 个 SVGA，全部完成后再启动播放链
        loadAllSvgaThenStart()
    }

    override fun initListener() {
        binding.svgaStep1.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                PaintActivity.start(requireActivity(), 0, PaintBean())
            }
        })

        binding.svgaStep2.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(VideoTemplateActivity::class.java)
            }
        })

        binding.svgaStep3.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(PaintPhotoGuideActivity::class.java)
            }
        })

        binding.rlPlayOpenVip.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(OpenVipActivity::class.java)
            }
        })

        // 动画链：只播放画图1 → 画图2 → 画图3 循环
        binding.svgaStep1.setCallback(object : SVGACallback {
            override fun onPause() {}
            override fun onRepeat() {}
            override fun onStep(frame: Int, percentage: Double) {}

            // The finished view is parked on frame 0 without playing, and then the next view
            // starts. This hand-off is the only thing that moves the chain forward, because each
            // view plays a single loop.
            override fun onFinished() {
                binding.svgaStep1.stepToFrame(0, false)
                currentPlayingStep = 2
                binding.svgaStep2.startAnimation()
            }
        })

        binding.svgaStep2.setCallback(object : SVGACallback {
            override fun onPause() {}
            override fun onRepeat() {}
            override fun onStep(frame: Int, percentage: Double) {}

            override fun onFinished() {
                binding.svgaStep2.stepToFrame(0, false)
                currentPlayingStep = 3
                binding.svgaStep3.startAnimation()
            }
        })

        binding.svgaStep3.setCallback(object : SVGACallback {
            override fun onPause() {}
            override fun onRepeat() {}
            override fun onStep(frame: Int, percentage: Double) {}

            // This closes the cycle by handing back to step 1, so the three views keep playing as
            // long as none is stopped.
            override fun onFinished() {
                binding.svgaStep3.stepToFrame(0, false)
                currentPlayingStep = 1
                binding.svgaStep1.startAnimation()
            }
        })
    }

    /**
     * 一次性加载所有 SVGA，全部完成（成功或失败）后再启动动画链。
     */
    private fun loadAllSvgaThenStart() {
        // This counter is captured by onOneLoaded and shared by the three decode callbacks. For
        // example, if draw succeeds (1), portrait fails (2) and video succeeds (3), the chain
        // starts on the third call, whichever asset it belongs to.
        var loadedCount = 0
        fun onOneLoaded() {
            loadedCount++
            if (loadedCount == 3) {
                isSvgaReady = true
                currentPlayingStep = 1
                binding.svgaStep1.startAnimation()
            }
        }
        loadSvgaFromAsset("draw.svga", binding.svgaStep1) { onOneLoaded() }
        loadSvgaFromAsset("video.svga", binding.svgaStep2) { onOneLoaded() }
        loadSvgaFromAsset("portrait.svga", binding.svgaStep3) { onOneLoaded() }
    }

    /**
     * Both outcomes call onFinish once. On success, the view gets its video item, is set to one
     * loop and is shown at frame 0 but not played. On error, only a log line is written.
     */
    private fun loadSvgaFromAsset(assetName: String, view: SVGAImageView, onFinish: () -> Unit) {
        SVGAParser(requireActivity()).decodeFromAssets(assetName, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                view.setVideoItem(videoItem)
                view.loops = 1
                view.stepToFrame(0, false)
                onFinish()
            }

            override fun onError() {
                KLog.e("SVGA loadSvgaFromAsset onError: $assetName")
                onFinish()
            }
        })
    }

    /** 只重启播放链，不重新 decode（画图1→2→3 循环） */
    private fun restartSvgaChain() {
        // All three views are rewound, not only step 1, so that later hand-offs begin each segment
        // from its first frame.
        binding.svgaStep1.stepToFrame(0, false)
        binding.svgaStep2.stepToFrame(0, false)
        binding.svgaStep3.stepToFrame(0, false)
        currentPlayingStep = 1
        binding.svgaStep1.startAnimation()
    }

    // 字幕
    private fun initElipezz() {
        val bannerList: MutableList<String> = mutableListOf()
        // Entries whose title is null are skipped. If the list ends up empty, the view is still
        // made visible.
        GsonUtils.getEllipsizeList().forEach { elipezz ->
            elipezz.title?.let(bannerList::add)
        }
        binding.tvElipezz.startWithList(bannerList)
        binding.tvElipezz.visibility = View.VISIBLE
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // 获取用绘画案例分类
        viewModel.getDrawSquareTypeResult.observe(this) {
            // A null result and a null or empty list are handled alike. For example, if list is
            // null, the size falls back to 0 and the error view is shown.
            if (it != null && (it.list?.size ?: 0) > 0) {
                // Clearing the container first takes errorView out of it if an earlier empty
                // result added it, so a later empty result can add it again.
                binding.flPlayDefault.removeAllViews()
                binding.tabPlayLayout.visibility = View.VISIBLE
                binding.flPlayDefault.visibility = View.GONE
                // The tab helper is built at most once. Later results, such as one from a refresh,
                // only switch visibility and do not rebuild the tabs.
                if (!isTabInitialized) {
                    isTabInitialized = true
                    PaintCaseTabHelper(this, it.list!!)
                        .init(binding.tabPlayLayout, binding.viewPlayCase)
                }
            } else {
                binding.flPlayDefault.removeAllViews()
                binding.tabPlayLayout.visibility = View.GONE
                binding.flPlayDefault.visibility = View.VISIBLE
                binding.flPlayDefault.addView(errorView)
            }
        }
    }

    // 初始化会员显示
    private fun initVipStatus() {
        // A status of 2 or 3 shows the member label in yellow. Any other value shows the
        // open-membership label in white.
        val status = SpUser.getStatus()
        if (status == 2 || status == 3) {
            binding.tvPlayVipStatus.text = "我的会员"
            binding.tvPlayVipStatus.setTextColor(requireContext().resources.getColor(R.color.yellow_FFDA20))
        } else {
            binding.tvPlayVipStatus.text = "开通会员"
            binding.tvPlayVipStatus.setTextColor(requireContext().resources.getColor(R.color.white))
        }
    }

    // 监听会员改变
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshAccountEvent(event: RefreshAccountEvent) {
        // The subscription runs on the main thread, so the label can be updated here directly.
        initVipStatus()
    }

    override fun getLayout() = R.layout.fragment_play

    override fun useEventBus() = true
}
