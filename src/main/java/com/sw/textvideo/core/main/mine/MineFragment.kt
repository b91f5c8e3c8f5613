/*
 * Shows the user's profile page: name, id, avatar, picture count, points, video count and a
 * one-loop SVGA banner, all read from SpUser. initData, initResume and the two EventBus handlers
 * ask MineViewModel to refresh points and video count. The observers set up in
 * initResponseListener then redraw from SpUser, either the whole header or just the video count.
 * Click handlers send the user to login, profile, records, VIP, points, web pages or support
 * screens, chosen by the user's login type and status.
 */
package com.sw.textvideo.core.main.mine

import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.utils.statusbar.StatusBarHelper
import com.sw.textvideo.R
import com.sw.textvideo.config.ConfigManager
import com.sw.textvideo.core.creativity.record.CreativityRecordActivity
import com.sw.textvideo.core.customer.CustomerServerInfoActivity
import com.sw.textvideo.core.h5.H5Activity
import com.sw.textvideo.core.login.LoginActivity
import com.sw.textvideo.core.mine.AboutUsActivity
import com.sw.textvideo.core.mine.AdviceActivity
import com.sw.textvideo.core.paint.record.PaintRecordActivity
import com.sw.textvideo.core.score.BuyScoreActivity
import com.sw.textvideo.core.user.UserInfoActivity
import com.sw.textvideo.core.vip.OpenVipActivity
import com.sw.textvideo.core.vip.VipShowActivity
import com.sw.textvideo.databinding.FragmentMineBinding
import com.sw.textvideo.dialog.PointsNotifyDialog
import com.sw.textvideo.event.CreativityProcessEvent
import com.sw.textvideo.event.RefreshAccountEvent
import com.sw.textvideo.helper.ChatCustomerServerHelper
import com.sw.textvideo.util.ImageUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的
 */
class MineFragment : BaseMvvmFragment<FragmentMineBinding, MineViewModel>() {


    override fun getLayout(): Int {
        return R.layout.fragment_mine
    }

    override fun initIntentData() {

    }

    /**
     * Runs on every resume, so a video count changed on another screen shows when the user comes
     * back; points are not refetched here.
     */
    override fun initResume() {
        viewModel?.countUserVideo()
    }

    /**
     * Both requests answer through the LiveData observers in initResponseListener, not through
     * return values.
     */
    override fun initData() {
        viewModel.getUserPoint()
        viewModel?.countUserVideo()
    }

    override fun initView() {
        // The cast means the host activity must be a BaseActivity, or this throws
        // ClassCastException.
        StatusBarHelper.initFragmentStatusBar(
            requireActivity() as BaseActivity,
            binding.flPadding
        )
        initMineView()

        // status 2 / 3: member
        if (SpUser.getStatus() == 2 || SpUser.getStatus() == 3) {
            startGuideSvga1(true, "primetwo.svga")
        } else {
            startGuideSvga1(true, "primeone.svga")
        }

    }

