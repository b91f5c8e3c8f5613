/*
 * Collects a text description and video settings, then submits a text-to-video generation request.
 * initData asks the view model for the settings config and for templates, looked up by the
 * incoming item's tagId or through a template-id-to-module lookup. The observers in
 * initResponseListener fill the tag list and settings panel and write defaults into sendBean, the
 * one object that gathers every user choice. Submitting runs checkData, then a server word check,
 * then createToVideo. createToVideo either generates directly or first fetches a point cost for
 * confirmation. A five-second timer and the SpReception flags carry the "rate us in the store"
 * round trip across onPause/initResume, and rewarding it adds a trial count.
 */
package com.sw.textvideo.core.creativity.create.text

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrotro.log.KLog
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.textvideo.chache.SpReception
import com.sw.textvideo.core.creativity.CreativityFeatureType
import com.sw.textvideo.core.creativity.bean.CreativityBaseSettingBean
import com.sw.textvideo.core.creativity.bean.CreativityCreateSendBean
import com.sw.textvideo.core.creativity.create.CreativityCreateViewModel
import com.sw.textvideo.core.creativity.create.tag.CreativitySceneStyleAdapter
import com.sw.textvideo.core.creativity.create.tag.CreativityTagStyleAdapter
import com.sw.textvideo.core.creativity.create.util.CreativityHelp
import com.sw.textvideo.core.creativity.dialog.CreativityPlayTagDialog
import com.sw.textvideo.core.creativity.dialog.CreativitySettingNormalListDialog
import com.sw.textvideo.core.creativity.dialog.ReduceScoreTipDialog
import com.sw.textvideo.core.creativity.dialog.WordNoPassDialog
import com.sw.textvideo.core.creativity.index.CreativityIndexListDescBean
import com.sw.textvideo.core.creativity.optimize.OptimizeContentDialog
import com.sw.textvideo.core.creativity.record.CreativityRecordActivity
import com.sw.textvideo.core.login.LoginActivity
import com.sw.textvideo.core.user.dialog.ReceptionContentDialog
import com.sw.textvideo.core.user.dialog.ReceptionSuccessDialog
import com.sw.textvideo.databinding.ActivityCreativityShortVideoBinding
import com.sw.textvideo.event.CreativityProcessEvent
import com.sw.textvideo.event.RefreshAccountEvent
import com.sw.textvideo.interface_.OppositeListener
import com.sw.textvideo.util.CheckIsMemberUtils
import com.sw.textvideo.util.MarketUtil
import com.sw.textvideo.util.WordsTypeUtil
import com.sw.textvideo.util.sensitive.SensitiveWordUtil
import `in`.xiandan.countdowntimer.CountDownTimerSupport
import `in`.xiandan.countdowntimer.OnCountDownTimerListener
import java.io.Serializable
import java.util.Locale
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Screen for the text-to-video feature; state lives in sendBean, the three adapters and their
 * last-selected indexes.
 */
class CreativityShortVideoActivity : BaseMvvmActivity<ActivityCreativityShortVideoBinding, CreativityCreateViewModel>() {

    companion object {

        /**
         * Intent extra key under which start stores the item and initIntentData reads it back.
         */
        private const val VIDEO_FROM_BEAN = "VIDEO_FROM_BEAN"

        /** 输入内容上限 */
        private const val MAX_TEXT_LENGTH = 2000

        /** 免费用户默认分辨率 */
        private const val FREE_RESOLUTION = "480p"

        /** 免费用户默认时长 */
        private const val FREE_DURATION = "5秒"

        /** 当前界面发送类型是文本转视频 */
        private const val SEND_TYPE = "text"

        @JvmStatic
        fun start(context: Activity, bean: CreativityIndexListDescBean.Item) {
            // The cast to Serializable throws ClassCastException at runtime if the item type does
            // not implement Serializable.
            context.startActivity(
                Intent(context, CreativityShortVideoActivity::class.java)
                    .putExtra(VIDEO_FROM_BEAN, bean as Serializable)
            )
        }
    }

    /**
     * Null when the screen is opened without an item; otherwise its tagId, id, title and tip steer
     * template loading, the title and the prefilled text.
     */
    private var fromBean: CreativityIndexListDescBean.Item? = null

    // 获取到的功能模板id
    private var featureModuleId: Int = 0

    // 当前功能的feature类型
    private var creativityFeatureType: Int = CreativityFeatureType.AI_SHORT_DRAMA.id

    // 界面标题
    private var pageTitle: String = CreativityFeatureType.AI_SHORT_DRAMA.description

