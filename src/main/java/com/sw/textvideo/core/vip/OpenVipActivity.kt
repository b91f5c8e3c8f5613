/*
 * Runs the VIP subscription screen: it shows membership plans from the view model and lets the
 * user pick a plan, a payment channel and the agreement checkbox, then asks the view model to
 * create a WeChat or Alipay order. Order results come back through LiveData observers into doWXPay
 * or doAliPay. The WeChat outcome later arrives as a PayEvent over EventBus. The Alipay outcome is
 * posted from a worker thread to mHandler. Both routes end in a confirmation dialog whose confirm
 * path calls vipView, which re-reads the member status and either reloads plans or moves to
 * VipShowActivity. The chosen channel and agreement state live in SpFirst flags shared with the
 * event handlers, and initData must run before initView and initResume because it creates the
 * banner adapter and the message ticker they use.
 */
package com.sw.textvideo.core.vip

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.alipay.sdk.app.PayTask
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lanrotro.log.KLog
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.textvideo.chache.SpFirst
import com.sw.textvideo.config.ConfigManager
import com.sw.textvideo.core.h5.H5Activity
import com.sw.textvideo.core.login.LoginActivity
import com.sw.textvideo.core.vip.adapter.OpenVipBannerAdapter
import com.sw.textvideo.core.vip.adapter.VipAdapter
import com.sw.textvideo.core.vip.adapter.VipMsgAdapter
import com.sw.textvideo.core.vip.adapter.VipRightAdapter
import com.sw.textvideo.core.vip.bean.AliOrderBean
import com.sw.textvideo.core.vip.bean.OpenVipBannerBean
import com.sw.textvideo.core.vip.bean.PayResult
import com.sw.textvideo.core.vip.bean.VIPBean
import com.sw.textvideo.core.vip.bean.VipMsgBean
import com.sw.textvideo.core.vip.bean.VipRightBean
import com.sw.textvideo.core.vip.bean.WXOrderBean
import com.sw.textvideo.core.vip.dialog.ConsumerRightDialog
import com.sw.textvideo.core.vip.dialog.ExitSubscriptionDialog
import com.sw.textvideo.core.vip.dialog.PayBuyVipDialog
import com.sw.textvideo.core.vip.dialog.PayFailDialog
import com.sw.textvideo.core.vip.dialog.VipOpenSuccessDialog
import com.sw.textvideo.core.vip.dialog.VipTimeDialog
import com.sw.textvideo.databinding.ActivityOpenVipBinding
import com.sw.textvideo.event.PayAgreeEvent
import com.sw.textvideo.event.PayEvent
import com.sw.textvideo.event.PayUpdateEvent
import com.sw.textvideo.event.RefreshAccountEvent
import com.sw.textvideo.helper.ChatCustomerServerHelper
import com.sw.textvideo.interface_.OppositeListener
import com.sw.textvideo.util.GsonUtils
import com.sw.textvideo.util.StringShowUtil
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.youth.banner.indicator.BaseIndicator

import java.net.URL

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * VIP订阅页
 */
class OpenVipActivity : BaseMvvmActivity<ActivityOpenVipBinding, OpenVipViewModel>() {

    /**
     * The message ticker: both are created in initMsgData, (re)started in initResume and removed
     * in onDestroy, so initResume relies on initMsgData having already run.
     */
    var handler: Handler? = null
    var runnable: Runnable? = null
    /**
     * Holds three local banner images, filled in initData and handed to the banner adapter.
     */
    private val bannerList = ArrayList<OpenVipBannerBean>()
    lateinit var adapter: OpenVipBannerAdapter
    lateinit var vipAdapter: VipAdapter
    /**
     * Last WeChat order created on this screen; onPayEvent reads its prepayId and ignores the
     * event while this is still null.
     */
    var wxOrder: WXOrderBean? = null
    /**
     * Last Alipay order created on this screen; mHandler passes its orderId to PayBuyVipDialog
     * once the payment SDK reports success.
     */
    var aliOrder: AliOrderBean? = null
    lateinit var vipRightAdapter: VipRightAdapter
    lateinit var vipMsgAdapter: VipMsgAdapter
    /**
     * Message.what tag shared by doAliPay's worker thread and mHandler, so the handler can tell
     * the payment result apart from other messages.
     */
    private val SDK_PAY_FLAG = 1
    /**
     * Mirrors the video's mute state; it starts true to match initVideo, which turns sound on, and
     * the voice button flips both together.
     */
    private var isVoice = true

    //微信支付
    private var api: IWXAPI? = null