    /**
     * Decoding from assets finishes in a callback, so the view is filled in later. loops = 1
     * together with the onFinished restart in initListener makes the banner replay without end.
     * stepToFrame(0, play) starts from the first frame and plays only when play is true. Decode
     * errors are ignored, so the previous banner, if any, stays.
     */
    private fun startGuideSvga1(play: Boolean, name: String) {
        val parser = SVGAParser(requireActivity())
        parser.decodeFromAssets(
            name,
            object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    binding.ivSvga.videoItem = videoItem
                    binding.ivSvga.loops = 1
                    binding.ivSvga.stepToFrame(0, play)
                }

                override fun onError() {
                }
            }
        )

    }

    override fun initListener() {
        // type 3: not logged in
        binding.tvLogin.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The login text and the avatar share this routing: type 3 goes to LoginActivity
                // and every other type goes to the profile editor.
                if (SpUser.getUserInfo().type == 3) {
                    startActivity(LoginActivity::class.java)
                } else {
                    startActivity(UserInfoActivity::class.java)
                }
            }
        })

        binding.cvMineHead.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                if (SpUser.getUserInfo().type == 3) {
                    startActivity(LoginActivity::class.java)
                } else {
                    startActivity(UserInfoActivity::class.java)
                }
            }
        })

        // Only onFinished does anything. It jumps back to frame 0 and plays again after each
        // single loop.
        binding.ivSvga.callback = object : SVGACallback {
            override fun onPause() {
            }

            override fun onFinished() {
                binding.ivSvga.stepToFrame(0, true)
            }

            override fun onRepeat() {
            }

            override fun onStep(frame: Int, percentage: Double) {
            }
        }

        binding.tvMinePrivacyPolicy.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // context!! throws if the fragment is no longer attached when the click is
                // handled.
                H5Activity.start(context!!, ConfigManager.getInstance().PRIVACY_POLICY_URL)
            }
        })
        binding.tvMineUserAgreement.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                H5Activity.start(context!!,
                    "http://www.app-host.example/static/html/video_yhxy.html")
            }
        })

        binding.tvMineVipAgreement.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                H5Activity.start(context!!,ConfigManager.getInstance().URL_VIP_RULE)
            }

        })

        //在线咨询
        binding.ivCustomerService.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                ChatCustomerServerHelper().startServer(requireContext())
            }

        })

        binding.tvMineVideo.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The count and its title both open the same record screen with argument 0.
                CreativityRecordActivity.start(requireActivity(), 0)

            }

        })
        binding.tvMinePicture.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The picture count and its title both open PaintRecordActivity.
                startActivity(PaintRecordActivity::class.java)

            }

        })
        binding.tvMineVideoTitle.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                CreativityRecordActivity.start(requireActivity(), 0)

            }

        })
        binding.tvMinePictureTitle.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(PaintRecordActivity::class.java)
            }
        })

        binding.tvMineIntegral.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The points value and its title both go through isHuiyuan, so the same status
                // check applies to each.
                isHuiyuan();
            }

        })
        binding.tvMineIntegralTitle.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                isHuiyuan()
            }

        })





        binding.clMineOpenVip.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Logs the status at error level on every tap before choosing the screen.
                Log.e("SpUser", "SpUser.getStatus()=" + SpUser.getStatus())
                if (SpUser.getStatus() == 2 || SpUser.getStatus() == 3) {
                    startActivity(VipShowActivity::class.java)
                } else {
                    startActivity(OpenVipActivity::class.java)
                }
            }

        })
        binding.tvMineUserInfo.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(UserInfoActivity::class.java)
            }

        })

        binding.tvMineOnlineServer.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(CustomerServerInfoActivity::class.java)

            }

        })
        binding.tvMineComplaintSuggestion.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(AdviceActivity::class.java)
            }

        })
        binding.tvMineAboutUs.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(AboutUsActivity::class.java)
            }

        })
    }

    /**
     * Users with status 2 or 3 go to BuyScoreActivity. Everyone else gets a PointsNotifyDialog
     * instead.
     */
    private fun isHuiyuan() {
        if (SpUser.getStatus() == 2 || SpUser.getStatus() == 3) {
            startActivity(BuyScoreActivity::class.java)
        } else {
            DialogHelper.show(this,
                PointsNotifyDialog())
        }
    }

    override fun useEventBus(): Boolean = true


    override fun initResponseListener() {
        super.initResponseListener()
        // The number shown is read again from SpUser, not taken from the result. The Boolean only
        // decides whether to redraw: false keeps the old text.
        viewModel.countUserVideoResult.observe(this, Observer {
            if (it) {
                binding.tvMineVideo.text = SpUser.getUserVideoCount().toString()
            }
        })

        // Any non-null result redraws the whole header from SpUser. This also restarts the SVGA
        // banner, so a status change picked up here switches the asset.
        viewModel.getUserPointResult.observe(this, Observer {
            if (it != null) {
                initMineView()
            }
        })
    }

    /**
     * The video count is not set here; it changes only in the countUserVideoResult observer.
     * Calling this again is harmless apart from restarting the banner.
     */
    private fun initMineView() {
        binding.tvMineName.text = SpUser.getUserInfo().name
        binding.tvMineUserId.text = SpUser.getUserInfo().userId.toString()
        ImageUtils.loadImg(binding.ivMineHead, SpUser.getUserInfo().imgUrl)
        binding.tvMinePicture.text = SpUser.getUserImgCount().toString()
        binding.tvMineIntegral.text = SpUser.getUserPoint().toString()
        val type = SpUser.getUserInfo().type
        // tvLogin stays visible only for type 3. Every other type hides it.
        if (type != 3) {
            binding.tvLogin.visibility = View.GONE
        } else {
            binding.tvLogin.visibility = View.VISIBLE
        }
        //vip
        when (SpUser.getStatus()) {
            2, 3 -> {
                startGuideSvga1(true, "primetwo.svga")
            }
            else -> {
                startGuideSvga1(true, "primeone.svga")
            }
        }
    }

    /**
     * Runs on the main thread and triggers the same two requests as initData, so the page updates
     * after an account change elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshAccountEvent(event: RefreshAccountEvent) {
        viewModel?.getUserPoint()
        viewModel?.countUserVideo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshAccountEvent(event: CreativityProcessEvent) {
        viewModel?.getUserPoint()
        viewModel?.countUserVideo()
    }

}