    /** 是否存在功能模块id */
    private var isHaveModuleId: Boolean = false

    /** 视频生成可配置项 */
    private var videoSettingBean: CreativityBaseSettingBean? = null

    /**
     * Counts 5000 ms in 1000 ms ticks; only onFinish matters, and it marks the store visit as long
     * enough. Nulled in onDestroy, so every use goes through a safe call.
     */
    private var timer: CountDownTimerSupport? = CountDownTimerSupport(5000L, 1000L)


    //拼接的数据对象
    var sendBean: CreativityCreateSendBean = CreativityCreateSendBean()

    // 数据区域
    private val adapterStyle: CreativityTagStyleAdapter by lazy { CreativityTagStyleAdapter() }

    private val adapterSceneStyle: CreativitySceneStyleAdapter by lazy { CreativitySceneStyleAdapter() }

    private val adapterVisualStyle: CreativitySceneStyleAdapter by lazy { CreativitySceneStyleAdapter() }

    /**
     * Index of the selected item in each adapter's data, or -1 when nothing is selected; the click
     * handlers use it to clear the old selection.
     */
    private var lastStylePosition = -1
    private var lastSceneTypePosition = -1
    private var lastVisualStyle = -1
    private var listDate: MutableList<CreativityIndexListDescBean.Item> = mutableListOf()


    /**
     * Falls back to loading templates by feature type only if no list has arrived and no module
     * lookup is running. It then handles a return from the store: if the reception flag is set,
     * the timer is reset, and a trial is granted only when the timer already finished. Example:
     * leave at 0 s, timer finishes at 5 s, return at 8 s, so addTryCountByPraise runs; return at 3
     * s and only the toast appears. Both flags are cleared, so each store trip is judged once.
     */
    override fun initResume() {
        // 获取默认模板
        if (adapterStyle.data.isEmpty() && !isHaveModuleId) {
            viewModel.listTemplateByFeatureType(this, creativityFeatureType)
        }
        refreshTrialCountUI()
        if (SpReception.getReception()) {
            timer?.reset()
            if (SpReception.getReceptionTime()) {
                viewModel.addTryCountByPraise()
            } else {
                ToastUtil.showAtCenter("抱歉 未检测到您的五星好评，请明日再试叭~")
            }
            SpReception.setReception(false)
            SpReception.setReceptionTime(false)
        }
    }

    override fun initIntentData() {
        // Casts to a nullable type, so a missing extra yields null instead of throwing.
        fromBean = intent.getSerializableExtra(VIDEO_FROM_BEAN) as CreativityIndexListDescBean.Item?
    }

    /**
     * Config is requested before the branches so the settings panel loads in every entry path;
     * type and the fixed "text" send type are set before any submission can read sendBean.
     */
    override fun initData() {
        viewModel.getMiniVideoBaseConfig(creativityFeatureType)
        // 初始化发送类型
        sendBean.type = creativityFeatureType
        sendBean.types = SEND_TYPE
        binding.toolbar.tvToolbarRecord.text = "生成记录"
        if (fromBean == null) {
            featureModuleId = 0
            // 直接跳转过来 修改标题
            initFunctionTitle()
        } else {
            // Example: tagId 12 sets featureModuleId to 12 and fetches templates for that module.
            // The title comes from the item if it is non-empty, otherwise the default feature
            // description stays.
            if (fromBean!!.tagId > 0) {
                isHaveModuleId = true
                featureModuleId = fromBean!!.tagId
                // 获取模板列表
                viewModel.listTemplateByFeatureModuleId(featureModuleId)
                // 修改标题
                if (!fromBean?.title.isNullOrEmpty()) {
                    pageTitle = fromBean!!.title.toString()
                }
                initFunctionTitle()
            } else {
                // 获取featureModuleId
                isHaveModuleId = true
                // The module id is unknown here; getModuleIdByTemplateIdResult continues the flow,
                // and that observer also sets the title.
                fromBean?.let { viewModel.getModuleIdByTemplateId(it.id) }
            }
        }
    }

    /**
     *初始化功能标题以及标题提示文字
     */
    private fun initFunctionTitle() {
        // Called again after the module lookup so a title updated from the server reaches both the
        // toolbar and the input hint.
        initTitle(pageTitle)
        CreativityHelp.showHintText(binding.etTextContent, pageTitle)
    }