    /**
     * Set to the selected plan's title just before an order request is sent, in each of the three
     * purchase paths.
     */
    var typeTitle: String? = null
    private var isShowVipDialog = false
    /**
     * Price of the first plan as the server sent it, captured before the list may show oldMoney
     * instead; updateMainPrice writes it back. 198.0f is only used until the first plan list
     * arrives.
     */
    private var vipPrice: Float = 198.0f
    /**
     * imgUrl of the first plan, stored by the plan-list observer right before showVipPriceSvga
     * decodes it.
     */
    private var vipSvagUrl = ""

    /**
     * Brings the Alipay result back to the main thread, because doAliPay calls the SDK on a
     * background thread and only this handler may touch views and show dialogs.
     */
    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // msg.obj is the Map returned by payV2 in doAliPay; PayResult wraps it to read
                    // the status field.
                    val result = PayResult(msg.obj as Map<String, String>)
                    // Only the success status leads anywhere; any other status from the SDK shows
                    // nothing on this screen.
                    val resultStatus = result.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        DialogHelper.show(
                            this@OpenVipActivity,
                            PayBuyVipDialog(aliOrder?.orderId!!, true).setListener(object :
                                OppositeListener {
                                // Reached when the follow-up dialog does not confirm the order;
                                // the failure dialog shown here has empty callbacks, so the user
                                // just dismisses it.
                                override fun onCancel() {
                                    DialogHelper.show(this@OpenVipActivity, PayFailDialog(true).setListener(
                                        object : OppositeListener {
                                            override fun onCancel() {
                                            }

                                            override fun onConfirm() {
                                            }

                                        }))
                                }

                                // Confirmed payment: after the success dialog, vipView re-reads
                                // the member status, which may close this screen and open
                                // VipShowActivity.
                                override fun onConfirm() {
                                    //支付成功的话，展示VIP开通成功
                                    DialogHelper.show(this@OpenVipActivity, VipOpenSuccessDialog())
                                    vipView()
                                }

                            })
                        )

                    }
                }
            }
        }
    }


    override fun getLayout(): Int {
        return R.layout.activity_open_vip
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initIntentData() {
    }

    /**
     * Creates the WeChat API, resets the stored channel and agreement choices, builds the fixed
     * lists, and prepares the banner adapter that initBanner reads later.
     */
    override fun initData() {
        api = WXAPIFactory.createWXAPI(this, ConfigManager.getInstance().WECHAT_APP_ID, true)
        api!!.registerApp(ConfigManager.getInstance().WECHAT_APP_ID)

        // Every new instance starts with WeChat selected (false means WeChat in the purchase
        // paths) and the agreement unchecked, whatever the user chose last time.
        SpFirst.saveIsSelectPayWay(false)
        SpFirst.saveIsSelectPayWayAgree(false)
        //会员类型
        vipAdapter = VipAdapter()
        binding.rvSubscriptionVipType.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvSubscriptionVipType.adapter = vipAdapter
        //会员权益
        val list = ArrayList<VipRightBean>()
        // The four benefit tiles are fixed in code; GridLayoutManager with span 4 lays them out on
        // a single row.
        list.add(VipRightBean(R.mipmap.ic_exit_text1, "有声视频", "AI造境视听沉浸", true))
        list.add(VipRightBean(R.mipmap.ic_exit_text2, "创意特效", "想象跃然眼前", true))
        list.add(VipRightBean(R.mipmap.ic_exit_text3, "动作模仿", "精准复刻动作", true))
        list.add(VipRightBean(R.mipmap.ic_exit_text4, "一键成片", "一键大片自成", true))
        vipRightAdapter = VipRightAdapter()
        binding.rvVipRight.layoutManager =
            GridLayoutManager(this, 4)
        binding.rvVipRight.adapter = vipRightAdapter
        vipRightAdapter.setNewInstance(list)
        initMsgData()
        // The Alipay and WeChat rows are shown or hidden from AdConfig switches.
        if (AdConfig.OPEN_ALIPAY) {
            binding.tvSubscriptionAliPay.visibility = View.VISIBLE
        } else {
            binding.tvSubscriptionAliPay.visibility = View.GONE
        }
        if (AdConfig.OPEN_WECHAT) {
            binding.tvSubscriptionWxPay.visibility = View.VISIBLE
        } else {
            binding.tvSubscriptionWxPay.visibility = View.GONE
            // With WeChat switched off, the stored channel is forced to Alipay (true), so the
            // purchase paths never try to create a WeChat order.
            SpFirst.saveIsSelectPayWay(true)
        }
        // Must run after the flag changes above so the check icons match the channel that will
        // actually be used.
        initPayWay()
        //配置banner
        bannerList.add(OpenVipBannerBean(R.mipmap.bg_open_vip_top_1))
        bannerList.add(OpenVipBannerBean(R.mipmap.bg_open_vip_top_2))
        bannerList.add(OpenVipBannerBean(R.mipmap.bg_open_vip_top_3))
        // This adapter is lateinit-free state that initBanner in initView consumes, so initData
        // has to run first.
        adapter = OpenVipBannerAdapter(bannerList)
    }

    /**
     * Builds the rolling member-message list; the runnable is only created here, and initResume is
     * what first posts it.
     */
    private fun initMsgData() {
        vipMsgAdapter = VipMsgAdapter()
        binding.rvMsg.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true)
        binding.rvMsg.adapter = vipMsgAdapter
        //会员消息
        val vipTitleList = ArrayList<VipMsgBean>()
        handler = Handler()
        // Each tick prepends one message and re-posts itself every 3000 ms. vipTitleList is
        // captured by the closure, so it persists across ticks and holds at most 3 items.
        runnable = Runnable {
            if (runnable != null) {
                var type = GsonUtils.getMsgList()
                // Newest first: after four ticks the list holds messages 4, 3, 2, because each
                // insertion beyond three drops the oldest item at the end.
                vipTitleList.add(0, type)
                if (vipTitleList.size > 3) {
                    vipTitleList.removeAt(vipTitleList.size - 1)
                }
                Log.e("vipTitleList", "vipTitleList" + vipTitleList.size + type.title)
                vipMsgAdapter.setNewInstance(vipTitleList)
                vipMsgAdapter.notifyDataSetChanged()
                // Self-reposting keeps the loop alive until removeCallbacks is called in
                // initResume or onDestroy.
                handler!!.postDelayed(runnable!!, 3000)
            }
        }
    }

    /**
     * Turns the notice text into clickable segments. Each span runs from one marker to the first
     * occurrence of the next marker in the string resource. The resource must contain every
     * marker, with the end marker after the start marker, because setSpan rejects a -1 index or an
     * end before the start.
     */
    override fun initView() {
        initVideo()
        val explain = resources.getString(R.string.subscript_descript)
        val span = SpannableStringBuilder(explain)
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(VipRightActivity::class.java)
            }

            override fun updateDrawState(paint: TextPaint) {
                super.updateDrawState(paint)
                paint.color = resources.getColor(R.color.paint_num_text)
                //去掉下划线
                paint.isUnderlineText = false
            }
        }, explain.indexOf("点击查看"), explain.indexOf("2.开通会员后"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // This segment is only recoloured; its onClick is empty, so tapping it does nothing.
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
            }

            override fun updateDrawState(paint: TextPaint) {
                super.updateDrawState(paint)
                paint.color = resources.getColor(R.color.red_FD987F)
                //去掉下划线
                paint.isUnderlineText = false
            }
        }, explain.indexOf("不支持退款"), explain.indexOf("，请试用满意后再购买"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                //弹窗
                DialogHelper.show(this@OpenVipActivity, ConsumerRightDialog())
            }

            override fun updateDrawState(paint: TextPaint) {
                super.updateDrawState(paint)
                paint.color = resources.getColor(R.color.paint_num_text)
                //去掉下划线
                paint.isUnderlineText = false
            }
        }, explain.indexOf("《消费者权益保护法》"), explain.indexOf(")"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // VipTimeDialog is opened with true here and with false for the points segment below, so
        // the same dialog class serves both links.
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                //弹窗
                DialogHelper.show(this@OpenVipActivity, VipTimeDialog(true))
            }

            override fun updateDrawState(paint: TextPaint) {
                super.updateDrawState(paint)
                paint.color = resources.getColor(R.color.paint_num_text)
                //去掉下划线
                paint.isUnderlineText = false
            }
        }, explain.indexOf("会员时长表"), explain.indexOf("及"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                //弹窗
                DialogHelper.show(this@OpenVipActivity, VipTimeDialog(false))
            }

            override fun updateDrawState(paint: TextPaint) {
                super.updateDrawState(paint)
                paint.color = resources.getColor(R.color.paint_num_text)
                //去掉下划线
                paint.isUnderlineText = false
            }
        }, explain.indexOf("积分说明"), explain.indexOf("5.登录同一个账号"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Opens customer service through ChatCustomerServerHelper instead of a dialog.
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                ChatCustomerServerHelper().startServer(this@OpenVipActivity)
            }

            override fun updateDrawState(paint: TextPaint) {
                super.updateDrawState(paint)
                paint.color = resources.getColor(R.color.paint_num_text)
                //去掉下划线
                paint.isUnderlineText = false
            }
        }, explain.indexOf("在线客服"), explain.indexOf("7.若提交作品中"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvSubscriptionWarmAlertContent.text = span
        // Without LinkMovementMethod the TextView would not send touches to the ClickableSpans,
        // and none of the links above would react.
        binding.tvSubscriptionWarmAlertContent.movementMethod = LinkMovementMethod.getInstance()
        //初始化banner
        initBanner()
        initTabRight()
    }

    /**
     * Plays the configured intro video in a loop with sound on. The order matters for isVoice,
     * which assumes playback starts unmuted.
     */
    private fun initVideo() {
        //初始化视频
        binding.vvCourse.setUrl(ConfigManager.getInstance().PAY_UI_VIDEO) // 设置视频地址
        binding.vvCourse.setLooping(true) //循环
        binding.vvCourse.start() //开始播放，不调用则不自动播放
        binding.vvCourse.setMute(false) //关闭静音
    }

    /**
     * Shows the toolbar's right button as a points-detail entry that opens an H5 page; it is
     * guarded by OnFastClickListener like the other buttons.
     */
    private fun initTabRight() {
        val toolbar = binding.toolbar
        initToolBar()
        initTitle("")
        toolbar.tvRight.visibility = View.VISIBLE
        toolbar.toolbarTitle.visibility = View.VISIBLE
        toolbar.tvRight.text = "积分明细"
        toolbar.tvRight.textSize = 16f
        toolbar.tvRight.gravity = Gravity.CENTER
        toolbar.tvRight.background =
            resources.getDrawable(R.mipmap.code_details)
        toolbar.tvRight.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                H5Activity.start(this@OpenVipActivity, "http://www.vip-price.example/aigc/price_tip.html")
            }
        })
    }

    /**
     * Pauses the video when the screen leaves the foreground; initResume resumes it. The message
     * ticker is not stopped here.
     */
    override fun onPause() {
        super.onPause()
        binding.vvCourse.pause()
    }

    /**
     * Runs on every resume: refreshes the status-driven UI (which may leave this screen), resumes
     * the video and restarts the ticker.
     */
    override fun initResume() {
        vipView()
        binding.vvCourse.resume()
        // Removing before posting keeps exactly one pending tick; otherwise each resume would add
        // another chain, and after two resumes messages would arrive twice every 3 s.
        handler!!.removeCallbacks(runnable!!)
        handler!!.postDelayed(runnable!!, 3000)
    }

    /**
     * Two passes over SpUser.getStatus(): the first decides data or navigation, the second the
     * bottom UI. Both still run when status 2 or 3 has just called finish, and any status other
     * than 1–3 changes nothing.
     */
    fun vipView() {
        //更新界面
        when (SpUser.getStatus()) {
            1 -> {
                // Only status 1 loads plans; the result arrives in the getMemberMoneyListResult
                // observer.
                viewModel.getMemberMoneyList()
            }
            2,
            3 -> {
                startActivity(VipShowActivity::class.java)
                finish()
            }
        }
        //更新底部UI，付款方式展示
        when (SpUser.getStatus()) {
            1 -> {
                binding.rvSubscriptionVipType.visibility = View.VISIBLE
                binding.clPay.visibility = View.VISIBLE
                binding.clNoPay.visibility = View.GONE
            }

            2 -> {
                binding.rvSubscriptionVipType.visibility = View.VISIBLE
                binding.clPay.visibility = View.VISIBLE
                binding.clNoPay.visibility = View.GONE
            }

            // Status 3 hides plan selection and payment and shows the HTML label in tvNoPay
            // instead.
            3 -> {
                binding.rvSubscriptionVipType.visibility = View.GONE
                binding.clPay.visibility = View.GONE
                binding.clNoPay.visibility = View.VISIBLE
                binding.tvNoPay.text = Html.fromHtml("您已经是<font color=\"#FEDB99\">永久会员</font>")
            }
        }
    }

    override fun initListener() {
        // Toggles isVoice and the video mute together, swapping the icon to match.
        binding.ivVoice.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                if (isVoice) {
                    binding.ivVoice.setImageResource(R.mipmap.ic_sub_voice_false)
                    isVoice = false
                    if (binding.vvCourse != null) {
                        binding.vvCourse.setMute(true)
                    }
                } else {
                    binding.ivVoice.setImageResource(R.mipmap.ic_sub_voice_true)
                    isVoice = true
                    if (binding.vvCourse != null) {
                        binding.vvCourse.setMute(false)
                    }
                }
            }
        })
        // The agreement state lives in SpFirst rather than a field, because the three purchase
        // paths and the PayAgreeEvent handler read it from there.
        binding.cbInfoAgree.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                if (SpFirst.getIsSelectPayWayAgree()) {
                    SpFirst.saveIsSelectPayWayAgree(false)
                    binding.cbInfoAgree.setImageResource(R.mipmap.ic_confirm_un_check)
                } else {
                    SpFirst.saveIsSelectPayWayAgree(true)
                    binding.cbInfoAgree.setImageResource(R.mipmap.ic_confirm_check)
                }
            }
        })
        //会员价格选择
        vipAdapter.setOnItemClickListener { adapter, _, position ->
            val adapterData = vipAdapter.data
            for (i in adapterData.indices) {
                if (i == position) {
                    (vipAdapter.data[i] as VIPBean.Item).select = true
                    binding.tvPriceNow.text =
                        "￥" + StringShowUtil.floatString((vipAdapter.data[i] as VIPBean.Item).money)
                } else {
                    (vipAdapter.data[i] as VIPBean.Item).select = false
                }
            }
            vipAdapter.notifyDataSetChanged()
        }

        //解锁会员
        binding.tvSubscriptionUnlockVip.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                if (SpFirst.getIsSelectPayWayAgree()) {
                    if (SpUser.getUserInfo().type != 3) {
                        val adapterData = vipAdapter.data
                        for (item in adapterData) {
                            if ((item as VIPBean.Item).select) {
                                typeTitle = item.title
                                // false means WeChat and true means Alipay; this matches
                                // initPayWay and the two channel buttons.
                                if (!SpFirst.getIsSelectPayWay()) {
                                    //微信支付下单
                                    viewModel.createWxOrder(item.id)
                                } else {
                                    //支付宝支付
                                    viewModel.createAliOrder(item.id)
                                }
                                break
                            }
                        }
                    } else {
                        //身份变更
                        LoginActivity.start(this@OpenVipActivity, 1, false)
                    }
                } else {
                    ToastUtil.show("请先阅读并同意《会员服务协议》")
                }
            }
        })

        //点击返回
        binding.toolbar.toolbar.setNavigationOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                if (SpUser.getStatus() > 1) {
                    finish()
                } else {
                    // Cancelling the retention dialog closes the screen; confirming does not close
                    // it.
                    DialogHelper.show(this@OpenVipActivity, ExitSubscriptionDialog().setListener(object :
                        OppositeListener {
                        override fun onCancel() {
                            finish()
                        }

                        override fun onConfirm() {
                            if (SpFirst.getIsSelectPayWayAgree()) {
                                if (SpUser.getUserInfo().type != 3) {
                                    val adapterData = vipAdapter.data
                                    for (item in adapterData) {
                                        if ((item as VIPBean.Item).select) {
                                            typeTitle = item.title
                                            if (!SpFirst.getIsSelectPayWay()) {
                                                //微信支付下单
                                                viewModel.createWxOrder(item.id)
                                            } else {
                                                //支付宝支付
                                                viewModel.createAliOrder(item.id)
                                            }
                                            break
                                        }
                                    }
                                } else {
                                    LoginActivity.start(this@OpenVipActivity, 1, false)
                                }
                            } else {
                                ToastUtil.show("请先阅读并同意《会员服务协议》")
                            }
                        }

                    }))

                }
            }
        })

        //微信支付
        binding.tvSubscriptionWxPay.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                SpFirst.saveIsSelectPayWay(false)
                initPayWay()
            }
        })

        //支付宝支付
        binding.tvSubscriptionAliPay.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                SpFirst.saveIsSelectPayWay(true)
                initPayWay()
            }
        })
        //vip规则
        binding.tvVipRule.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                H5Activity.start(
                    this@OpenVipActivity,
                    ConfigManager.getInstance().URL_VIP_RULE
                )
            }
        })
        //购买规则
        binding.tvBuyRule.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                H5Activity.start(
                    this@OpenVipActivity,
                    ConfigManager.getInstance().URL_BUY_RULE
                )
            }
        })
    }

    /**
     * Draws a checked end icon on the stored channel and an unchecked one on the other; the start
     * icon is always the channel logo.
     */
    private fun initPayWay() {
        if (SpFirst.getIsSelectPayWay()) {
            binding.tvSubscriptionAliPay.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.mipmap.ic_ali_pay,
                0,
                R.mipmap.ic_check,
                0
            )
            binding.tvSubscriptionWxPay.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.mipmap.ic_wx_pay,
                0,
                R.mipmap.ic_un_check,
                0
            )
        } else {
            binding.tvSubscriptionAliPay.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.mipmap.ic_ali_pay,
                0,
                R.mipmap.ic_un_check,
                0
            )
            binding.tvSubscriptionWxPay.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.mipmap.ic_wx_pay,
                0,
                R.mipmap.ic_check,
                0
            )
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()

        // Handles the plan list. The first plan is forced to be selected with tipType 0, and its
        // server price is saved in vipPrice. On the first visit (SpFirst flag still false) its
        // money is replaced by oldMoney so the list starts at the old price. An empty list leaves
        // the adapter untouched.
        viewModel.getMemberMoneyListResult
            .observe(this@OpenVipActivity
            ) { getMemberBeans ->
                getMemberBeans?.let {
                    if(it.list!!.isEmpty()){
                    }else{
                        it.list?.get(0)?.tipType = 0
                        it.list?.get(0)?.select = true
                        vipPrice = it.list?.get(0)?.money!!
                        if(!SpFirst.getFirstIntoPage()){
                            KLog.e("okh-这边有进来")
                            // For example, with oldMoney 298 and money 198 the list first shows
                            // 298, and updateMainPrice later restores 198 from vipPrice.
                            it.list?.get(0)?.money = it.list?.get(0)?.oldMoney!!
                        }else{
                            KLog.e("okh-这边没有进来")
                        }
                        vipAdapter.setNewInstance(it.list)
                        // The guide overlay runs at most once: the flag is saved as true right
                        // here, so later plan loads skip both the oldMoney swap and the animation.
                        if (!SpFirst.getFirstIntoPage() && SpUser.getStatus() == 1) {
                            binding.tvVipTitle.text = it.list?.get(0)?.title //VIP类型
                            binding.tvVipPrice.text = "¥" + StringShowUtil.floatString(it.list?.get(0)?.money) //VIP价格
                            binding.tvSendIntegral.text = it.list?.get(0)?.point.toString() + "积分" //赠送积分
                            binding.tvDailyMoney.text = "≈" + it.list?.get(0)?.dayMoney //每日价格
                            vipSvagUrl = it.list?.get(0)?.imgUrl.toString()
                            SpFirst.saveFirstIntoPage(true)
                            showVipPriceSvga()
                        }
                        // Shows the first plan's current money; on the first visit this is still
                        // oldMoney until the animation restores vipPrice.
                        binding.tvPriceNow.text =
                            "￥" + StringShowUtil.floatString((vipAdapter.data[0] as VIPBean.Item).money)
                    }
                }
            }

        // A created order is stored before launching the payment, so onPayEvent can later find its
        // prepayId; a null result only shows a toast.
        viewModel.createWxOrderResult.observe(this) {
            if (it != null) {
                wxOrder = it
                doWXPay(it)
            } else {
                ToastUtil.show("创建微信订单失败，请稍后")
            }
        }

        // Stored in aliOrder so mHandler can read orderId when the SDK reports success.
        viewModel.createAliOrderResult.observe(this) {
            if (it != null) {
                aliOrder = it
                doAliPay(it)
            } else {
                ToastUtil.show("创建支付宝订单失败，请稍后")
            }
        }

        // Any non-null query result counts as success and refreshes through vipView; null shows a
        // failure dialog with empty callbacks.
        viewModel.queryWxOrderResult.observe(this) {
            if (it != null) {
                DialogHelper.show(this@OpenVipActivity, VipOpenSuccessDialog())
                vipView()
            } else {
                DialogHelper.show(this@OpenVipActivity, PayFailDialog(false).setListener(
                    object : OppositeListener {
                        override fun onCancel() {
                        }

                        override fun onConfirm() {
                        }

                    }))
            }
        }

        viewModel.queryAlipayOrderResult.observe(this) {
            if (it != null) {
                DialogHelper.show(this@OpenVipActivity, VipOpenSuccessDialog())
                vipView()
            } else {
                DialogHelper.show(this@OpenVipActivity, PayFailDialog(false).setListener(
                    object : OppositeListener {
                        override fun onCancel() {
                        }

                        override fun onConfirm() {
                        }

                    }))
            }
        }
    }

    /**
     * Binds the banner to the adapter built in initData, ties it to this activity's lifecycle and
     * adds a basic indicator.
     */
    private fun initBanner() {
        binding.bannerSubscriptionTop.setAdapter(adapter)
            .addBannerLifecycleObserver(this)//添加生命周期观察者
            .setIndicator(BaseIndicator(this))
    }

    /**
     * 微信支付
     */
    private fun doWXPay(data: WXOrderBean) {
        // Builds the WeChat pay request from the server order. The result comes back through
        // EventBus as a PayEvent, not as a return value.
        val req = PayReq()
        req.appId = ConfigManager.getInstance().WECHAT_APP_ID
        req.nonceStr = data.nonceStr
        // An empty partnerId from the server falls back to the configured one; a non-empty value
        // is used as is.
        req.partnerId = if (TextUtils.isEmpty(data.partnerId)) {
            ConfigManager.getInstance().PARTNER_ID
        } else data.partnerId
        req.prepayId = data.prepayId
        // Fixed package value used by the WeChat app-pay request; the other fields are copied from
        // the server order.
        req.packageValue = "Sign=WXPay"
        req.timeStamp = data.timestamp.toString()
        req.sign = data.sign
        // Does nothing if api was never created, because of the safe call.
        api?.sendReq(req)
    }

    /**
     * 支付宝支付
     */
    private fun doAliPay(data: AliOrderBean) {
        // payV2 blocks until the Alipay flow ends, so it runs on its own thread, and the result
        // map is sent to mHandler to be handled on the main thread.
        val payRunnable = Runnable {
            val alipay = PayTask(this)
            val result: Map<String, String> = alipay.payV2(data.orderStr, true)
            Log.i("msp", result.toString())
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    /**
     * 微信支付回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayEvent(event: PayEvent) {
        // Acts only if this screen created a WeChat order; a PayEvent received before any order
        // exists is ignored.
        if (wxOrder != null) {
            //确认支付结果
            DialogHelper.show(this, PayBuyVipDialog(wxOrder?.prepayId!!, false).setListener(object :
                OppositeListener {
                override fun onCancel() {
                    DialogHelper.show(this@OpenVipActivity, PayFailDialog(true).setListener(
                        object : OppositeListener {
                            override fun onCancel() {
                            }

                            override fun onConfirm() {
                            }

                        }))
                }

                override fun onConfirm() {
                    //支付成功的话，展示VIP开通成功
                    DialogHelper.show(this@OpenVipActivity, VipOpenSuccessDialog())
                    vipView()
                }

            }))
        }
    }

    /**
     * Stops the ticker so the runnable stops re-posting, releases the video player, and posts
     * RefreshAccountEvent so other screens reload account data.
     */
    override fun onDestroy() {
        super.onDestroy()
        runnable?.let { handler?.removeCallbacks(it) }
        binding.vvCourse.release()
        //刷新钱包信息
        EventBusHelper.post(RefreshAccountEvent())
    }

    /**
     * Same behaviour as the toolbar's back arrow: members above status 1 leave directly, and
     * others see the retention dialog with the repeated purchase flow.
     */
    override fun onBackPressed() {
        if (SpUser.getStatus() > 1) {
            finish()
        } else {
            DialogHelper.show(this, ExitSubscriptionDialog().setListener(object :
                OppositeListener {
                override fun onCancel() {
                    finish()
                }

                override fun onConfirm() {
                    if (SpFirst.getIsSelectPayWayAgree()) {
                        if (SpUser.getUserInfo().type != 3) {
                            val adapterData = vipAdapter.data
                            for (item in adapterData) {
                                if ((item as VIPBean.Item).select) {
                                    typeTitle = item.title
                                    if (!SpFirst.getIsSelectPayWay()) {
                                        //微信支付下单
                                        viewModel.createWxOrder(item.id)
                                    } else {
                                        //支付宝支付
                                        viewModel.createAliOrder(item.id)
                                    }
                                    break
                                }
                            }
                        } else {
                            //身份变更
                            LoginActivity.start(this@OpenVipActivity, 1, false)
                        }
                    } else {
                        ToastUtil.show("请先阅读并同意《会员服务协议》")
                    }
                }

            }))
        }
    }

    /**
     * Shows the overlay and downloads the plan's SVGA from vipSvagUrl. On success it plays once
     * and then runs the shrink animation. On error it hides the background and jumps straight to
     * the price update, leaving clVipGuideItem visible.
     */
    private fun showVipPriceSvga(){
        binding.ivBg.visibility = View.VISIBLE
        binding.clVipGuideItem.visibility = View.VISIBLE
        val mParser = SVGAParser(this)
        // decodeFromURL needs a valid URL; a malformed imgUrl makes the URL constructor throw
        // before any callback runs.
        mParser.decodeFromURL(URL(vipSvagUrl), object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                binding.svgaVip.setVideoItem(videoItem)
                binding.svgaVip?.loops = 1
                binding.svgaVip?.visibility = View.VISIBLE

                binding.svgaVip.startAnimation()
                binding.svgaVip?.callback = object : SVGACallback {
                    override fun onPause() {
                    }

                    // loops is 1, so onFinished fires after a single play and starts the
                    // shrink-and-move step.
                    override fun onFinished() {
                        showSvgaAnimal()
                    }

                    override fun onRepeat() {
                    }

                    override fun onStep(frame: Int, percentage: Double) {
                    }
                }
            }

            override fun onError() {
                binding.ivBg.visibility = View.GONE
                updateMainPrice(1)
            }
        })
    }
    /**
     * Over 1000 ms with deceleration, it shrinks the SVGA from full size to 0 while translating it
     * toward vCenter; when it ends, the overlay is hidden and the price count-down starts.
     */
    fun showSvgaAnimal(){
        //svga缩放并移动到中心位置的动画
        val scaleXAnimation = ObjectAnimator.ofFloat(binding.svgaVip, "scaleX", 1.0f, 0.0f)
        val scaleYAnimation = ObjectAnimator.ofFloat(binding.svgaVip, "scaleY", 1.0f, 0.0f)
        // The target is vCenter's horizontal centre minus a quarter of the SVGA width. For
        // example, with left 100 and width 200 (centre 200) and an SVGA width of 400, endX is 200
        // − 100 = 100, and translationX is 100 minus the SVGA's current x.
        val endX = binding.vCenter.left + binding.vCenter.width / 2f - binding.svgaVip.width * 0.5f * 0.5f
        val endY = binding.vCenter.top + binding.vCenter.height / 2f - binding.svgaVip.height * 0.5f* 0.5f
        val translateXAnimation = ObjectAnimator.ofFloat(binding.svgaVip, "translationX", endX - binding.svgaVip.x)
        val translateYAnimation = ObjectAnimator.ofFloat(binding.svgaVip, "translationY", endY - binding.svgaVip.y)
        translateXAnimation.duration = 1000
        translateYAnimation.duration = 1000
        scaleXAnimation.duration = 1000
        scaleYAnimation.duration = 1000
        val interpolator = DecelerateInterpolator()
        translateXAnimation.interpolator = interpolator
        translateYAnimation.interpolator = interpolator
        scaleXAnimation.interpolator = interpolator
        scaleYAnimation.interpolator = interpolator
        val set = AnimatorSet()

        // All four animators run in parallel, so scale and movement finish together.
        set.playTogether(translateXAnimation, translateYAnimation, scaleXAnimation, scaleYAnimation)
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)

                // Runs only after the whole set ends, so the price change always follows the
                // animation.
                binding.clVipGuideItem.visibility = View.VISIBLE
                binding.svgaVip.visibility = View.GONE
                binding.ivBg.visibility = View.GONE
                updateMainPrice(1)
            }
        })
        set.start()
    }

    //更新主界面价格
    private fun updateMainPrice(step : Int){
        if(step == 1){
            (vipAdapter.data[0] as VIPBean.Item).money = vipPrice
            vipAdapter.notifyItemChanged(0)
            var item = vipAdapter.data[0] as VIPBean.Item
            // The completion callback decodes an asset SVGA, but both parse callbacks are empty,
            // so nothing is shown.
            scrollNumber(binding.tvVipPrice,item.oldMoney!!,item.money!!) {
                val mParser = SVGAParser(this)
                mParser.decodeFromAssets("vip_item_light_bg.svga", object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                    }

                    override fun onError() {
                    }
                })
            }
            scrollNumber(binding.tvPriceNow,item.oldMoney!!,item.money!!) {
            }
            // This text is set at once but is overwritten on every frame of the tvPriceNow
            // animation above. The label ends as "￥" plus the integer price: 198.5 finishes as
            // ￥198.
            binding.tvPriceNow.text = "￥" + StringShowUtil.floatString((vipAdapter.data[0] as VIPBean.Item).money)
        }
    }

    /**
     * Counts integer values from start to end over 2000 ms and then calls function. Both ends are
     * truncated with toInt, so 298.9 to 198.5 animates 298 to 198.
     */
    private fun scrollNumber(textView: TextView, startValue: Float, endValue: Float,function:()->Unit) {
        val valueAnimator = ValueAnimator.ofInt(startValue.toInt(), endValue.toInt())
        valueAnimator.duration = 2000
        valueAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            textView.text = "￥$value"
        }
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                function()
            }
        })
        valueAnimator.start()
    }

    /**
     * Re-reads the stored channel and redraws the check icons when a PayUpdateEvent arrives on the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdatePay(event: PayUpdateEvent) {
        initPayWay()
    }

    /**
     * Redraws the agreement icon from the stored flag, so the checkbox matches a value changed
     * through PayAgreeEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdatePay(event: PayAgreeEvent) {
        if (SpFirst.getIsSelectPayWayAgree()) {
            binding.cbInfoAgree.setImageResource(R.mipmap.ic_confirm_check)
        } else {
            binding.cbInfoAgree.setImageResource(R.mipmap.ic_confirm_un_check)
        }
    }
}