    override fun initView() {
        // All three lists scroll horizontally; scene and visual style share one adapter class with
        // separate instances.
        binding.rvList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvList.adapter = adapterStyle

        binding.rvScene.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvScene.adapter = adapterSceneStyle

        binding.rvSceneType.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvSceneType.adapter = adapterVisualStyle
    }

    override fun initListener() {
        initToolbarListeners()
        initTextContentListeners()
        initSettingPanelListeners()
        initStyleAdapterListeners()
        initSubmitListener()
        initTimerListener()
    }

    /** 顶部工具栏：智能生成、生成记录 */
    private fun initToolbarListeners() {
        binding.tvIntelligentGeneration.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // User type 3 is sent to the login screen instead of getting the optimize dialog;
                // an empty description is rejected first.
                if (SpUser.getUserInfo().type != 3) {
                    val content: Editable? = binding.etTextContent.text
                    if (content.isNullOrEmpty()) {
                        ToastUtil.showAtCenter("请先输入你的描述")
                        return
                    }
                    DialogHelper.show(
                        this@CreativityShortVideoActivity,
                        OptimizeContentDialog(content.toString(), -1).setListener(object : OptimizeContentDialog.Listener {
                            override fun onConfirm(lyric: String) {
                                // The optimized text replaces the whole input, and the length
                                // filter still caps it at MAX_TEXT_LENGTH.
                                binding.etTextContent.setText(lyric)
                            }
                        })
                    )
                } else {
                    LoginActivity.start(this@CreativityShortVideoActivity, 1, false)
                }
            }
        })
        binding.toolbar.tvToolbarRecord.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                CreativityRecordActivity.start(this@CreativityShortVideoActivity, 3)
            }
        })
    }

    /** 表单输入区域：内容长度限制 + 字数统计 */
    private fun initTextContentListeners() {
        // The filter also truncates text set programmatically, such as template tips, to 2000
        // characters. The counter text hardcodes /2000 to match MAX_TEXT_LENGTH.
        binding.etTextContent.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(MAX_TEXT_LENGTH))
        binding.etTextContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val count = s?.length ?: 0
                // Example: 37 characters shows 37 in purple followed by /2000字; null text counts
                // as 0.
                binding.tvContentCount.text = Html.fromHtml("<font color=\"#7B59FF\">${count}</font>/2000字")
            }
        })
        // The watcher is attached before this prefill, so the counter already reflects the item's
        // tip.
        if (fromBean?.tip != null) {
            binding.etTextContent.setText(fromBean!!.tip!!)
        }
        binding.tvClear.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                binding.etTextContent.setText("")
            }
        })
    }

    /** 视频生成参数设置区域：配置获取失败重试 + 语音 / 比例 / 分辨率 / 时长点击 */
    private fun initSettingPanelListeners() {
        // 参数配置加载失败时点击重新获取
        binding.llSettingErro.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Retry path after getMiniVideoBaseConfigResult delivered null and showed the
                // error row.
                viewModel.getMiniVideoBaseConfig(creativityFeatureType)
            }
        })
        // 声音开关
        binding.clVoice.setOnClickListener {
            // For status 1 the switch may go from on to off but not from off to on. Example:
            // generateAudio true, click sets false; click again shows the member tip and leaves it
            // false.
            if (SpUser.getStatus() == 1 && !sendBean.generateAudio) {
                CheckIsMemberUtils.noVideoLimitTipStr(this, "该功能为会员专属服务，\n开通会员即可畅享使用")
                return@setOnClickListener
            }
            sendBean.generateAudio = !sendBean.generateAudio
            binding.tvVoice.text = if (sendBean.generateAudio) "开" else "关"
        }
        // 视频比例选择
        binding.clRatio.setOnClickListener {
            // videoSettingBean is null until the config arrives, so these pickers do nothing
            // before that.
            val settingBean = videoSettingBean ?: return@setOnClickListener
            DialogHelper.show(
                this,
                CreativitySettingNormalListDialog.newInstance("视频比例", sendBean.ratio, settingBean.data.ratioList)
                    .setListener(object : CreativitySettingNormalListDialog.Listener {
                        override fun onConfirm(name: String) {
                            sendBean.ratio = name
                            binding.tvRatio.text = name
                        }
                    })
            )
        }
        // 分辨率选择（会员限制）
        binding.clResolution.setOnClickListener {
            val settingBean = videoSettingBean ?: return@setOnClickListener
            DialogHelper.show(
                this,
                CreativitySettingNormalListDialog.newInstance("分辨率", sendBean.resolution, settingBean.data.resolutionList)
                    .setListener(object : CreativitySettingNormalListDialog.Listener {
                        override fun onConfirm(name: String) {
                            // Only the exact string "480p" is accepted for status 1; any other
                            // pick shows the member tip and leaves sendBean.resolution unchanged.
                            if (SpUser.getStatus() == 1 && name != FREE_RESOLUTION) {
                                CheckIsMemberUtils.noVideoLimitTipStr(this@CreativityShortVideoActivity, "该功能为会员专属服务，\n开通会员即可畅享使用")
                            } else {
                                sendBean.resolution = name
                                binding.tvResolution.text = name
                            }
                        }
                    })
            )
        }
        // 视频时长选择（会员限制）
        binding.clDuration.setOnClickListener {
            val settingBean = videoSettingBean ?: return@setOnClickListener
            // Durations are integers, shown as strings such as "10秒"; the current value is
            // formatted the same way so the dialog receives it in the same form as the list
            // entries.
            val durationStrList = settingBean.data.durationList.map { "${it}秒" }
            DialogHelper.show(
                this,
                CreativitySettingNormalListDialog.newInstance("视频时长", "${sendBean.duration}秒", durationStrList)
                    .setListener(object : CreativitySettingNormalListDialog.Listener {
                        override fun onConfirm(name: String) {
                            // Example: for status 1, picking "10秒" is refused because it differs
                            // from "5秒"; for others, "10秒" has its suffix removed and parses to
                            // 10.
                            if (SpUser.getStatus() == 1 && name != FREE_DURATION) {
                                CheckIsMemberUtils.noVideoLimitTipStr(this@CreativityShortVideoActivity, "该功能为会员专属服务，\n开通会员即可畅享使用")
                            } else {
                                sendBean.duration = name.removeSuffix("秒").toInt()
                                binding.tvDuration.text = "${sendBean.duration}"
                            }
                        }
                    })
            )
        }
    }

    /** 样式列表（标签 / 景别 / 视觉风格）的点击选中状态切换 */
    private fun initStyleAdapterListeners() {
        // 标签列表：选中自动填入描述框 + 弹出预播弹框
        adapterStyle.setOnItemClickListener { _, _, position ->
            if (lastStylePosition != -1 && lastStylePosition != position) {
                // The previous item is cleared only when a different one is clicked. Re-clicking
                // the same item keeps it selected but still refills the text and reopens the
                // preview. lastStylePosition may already hold an index preselected in
                // applyTemplateList.
                adapterStyle.data[lastStylePosition].isSelect = false
                adapterStyle.notifyItemChanged(lastStylePosition)
            }
            adapterStyle.data[position].isSelect = true
            adapterStyle.notifyItemChanged(position)
            lastStylePosition = position
            // Overwrites whatever the user typed; a null tip empties the field.
            binding.etTextContent.setText(adapterStyle.data[position].tip ?: "")
            DialogHelper.show(
                this,
                CreativityPlayTagDialog(adapterStyle.data[position])
            )
        }
        // 景别列表：单选切换
        adapterSceneStyle.setOnItemClickListener { _, _, position ->
            adapterSceneStyle.release()
            // Single-select with toggle-off. Example: nothing selected, tap 2: item 2 on, code
            // stored. Tap 2 again: off, index -1, cameraShotSize "". Tap 4 while 2 is on: 2 off, 4
            // on, code of 4 stored.
            if (lastSceneTypePosition == -1) {
                // 第一次是空的
                adapterSceneStyle.data[position].isSelect = true
                adapterSceneStyle.notifyItemChanged(position)
                lastSceneTypePosition = position
                sendBean.cameraShotSize = adapterSceneStyle.data[position].code
            } else {
                if (lastSceneTypePosition == position) {
                    // 相同的取消选择
                    adapterSceneStyle.data[position].isSelect = false
                    adapterSceneStyle.notifyItemChanged(position)
                    lastSceneTypePosition = -1
                    sendBean.cameraShotSize = ""
                } else {
                    // 不是相同点击的
                    adapterSceneStyle.data[lastSceneTypePosition].isSelect = false
                    adapterSceneStyle.data[position].isSelect = true
                    adapterSceneStyle.notifyItemChanged(lastSceneTypePosition)
                    adapterSceneStyle.notifyItemChanged(position)
                    lastSceneTypePosition = position
                    sendBean.cameraShotSize = adapterSceneStyle.data[position].code
                }
            }
        }
        // 视觉风格列表：单选切换
        adapterVisualStyle.setOnItemClickListener { _, _, position ->
            adapterVisualStyle.release()
            // Same three cases as the scene list. sendBean.visualStyleList receives the single
            // chosen item's code, or "" when the selection is cleared.
            if (lastVisualStyle == -1) {
                // 第一次是空的
                adapterVisualStyle.data[position].isSelect = true
                adapterVisualStyle.notifyItemChanged(position)
                lastVisualStyle = position
                sendBean.visualStyleList = adapterVisualStyle.data[position].code
            } else {
                if (lastVisualStyle == position) {
                    // 相同的取消选择
                    adapterVisualStyle.data[position].isSelect = false
                    adapterVisualStyle.notifyItemChanged(position)
                    lastVisualStyle = -1
                    sendBean.visualStyleList = ""
                } else {
                    // 不是相同点击的
                    adapterVisualStyle.data[lastVisualStyle].isSelect = false
                    adapterVisualStyle.data[position].isSelect = true
                    adapterVisualStyle.notifyItemChanged(lastVisualStyle)
                    adapterVisualStyle.notifyItemChanged(position)
                    lastVisualStyle = position
                    sendBean.visualStyleList = adapterVisualStyle.data[position].code
                }
            }
        }
    }

    /** 底部提交按钮：未登录拦截到登录页 + 校验后发起请求 */
    private fun initSubmitListener() {
        binding.clVideoContentConfirm.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Type 3 goes to login. Otherwise the local checks must pass before loading
                // starts; checkWordResult hides the loading again.
                if (SpUser.getUserInfo().type != 3) {
                    if (checkData()) {
                        showLoading()
                        // The server word check runs on the text checkData just stored; its
                        // observer continues to createToVideo.
                        viewModel.checkWordBean(sendBean.text)
                    }
                } else {
                    LoginActivity.start(this@CreativityShortVideoActivity, 1, false)
                    return
                }
            }
        })
    }

    /** 试用次数倒计时：倒计时结束后表示用户点击好评超过 5 秒未返回应用，标记位应设为已超时 */
    private fun initTimerListener() {
        // Only onFinish acts; ticks and cancel are ignored, so the flag flips only after the full
        // five seconds.
        timer?.setOnCountDownTimerListener(object : OnCountDownTimerListener {
            override fun onTick(mills: Long) {}
            override fun onFinish() {
                SpReception.setReceptionTime(true)
            }

            override fun onCancel() {}
        })


    }

    /**
     * 弹出单项预览弹框
     */
    private fun showLensPreview(bean: CreativityBaseSettingBean.LensDesc) {
        // Wraps the lens cover and video URLs in a list item, with zero, empty or null for the
        // other fields, so the tag preview dialog can play them.
        val item = CreativityIndexListDescBean.Item(
            0,
            "",
            bean.coverUrl,
            bean.videoUrl,
            0,
            0,
            null
        )
        DialogHelper.show(this, CreativityPlayTagDialog(item))
    }

    /**
     * 好评返回弹框
     */
    private fun showGoodCommentUI(): Boolean {
        // Shown only for users not of type 3 while the praise offer is enabled and AdConfig.IS_SH
        // is false. Returning true tells checkData to stop the submission.
        if (SpUser.getUserInfo().type != 3 && SpReception.getReceptionShow() && !AdConfig.IS_SH) {
            DialogHelper.show(this, ReceptionContentDialog().setListener(object : OppositeListener {
                override fun onConfirm() {
                    // The timer restarts before the store opens, so the five seconds are measured
                    // while the user is away. The reception flag then lets initResume recognise
                    // the return.
                    timer?.reset()
                    timer?.start()
                    SpReception.setReception(true)
                    SpReception.setGoodCommentToApp(true)
                    MarketUtil().goToMarket(this@CreativityShortVideoActivity)
                }

                override fun onCancel() {}
            }))
            return true
        }
        return false
    }

    /** 开始生成视频 */
    private fun createToVideo() {
        // Status 1 generates directly while the trial limit is above 0, else gets the limit tip.
        // Other users fetch the point cost first, and getCreateVideoPointResult asks for
        // confirmation.
        if (SpUser.getStatus() == 1) {
            if (SpUser.getVideoLimit() > 0) {
                viewModel.generalVideoByTextShort(sendBean)
            } else {
                CheckIsMemberUtils.noVideoLimitTip(this)
            }
        } else {
            viewModel.getCreateVideoPoint(sendBean)
        }
    }

    /** 填充标签数据；若传入为空则隐藏 flTag */
    private fun applyTemplateList(bean: CreativityIndexListDescBean?) {
        // Shared by both template results. An empty or null list hides the tag section and leaves
        // the adapter untouched.
        if (bean?.data != null && !bean.data!!.records.isNullOrEmpty()) {
            binding.flTag.visibility = View.VISIBLE
            listDate = bean.data!!.records
            // Preselects the record whose title matches the incoming item. If several match, each
            // is marked but lastStylePosition keeps the highest index.
            if (!fromBean?.title.isNullOrEmpty()) {
                listDate.forEachIndexed { index, item ->
                    if (fromBean?.title == item.title) {
                        item.isSelect = true
                        lastStylePosition = index
                    }
                }
            }
            adapterStyle.setNewInstance(listDate)
        } else {
            binding.flTag.visibility = View.GONE
        }
    }

    /**
     * 前端校验。返回 true 表示可以提交；返回 false 表示已被拦截
     */
    private fun checkData(): Boolean {
        // Order matters: the praise dialog takes priority over the limit tip, and both come before
        // reading the text.
        if (showGoodCommentUI()) return false
        if (SpUser.getStatus() == 1 && SpUser.getVideoLimit() <= 0) {
            CheckIsMemberUtils.noVideoLimitTip(this)
            return false
        }
        val content: Editable? = binding.etTextContent.text
        if (content.isNullOrEmpty()) {
            showToast("请输入描述")
            return false
        }
        // Stored before the sensitive-word check, so sendBean.text holds the latest input even
        // when submission is blocked.
        sendBean.text = content.toString()

        // 校验敏感词
        val contains =
            SensitiveWordUtil.contains(
                WordsTypeUtil.changeT_S(
                    sendBean.text.trim().lowercase(
                        Locale.ROOT
                    )
                )
            )
        if (contains.isFlag) {
            // 有敏感词，弹出框
            val sensitiveWords = contains.sensitiveWords?.joinToString(", ") ?: ""

            DialogHelper.show(
                this, WordNoPassDialog(
                    "温馨提示",
                    sensitiveWords,
                    "我已知晓,去修改",
                    "抱歉，您在描述可能包含敏感词汇，请修改后重试"
                ).setListener(object : WordNoPassDialog.Listener {
                    override fun onConfirm() {
                    }
                })
            )
            return false
        }
        return true
    }

    // 处理接口返回
    override fun initResponseListener() {
        super.initResponseListener()

        // A non-zero module id loads that module's templates and takes its title; zero or a null
        // result falls back to feature-type templates with the default title. The title is
        // refreshed in every case.
        viewModel.getModuleIdByTemplateIdResult.observe(this) {
            if (it != null) {
                featureModuleId = it.featureModuleId
                KLog.e("okh--featureModuleId = $featureModuleId")
                if (featureModuleId != 0) {
                    viewModel.listTemplateByFeatureModuleId(featureModuleId)
                    // 使用接口返回值更新 pageTitle
                    pageTitle = it.title
                } else {
                    viewModel.listTemplateByFeatureType(this, creativityFeatureType)
                }
            } else {
                viewModel.listTemplateByFeatureType(this, creativityFeatureType)
            }
            initFunctionTitle()
        }


        // Proceeds unless the pair's first value is false and its second is non-empty. Example:
        // (false, "abc") shows the dialog; (false, "") and (true, anything) go on to
        // createToVideo.
        viewModel.checkWordResult.observe(this) {
            hideLoading()
            if (!it.first) {
                if (!it.second.isNullOrEmpty()) {
                    // 有敏感词，弹出框
                    DialogHelper.show(
                        this, WordNoPassDialog(
                            "温馨提示",
                            it.second,
                            "我已知晓,去修改",
                            "抱歉，您在描述可能包含敏感词汇，请修改后重试"
                        ).setListener(object : WordNoPassDialog.Listener {
                            override fun onConfirm() {
                            }
                        })
                    )
                    return@observe
                }
            }
            createToVideo()
        }

        viewModel.getLimitCountResult.observe(this) {
            // A successful limit refresh only redraws the trial counter.
            if (it) {
                refreshTrialCountUI()
            }
        }

        viewModel.addTryCountByPraiseResult.observe(this) {
            // Turning off receptionShow makes refreshTrialCountUI show the real limit and stops
            // showGoodCommentUI from offering praise again; getLimitCount then refreshes the
            // number.
            if (it) {
                // 重新获取,让其不弹出好评弹框
                SpReception.setReceptionShow(false)
                DialogHelper.show(this, ReceptionSuccessDialog())
                viewModel.getLimitCount()
            }
        }

        viewModel.listTemplateByFeatureModuleIdResult.observe(this) {
            applyTemplateList(it)
        }
        viewModel.listTemplateByFeatureTypeResult.observe(this) {
            applyTemplateList(it)
        }

        // A null point result just ends loading. A false confirmation goes to the not-enough-score
        // handling instead of generating.
        viewModel.getCreateVideoPointResult.observe(this) {
            hideLoading()
            if (it != null) {
                DialogHelper.show(
                    this, ReduceScoreTipDialog(it.cost)
                        .setListener(object : ReduceScoreTipDialog.Listener {
                            override fun onConfirm(isCanCreate: Boolean) {
                                if (isCanCreate) {
                                    viewModel.generalVideoByTextShort(sendBean)
                                } else {
                                    CheckIsMemberUtils.CheckNoMemberNoEnoughScoreFA(this@CreativityShortVideoActivity)
                                }
                            }
                        })
                )
            }
        }

        viewModel.getRandomTipResult.observe(this) {
            if (it != null) {
                // A random tip replaces the input only when it is non-empty.
                if (!it.data.tip.isNullOrEmpty()) {
                    binding.etTextContent.setText(it.data.tip)
                }
            }
        }
        viewModel.generalVideoByTextShortResult.observe(this) {
            // After success the record screen opens and the limit is refreshed only for status 1
            // users with a remaining limit; a failure only hides the loading.
            if (it) {
                ToastUtil.showAtCenter("提交成功")
                EventBusHelper.post(CreativityProcessEvent())
                CreativityRecordActivity.start(this, 3)
                //更新用户信息
                if (SpUser.getStatus() == 1 && SpUser.getVideoLimit() > 0) {
                    viewModel.getLimitCount()
                }
            } else {
                hideLoading()
            }
        }

        viewModel.getMiniVideoBaseConfigResult.observe(this) { setting ->
            if (setting != null) {
                videoSettingBean = setting
                bindSettingUI(setting)
            } else {
                binding.clParameterSetting.visibility = View.GONE
                binding.llSettingErro.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 将服务端返回的视频配置项渲染到 UI：
     * 1. 顶部分组：语音（音开关）/ 视频比例
     * 2. 底部分组：分辨率 / 视频时长
     * 3. 景别列表 / 视觉风格列表（如果有值才展示）
     */
    private fun bindSettingUI(setting: CreativityBaseSettingBean) {
        // Each group appears when at least one of its two lists has entries; every non-empty
        // list's first entry becomes the default in sendBean and the label.
        binding.clParameterSetting.visibility = View.VISIBLE
        binding.llSettingErro.visibility = View.GONE

        // 顶部分组：语音 / 比例（只要服务端返回了有效项就展示分组）
        val audioList = setting.data.audioList
        val ratioList = setting.data.ratioList
        if (!audioList.isNullOrEmpty() || !ratioList.isNullOrEmpty()) {
            binding.clFun1.visibility = View.VISIBLE
            if (audioList.isNullOrEmpty()) {
                binding.clVoice.visibility = View.GONE
            } else {
                binding.clVoice.visibility = View.VISIBLE
                // 状态为1时仅当所有可选值都为开才默认开启，否则取第一个值
                val temp = audioList[0]
                // For status 1, audio defaults on only if every entry is true: [true, false] gives
                // off, [true] gives on. Others take the first entry.
                sendBean.generateAudio = if (SpUser.getStatus() == 1) audioList.all { it } else temp
                binding.tvVoice.text = if (sendBean.generateAudio == true) "开" else "关"
            }
            if (ratioList.isNullOrEmpty()) {
                binding.clRatio.visibility = View.GONE
            } else {
                binding.tvRatio.visibility = View.VISIBLE
                sendBean.ratio = ratioList[0]
                binding.tvRatio.text = ratioList[0]
            }
        }

        // 底部分组：分辨率 / 时长
        val resolutions = setting.data.resolutionList
        val durations = setting.data.durationList
        if (!resolutions.isNullOrEmpty() || !durations.isNullOrEmpty()) {
            binding.clFun2.visibility = View.VISIBLE
            if (resolutions.isNullOrEmpty()) {
                binding.clResolution.visibility = View.GONE
            } else {
                binding.clResolution.visibility = View.VISIBLE
                sendBean.resolution = resolutions[0]
                binding.tvResolution.text = resolutions[0]
            }
            if (durations.isNullOrEmpty()) {
                binding.clDuration.visibility = View.GONE
            } else {
                binding.clDuration.visibility = View.VISIBLE
                // Duration is stored as an integer and shown without the 秒 suffix.
                sendBean.duration = durations[0]
                binding.tvDuration.text = "${durations[0]}"
            }
        }

        // 上层：景别列表（只要服务端返回了有效值才展示整个“景别”分组）
        val cameraShotSizeList = setting.data.cameraShotSizeList
        if (!cameraShotSizeList.isNullOrEmpty()) {
            binding.clScene.visibility = View.VISIBLE
            // toMutableList hands each adapter its own new list, separate from the config's lists.
            adapterSceneStyle.setNewInstance(cameraShotSizeList.toMutableList())
        } else {
            binding.clScene.visibility = View.GONE
        }

        // 下层：视觉风格列表（逻辑基本同上）
        val visualStyleList = setting.data.visualStyleList
        if (!visualStyleList.isNullOrEmpty()) {
            binding.clSceneType.visibility = View.VISIBLE
            adapterVisualStyle.setNewInstance(visualStyleList.toMutableList())
        } else {
            binding.clSceneType.visibility = View.GONE
        }
    }

    override fun onPause() {
        super.onPause()
        // Both style adapters are released whenever the screen leaves the foreground.
        adapterVisualStyle.release()
        adapterSceneStyle.release()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Clears the store-visit flag, then stops and drops the timer, so later safe calls on it
        // do nothing.
        SpReception.setGoodCommentToApp(false)

        timer?.stop()
        timer = null
        adapterSceneStyle.release()
        adapterVisualStyle.release()
    }

    /**
     * Delivered on the main thread, which LiveData.observe and view updates require; useEventBus
     * returning true covers this subscriber.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshAccountEvent(event: RefreshAccountEvent) {
        // 账号刷新后重新检查好评状态并刷新试用次数显示
        viewModel.hasChatPraiseRecordResult.removeObservers(this)
        viewModel.hasChatPraiseRecordResult.observe(this) { bean ->
            if (bean?.list != null) {
                KLog.e("mmm+" + bean.list!!.type)
                // A record type above 0 disables the praise offer; 0 or less enables it; a null
                // list disables it.
                val type = bean.list!!.type
                if (type > 0) {
                    KLog.e("mmm+超过记录")
                    SpReception.setReceptionShow(false)
                } else {
                    KLog.e("有进来设置正常")
                    SpReception.setReceptionShow(true)
                }
                KLog.e("mmm+" + SpReception.getReceptionShow())
            } else {
                SpReception.setReceptionShow(false)
            }
            refreshTrialCountUI()
        }

        viewModel.chatCheckStoreResult.removeObservers(this)
        viewModel.chatCheckStoreResult.observe(this) {
            // A true store check leads to the praise-record query, whose observer above sets the
            // flag and refreshes.
            if (it) {
                KLog.e("mmm+在应用市场上")
                viewModel.hasChatPraiseRecord()
            } else {
                KLog.e("mmm+不在应用市场上")
                SpReception.setReceptionShow(false)
                refreshTrialCountUI()
            }

        }
        KLog.e("mmm+AdConfig的值" + !AdConfig.IS_SH)
        // Only status 1 users on a store-checked build reach the server chain; every other path
        // disables the offer and refreshes at once.
        if (SpUser.getStatus() == 1) {
            // 判断当前版本是否应用市场
            if (MarketUtil.goToCheckMarket(this)) {
                viewModel.chatCheckStore()
            } else {
                SpReception.setReceptionShow(false)
                refreshTrialCountUI()
            }
        } else {
            SpReception.setReceptionShow(false)
            refreshTrialCountUI()
        }
    }

    private fun refreshTrialCountUI() {
        // Status 1 sees the counter. While the praise offer is available and IS_SH is false it
        // shows a fixed 1 regardless of the real limit. Example: limit 0 with the offer on shows
        // 1. Other statuses hide it.
        if (SpUser.getStatus() == 1) {
            binding.tvDrawLimit.visibility = View.VISIBLE
            if (SpReception.getReceptionShow() && !AdConfig.IS_SH) {
                binding.tvDrawLimit.text = "当前试用次数：1次"
            } else {
                binding.tvDrawLimit.text = "当前试用次数：${SpUser.getVideoLimit()}次"
            }
        } else {
            binding.tvDrawLimit.visibility = View.GONE
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_creativity_short_video
    }

    /**
     * Returning true opts the screen into EventBus, which onRefreshAccountEvent needs.
     */
    override fun useEventBus(): Boolean = true
}
