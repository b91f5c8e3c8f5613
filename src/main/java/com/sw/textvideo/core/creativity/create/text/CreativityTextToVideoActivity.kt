/*
 * Collects a text prompt and video settings, then submits a text-to-video generation request
 * through CreativityCreateViewModel. The launching template bean is read first, and the template
 * chip list is loaded by module id, by template id, or by feature type. The server base config
 * fills the parameter panel and seeds sendBean with defaults. The user's choices flow into the
 * shared sendBean, which becomes the request on submit. Submitting runs local checks, then a
 * server word check, then either a trial-count branch or a point-cost confirmation, before the
 * record page opens; a praise flow backed by a countdown timer and SpReception flags can add trial
 * counts.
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
import androidx.recyclerview.widget.RecyclerView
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
import com.sw.textvideo.core.creativity.create.tag.CreativityFeatureTagIdBean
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
import com.sw.textvideo.databinding.ActivityCreativityTextToVideoBinding
import com.sw.textvideo.event.CreativityProcessEvent
import com.sw.textvideo.event.RefreshAccountEvent
import com.sw.textvideo.interface_.OppositeListener
import com.sw.textvideo.util.CheckIsMemberUtils
import com.sw.textvideo.util.MarketUtil
import com.sw.textvideo.util.WordsTypeUtil
import com.sw.textvideo.util.sensitive.SensitiveWordUtil
import `in`.xiandan.countdowntimer.CountDownTimerSupport
import `in`.xiandan.countdowntimer.OnCountDownTimerListener
import java.util.Locale
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 文本转视频页面
 */
class CreativityTextToVideoActivity : BaseMvvmActivity<ActivityCreativityTextToVideoBinding, CreativityCreateViewModel>() {

    companion object {
        /**
         * Intent extra key for the serializable template item that start() attaches and
         * initIntentData() reads back.
         */
        private const val VIDEO_FROM_BEAN = "VIDEO_FROM_BEAN"

        /**
         * Sent as sendBean.types on every request from this page, next to the numeric feature
         * type.
         */
        private const val SEND_TYPE = "text"
        /**
         * Drives both the input LengthFilter and the "n/2000字" counter, so changing it keeps the
         * two consistent.
         */
        private const val MAX_TEXT_LENGTH = 2000

        /**
         * Compared against the dialog's display string, which carries the "秒" suffix, not against
         * the integer sendBean.duration.
         */
        private const val FREE_DURATION = "5秒"
        private const val FREE_RESOLUTION = "480p"

        /**
         * Puts the template item into the intent under VIDEO_FROM_BEAN; the item must be
         * Serializable for getSerializableExtra to restore it.
         */
        @JvmStatic
        fun start(context: Activity, bean: CreativityIndexListDescBean.Item) {
            val intent = Intent(context, CreativityTextToVideoActivity::class.java)
            intent.putExtra(VIDEO_FROM_BEAN, bean)
            context.startActivity(intent)
        }
    }

    override fun getLayout(): Int = R.layout.activity_creativity_text_to_video

    override fun useEventBus(): Boolean = true

    private var fromBean: CreativityIndexListDescBean.Item? = null //首页模板传递的实体类
    /**
     * Set in initData whenever a template bean arrives, so initResume skips its own feature-type
     * list request for that launch.
     */
    private var isHaveModuleId = false

    private var videoSettingBean: CreativityBaseSettingBean? = null // 用于存储参数配置请求回来的数据，用来处理UI显隐

    /**
     * Counts down 5000 ms in 1000 ms ticks; only onFinish matters, where it marks that the praise
     * wait is complete.
     */
    private var timer: CountDownTimerSupport? = CountDownTimerSupport(5000, 1000)  //好评计时器

    /**
     * Holds every choice made on this page (text, audio, ratio, resolution, duration, lens and
     * visual codes) and is passed whole to the view model on submit.
     */
    var sendBean = CreativityCreateSendBean()

    private var creativityFeatureType = CreativityFeatureType.TEXT_TO_VIDEO.id  //配置详细参数要用
    private var pageTitle = CreativityFeatureType.TEXT_TO_VIDEO.description

    /**
     * Stays 0 when no module is known; a non-zero value from a bean or the template-id lookup
     * selects the by-module list request.
     */
    private var featureModuleId = 0
    private var listDate: MutableList<CreativityIndexListDescBean.Item> = mutableListOf()

    private val adapterStyle: CreativityTagStyleAdapter by lazy { CreativityTagStyleAdapter() }
    private val adapterSceneStyle: CreativitySceneStyleAdapter by lazy { CreativitySceneStyleAdapter() }
    private val adapterVisualStyle: CreativitySceneStyleAdapter by lazy { CreativitySceneStyleAdapter() }
    /**
     * The value -1 means nothing is selected; each value must be a valid index into its adapter's
     * data when it is not -1.
     */
    private var lastStylePosition = -1                //记录前一个选中位置，标签列表
    private var lastSceneTypePosition = -1           //记录前一个选中位置，镜头列表
    private var lastVisualStyle = -1                //记录前一个选中位置，画面效果列表

    // ===== 页面初始化 =====

    override fun initResume() {
        // While the chip list is empty and no template drove this launch, every resume requests
        // the feature-type list again, so a failed first load gets retried.
        if (adapterStyle.data.isNullOrEmpty() && !isHaveModuleId) {
            viewModel.listTemplateByFeatureType(this, creativityFeatureType)  // 都为空，根据文本转视频调用列表
        }
        refreshTrialCountUI()

        // 这里处理返回的好评，当getReception() = true就表示返回
        if (SpReception.getReception()) {
            // Stops the praise countdown on return, so receptionTime is true only if the full 5 s
            // ran out while the user was away.
            timer?.reset()

            if (SpReception.getReceptionTime()) {
                viewModel.addTryCountByPraise()
            } else {
                ToastUtil.showAtCenter("抱歉 未检测到您的五星好评，请明日再试叭~")
            }
            SpReception.setReception(false)  // 重置为false，不然就一直重试了
            SpReception.setReceptionTime(false)  // 重置为false，五秒时长是否完成
        }
    }

    override fun initIntentData() {
        // The cast is nullable, so a launch without the extra leaves fromBean null and takes the
        // plain text-to-video path in initData.
        fromBean = intent.getSerializableExtra(VIDEO_FROM_BEAN) as CreativityIndexListDescBean.Item?
    }

    override fun initData() {
        viewModel.getMiniVideoBaseConfig(creativityFeatureType)

        sendBean.type = creativityFeatureType
        sendBean.types = SEND_TYPE

        binding.toolbar.tvToolbarRecord.text = "生成记录"
        // There are three paths: no bean keeps module 0 and relies on initResume's feature-type
        // request; a positive tagId loads by module id directly; any other bean first resolves its
        // module from the template id.
        if (fromBean == null) {
            featureModuleId = 0
            initFunctionTitle()
        } else {
            // Here the bean's title, when present, replaces the default feature description for
            // both the toolbar title and the input hint.
            if (fromBean!!.tagId > 0) {
                isHaveModuleId = true
                featureModuleId = fromBean!!.tagId
                viewModel.listTemplateByFeatureModuleId(featureModuleId)
                if (!fromBean!!.title.isNullOrEmpty()) {
                    pageTitle = fromBean!!.title.toString()
                }
                initFunctionTitle()
            } else {
                // The title is not set here; the getModuleIdByTemplateIdResult observer sets it
                // and calls initFunctionTitle once the lookup returns.
                isHaveModuleId = true
                val templateId = fromBean!!.id
                viewModel.getModuleIdByTemplateId(templateId)     //点击模板进入的
            }
        }
    }

    //初始化页面标题
    private fun initFunctionTitle() {
        initTitle(pageTitle)
        CreativityHelp.showHintText(binding.etTextContent, pageTitle)
    }

    override fun initView() {
        binding.rvList.layoutManager = LinearLayoutManager(this@CreativityTextToVideoActivity, RecyclerView.HORIZONTAL, false)
        binding.rvList.adapter = adapterStyle

        binding.rvScene.layoutManager = LinearLayoutManager(this@CreativityTextToVideoActivity, RecyclerView.HORIZONTAL, false)
        binding.rvScene.adapter = adapterSceneStyle

        binding.rvSceneType.layoutManager = LinearLayoutManager(this@CreativityTextToVideoActivity, RecyclerView.HORIZONTAL, false)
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

    // ===== 顶部工具栏 =====

    private fun initToolbarListeners() {
        // AI优化
        binding.tvIntelligentGeneration.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                val vipType = SpUser.getUserInfo().type
                if (vipType != 3) { //游客模式检查
                    val descripbe = binding.etTextContent.text
                    if (!descripbe.isNullOrEmpty()) {
                        val dialog = OptimizeContentDialog(descripbe.toString(), -1) // 将输入的描述传到dialog中优化，确认后回填
                            .setListener(object : OptimizeContentDialog.Listener {
                                override fun onConfirm(lyric: String) {
                                    binding.etTextContent.setText(lyric)
                                }
                            })
                        DialogHelper.show(this@CreativityTextToVideoActivity, dialog)
                    } else {
                        ToastUtil.showAtCenter("请先输入你的描述")
                    }
                } else {
                    LoginActivity.start(this@CreativityTextToVideoActivity, 1, false)   //游客登录
                }
            }
        })

        // 生成记录
        binding.toolbar.tvToolbarRecord.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                CreativityRecordActivity.start(this@CreativityTextToVideoActivity, 3)
            }
        })
    }

    // ===== 描述输入框 =====

    private fun initTextContentListeners() {
        // The filter truncates pasted or typed text at MAX_TEXT_LENGTH, so the counter below can
        // never show more than 2000.
        binding.etTextContent.filters = arrayOf(InputFilter.LengthFilter(MAX_TEXT_LENGTH))
        binding.etTextContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val length = s?.length ?: 0
                // Recomputed after every edit, including programmatic setText calls; for example
                // 37 characters renders "37/2000字" with only 37 colored.
                binding.tvContentCount.text = Html.fromHtml("<font color=\"#7B59FF\">${length}</font>/${MAX_TEXT_LENGTH}字")
            }
        })

        //带入模板的提示文本
        if (fromBean != null && fromBean!!.tip != null) {
            // Pre-fills the template's tip; later chip taps and the AI-optimize confirm overwrite
            // the whole field.
            binding.etTextContent.setText(fromBean!!.tip)
        }

        // 清空文本
        binding.tvClear.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                binding.etTextContent.setText("")
            }
        })
    }

    // ===== 参数设置 =====

    private fun initSettingPanelListeners() {
        // 重新获取配置列表
        binding.llSettingErro.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                viewModel.getMiniVideoBaseConfig(creativityFeatureType)
            }
        })

        // 声音开/关
        binding.clVoice.setOnClickListener {
            // When status is 1, audio can be switched off but never switched on; every other
            // status toggles freely.
            if (SpUser.getStatus() == 1 && !sendBean.generateAudio) {   //未开启的时候不让开启
                CheckIsMemberUtils.noVideoLimitTipStr(this@CreativityTextToVideoActivity, "该功能为会员专属服务，\n开通会员即可畅享使用")
            } else {
                sendBean.generateAudio = !sendBean.generateAudio
                binding.tvVoice.text = if (sendBean.generateAudio) "开" else "关"
            }
        }

        // 选择比例
        binding.clRatio.setOnClickListener {
            // Taps do nothing until getMiniVideoBaseConfig has returned a config; the same guard
            // applies to the resolution and duration pickers.
            val videoSettingBean = this.videoSettingBean ?: return@setOnClickListener
            val dialog = CreativitySettingNormalListDialog
                .newInstance("视频比例", sendBean.ratio, videoSettingBean.data.ratioList)
                .setListener(object : CreativitySettingNormalListDialog.Listener {
                    override fun onConfirm(name: String) {
                        sendBean.ratio = name
                        binding.tvRatio.text = name
                    }
                })
            DialogHelper.show(this, dialog)
        }

        // 选择分辨率
        binding.clResolution.setOnClickListener {
            val videoSettingBean = this.videoSettingBean ?: return@setOnClickListener
            val dialog = CreativitySettingNormalListDialog
                .newInstance("分辨率", sendBean.resolution, videoSettingBean.data.resolutionList)
                .setListener(object : CreativitySettingNormalListDialog.Listener {
                    override fun onConfirm(name: String) {

                        // 需要拦截非免费项，并提示
                        if (SpUser.getStatus() == 1 && name != FREE_RESOLUTION) {
                            CheckIsMemberUtils.noVideoLimitTipStr(this@CreativityTextToVideoActivity, "该功能为会员专属服务，\n开通会员即可畅享使用")
                        } else {
                            sendBean.resolution = name
                            binding.tvResolution.text = name
                        }
                    }
                })
            DialogHelper.show(this, dialog)
        }

        // 选择视频时长
        binding.clDuration.setOnClickListener {
            // 需要拦截非免费项，并提示
            val videoSettingBean = this.videoSettingBean ?: return@setOnClickListener
            // Durations are shown as strings such as "5秒", and the current value is passed in the
            // same form so the dialog can match it.
            val list = videoSettingBean.data.durationList.map { "${it}秒" }
            val dialog = CreativitySettingNormalListDialog
                .newInstance("视频时长", "${sendBean.duration}秒", list)
                .setListener(object : CreativitySettingNormalListDialog.Listener {
                    override fun onConfirm(name: String) {
                        if (SpUser.getStatus() == 1 && name != FREE_DURATION) {
                            CheckIsMemberUtils.noVideoLimitTipStr(this@CreativityTextToVideoActivity, "该功能为会员专属服务，\n开通会员即可畅享使用")
                        } else {
                            // Reverses the display mapping, e.g. "10秒" becomes 10; tvDuration
                            // shows the bare number.
                            sendBean.duration = name.removeSuffix("秒").toInt()
                            binding.tvDuration.text = "${sendBean.duration}"
                        }
                    }
                })
            DialogHelper.show(this, dialog)
        }
    }

    // ===== 风格列表 Adapter 点击 =====

    private fun initStyleAdapterListeners() {
        // 模板选择
        adapterStyle.setOnItemClickListener { adapter, view, position ->
            if (lastStylePosition != -1 && lastStylePosition != position) {
                (adapterStyle.data[lastStylePosition] as CreativityIndexListDescBean.Item).isSelect = false
                // Clears the old chip before marking the new one, keeping at most one template
                // chip selected.
                adapterStyle.notifyItemChanged(lastStylePosition)
            }
            (adapterStyle.data[position] as CreativityIndexListDescBean.Item).isSelect = true
            adapterStyle.notifyItemChanged(position)
            lastStylePosition = position
            // Replaces the user's current text with the tapped template's tip, or with empty text
            // when the tip is null, then previews the template.
            binding.etTextContent.setText(adapterStyle.data[position]?.tip ?: "")
            val dialog = CreativityPlayTagDialog(adapterStyle.data[position]!!)
            DialogHelper.show(this@CreativityTextToVideoActivity, dialog)
        }

        //镜头
        adapterSceneStyle.setOnItemClickListener { adapter, view, position ->
            adapterSceneStyle.release()
            // Works as a single-select toggle. From -1, tapping 2 selects it and stores its code.
            // Tapping 2 again clears it and sends an empty cameraShotSize. Tapping 4 while 2 is
            // selected swaps the selection and stores 4's code. release() runs first on every tap.
            if (lastSceneTypePosition == -1) {
                (adapterSceneStyle.data[position] as CreativityBaseSettingBean.LensDesc).isSelect = true
                adapterSceneStyle.notifyItemChanged(position)

                lastSceneTypePosition = position
                sendBean.cameraShotSize = (adapterSceneStyle.data[position] as CreativityBaseSettingBean.LensDesc).code
            } else if (lastSceneTypePosition == position) {
                (adapterSceneStyle.data[position] as CreativityBaseSettingBean.LensDesc).isSelect = false
                adapterSceneStyle.notifyItemChanged(position)

                lastSceneTypePosition = -1
                sendBean.cameraShotSize = ""
            } else {
                (adapterSceneStyle.data[lastSceneTypePosition] as CreativityBaseSettingBean.LensDesc).isSelect = false
                (adapterSceneStyle.data[position] as CreativityBaseSettingBean.LensDesc).isSelect = true

                adapterSceneStyle.notifyItemChanged(lastSceneTypePosition)
                adapterSceneStyle.notifyItemChanged(position)

                lastSceneTypePosition = position
                sendBean.cameraShotSize = (adapterSceneStyle.data[position] as CreativityBaseSettingBean.LensDesc).code
            }
        }

        //画面效果
        adapterVisualStyle.setOnItemClickListener { adapter, view, position ->
            adapterVisualStyle.release()
            // Uses the same toggle rules as the lens list, writing the chosen code, or an empty
            // string, into sendBean.visualStyleList.
            if (lastVisualStyle == -1) {
                (adapterVisualStyle.data[position] as CreativityBaseSettingBean.LensDesc).isSelect = true
                adapterVisualStyle.notifyItemChanged(position)

                lastVisualStyle = position
                sendBean.visualStyleList = (adapterVisualStyle.data[position] as CreativityBaseSettingBean.LensDesc).code
            } else if (lastVisualStyle == position) {
                (adapterVisualStyle.data[position] as CreativityBaseSettingBean.LensDesc).isSelect = false
                adapterVisualStyle.notifyItemChanged(position)

                lastVisualStyle = -1
                sendBean.visualStyleList = ""
            } else {
                (adapterVisualStyle.data[lastVisualStyle] as CreativityBaseSettingBean.LensDesc).isSelect = false
                (adapterVisualStyle.data[position] as CreativityBaseSettingBean.LensDesc).isSelect = true

                adapterVisualStyle.notifyItemChanged(lastVisualStyle)
                adapterVisualStyle.notifyItemChanged(position)

                lastVisualStyle = position
                sendBean.visualStyleList = (adapterVisualStyle.data[position] as CreativityBaseSettingBean.LensDesc).code
            }
        }
    }

    // ===== 底部确认按钮 =====

    private fun initSubmitListener() {
        binding.clVideoContentConfirm.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // 游客处理
                val typecheck = SpUser.getUserInfo().type
                // Type 3 is sent to login. Everyone else goes through checkData, then a server
                // word check whose result observer continues to createToVideo.
                if (typecheck != 3) {
                    if (checkData()) {
                        // The loading indicator is hidden in checkWordResult,
                        // getCreateVideoPointResult, or a failed generalVideoByTextResult.
                        showLoading()
                        viewModel.checkWordBean(sendBean.text)
                    }
                } else {
                    LoginActivity.start(this@CreativityTextToVideoActivity, 1, false)
                }
            }
        })
    }

    // ===== 计时器监听 =====

    private fun initTimerListener() {
        timer?.setOnCountDownTimerListener(object : OnCountDownTimerListener {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                // Read back in initResume to decide whether the praise reward request is made.
                SpReception.setReceptionTime(true)
            }

            override fun onCancel() {}
        })
    }

    private fun showLensPreview(lensDesc: CreativityBaseSettingBean.LensDesc) {
        val item = CreativityIndexListDescBean.Item(0, "", lensDesc.coverUrl, lensDesc.videoUrl, 0, 0, null)
        val dialog = CreativityPlayTagDialog(item)
        DialogHelper.show(this, dialog)
    }


    /**
     * Returns true only when it shows the praise dialog, which makes checkData abort this
     * submission.
     */
    private fun showGoodCommentUI(): Boolean {
        //好评引导
        val isCanShow = SpUser.getUserInfo().type != 3 && SpReception.getReceptionShow() && !AdConfig.IS_SH
        if (isCanShow) {
            DialogHelper.show(this, ReceptionContentDialog()
                .setListener(object : OppositeListener {
                    override fun onConfirm() {
                        // Restarts the 5 s countdown just before leaving for the store; the
                        // reception flag makes the next initResume evaluate the outcome.
                        timer?.reset()
                        timer?.start()

                        SpReception.setReception(true)
                        SpReception.setGoodCommentToApp(true)

                        MarketUtil().goToMarket(this@CreativityTextToVideoActivity)
                    }

                    override fun onCancel() {
                    }
                }))
            return true
        }

        return false
    }

    private fun createToVideo() {
        // Status 1 spends trial counts and submits directly while getVideoLimit() > 0. Any other
        // status first fetches the point cost, and submission waits for ReduceScoreTipDialog.
        val type = SpUser.getStatus()
        if (type == 1) {
            if (SpUser.getVideoLimit() > 0) {
                viewModel.generalVideoByText(sendBean)
            } else {
                CheckIsMemberUtils.noVideoLimitTip(this@CreativityTextToVideoActivity)
            }
        } else {
            //先获取生成所需扣点
            viewModel.getCreateVideoPoint(sendBean)
        }
    }

    private fun applyTemplateList(bean: CreativityIndexListDescBean?) {
        // An empty or null records list hides the chip area and leaves the adapter's previous data
        // in place.
        if (!bean?.data?.records.isNullOrEmpty()) {
            binding.flTag.visibility = View.VISIBLE
            listDate = bean!!.data!!.records!!

            //判断是否是选中的定位
            if (!fromBean?.title.isNullOrEmpty()) {
                // Pre-selects the chip whose title equals the launching template's title; if
                // several match, the last one becomes lastStylePosition.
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

    // ===== 数据校验 =====

    private fun checkData(): Boolean {
        // The checks run in a fixed order: praise prompt, trial count, empty text, then local
        // sensitive words. The first failing check stops submission, and sendBean.text is set only
        // once text is present.
        if (showGoodCommentUI()) {
            return false
        }

        // This repeats createToVideo's limit check before any network call, so a status-1 user
        // with no counts never reaches the server word check.
        if (SpUser.getStatus() == 1 && SpUser.getVideoLimit() <= 0) {
            CheckIsMemberUtils.noVideoLimitTip(this@CreativityTextToVideoActivity)
            return false
        }

        // 输入文本
        val descripe = binding.etTextContent.text
        if (descripe.isNullOrEmpty()) {
            showToast("请输入描述")
            return false
        } else {
            sendBean.text = descripe.toString()
        }

        // Trims, lowercases with Locale.ROOT, and converts traditional to simplified before
        // matching; sendBean.text itself keeps the original text.
        val trim = sendBean.text.trim()
        val sWord = trim.lowercase(Locale.ROOT)  //转小写后再做繁简转换，然后检测敏感词
        val sensitiveWordBean = SensitiveWordUtil.contains(WordsTypeUtil.changeT_S(sWord))
        if (sensitiveWordBean.isFlag) {
            val stringBuilder = sensitiveWordBean.sensitiveWords?.joinToString(separator = ", ") ?: ""
            val words = stringBuilder.toString()
            //显示内容敏感文字弹框
            DialogHelper.show(this, WordNoPassDialog("温馨提示", words, "我已知晓,去修改", "抱歉，您在描述可能包含敏感词汇，请修改后重试")
                .setListener(object : WordNoPassDialog.Listener {
                    override fun onConfirm() {
                    }
                }))
            return false
        }
        return true
    }

    // ===== LiveData 观察者 =====

    override fun initResponseListener() {
        super.initResponseListener()

        // 模板配置信息获取
        viewModel.getModuleIdByTemplateIdResult.observe(this) { bean: CreativityFeatureTagIdBean? ->
            bean?.let { it ->
                featureModuleId = it.featureModuleId
                KLog.e("okh--featureModuleId = $featureModuleId")

                // A zero module id falls back to the feature-type list, the same request made when
                // the lookup returns null.
                if (featureModuleId != 0) {
                    viewModel.listTemplateByFeatureModuleId(featureModuleId)
                    pageTitle = it.title
                } else {
                    viewModel.listTemplateByFeatureType(this, creativityFeatureType)
                }
            } ?: run {
                viewModel.listTemplateByFeatureType(this, creativityFeatureType)  // 都为空，根据文本转视频调用列表
            }
            // Runs on every lookup result, so pageTitle is already updated when a non-zero module
            // id came back.
            initFunctionTitle()
        }

        // 敏感词检查结果
        viewModel.checkWordResult.observe(this) { pair ->
            hideLoading()
            val isSuccess = pair.first
            val checkBackMsg = pair.second
            // Only a failure that carries a message stops here; every other result proceeds to
            // createToVideo.
            if (!isSuccess && !checkBackMsg.isNullOrEmpty()) {
                //显示内容敏感文字弹框
                DialogHelper.show(this, WordNoPassDialog("温馨提示", checkBackMsg, "我已知晓,去修改", "抱歉，您在描述可能包含敏感词汇，请修改后重试")
                    .setListener(object : WordNoPassDialog.Listener {
                        override fun onConfirm() {
                        }
                    }))
                return@observe
            }
            createToVideo()
        }

        //获取次数
        viewModel.getLimitCountResult.observe(this) {
            if (it) {
                refreshTrialCountUI()
            }
        }

        //好评添加次数
        viewModel.addTryCountByPraiseResult.observe(this) {
            if (it) {
                // After a successful praise reward the praise prompt is disabled, so
                // showGoodCommentUI and the fixed "1次" label no longer apply.
                SpReception.setReceptionShow(false)
                //一次添加次数
                DialogHelper.show(this, ReceptionSuccessDialog())
                viewModel.getLimitCount()
            }
        }

        // 标签列表
        viewModel.listTemplateByFeatureModuleIdResult.observe(this) { bean ->
            applyTemplateList(bean)
        }

        // The feature-type list and the module list share applyTemplateList, so either source
        // fills the same chip adapter.
        viewModel.listTemplateByFeatureTypeResult.observe(this) { bean ->
            applyTemplateList(bean)
        }

        //生成扣点提示
        viewModel.getCreateVideoPointResult.observe(this) {
            hideLoading()
            // A null cost result only hides loading; the confirm dialog and generation need a
            // non-null result carrying cost.
            if (it != null) {
                DialogHelper.show(this, ReduceScoreTipDialog(it.cost)
                    .setListener(object : ReduceScoreTipDialog.Listener {
                        override fun onConfirm(isCanCreate: Boolean) {
                            if (isCanCreate) {
                                viewModel.generalVideoByText(sendBean)
                            } else {
                                CheckIsMemberUtils.CheckNoMemberNoEnoughScoreFA(this@CreativityTextToVideoActivity)
                            }
                        }
                    }))
            }
        }

        // 文生视频提交结果
        viewModel.generalVideoByTextResult.observe(this) { isTextSuccess ->
            if (isTextSuccess) {
                // Posts CreativityProcessEvent and opens the record page; loading stays visible on
                // this path.
                ToastUtil.showAtCenter("提交成功")
                EventBusHelper.post(CreativityProcessEvent())
                CreativityRecordActivity.start(this@CreativityTextToVideoActivity, 3)

                // Refreshes the trial count only for status 1; the getLimitCountResult observer
                // then redraws the label.
                if (SpUser.getStatus() == 1 && SpUser.getVideoLimit() > 0) {
                    viewModel.getLimitCount()
                }
            } else {
                hideLoading()
            }
        }

        // 视频参数配置
        viewModel.getMiniVideoBaseConfigResult.observe(this) {
            // Keeps the config for the pickers; a null result swaps the panel for the retry row,
            // whose tap requests the config again.
            if (it != null) {
                videoSettingBean = it
                bindSettingUI(it)
            } else {
                // 配置为空，显示重试
                binding.clParameterSetting.visibility = View.GONE
                binding.llSettingErro.visibility = View.VISIBLE
            }
        }
    }

    //刷新试用次数显示
    private fun refreshTrialCountUI() {
        // When the praise offer is showable (receptionShow set and IS_SH false), the label shows a
        // fixed 1; otherwise it shows the stored video limit.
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


    //参数配置成功后的隐藏显示、默认值展示
    private fun bindSettingUI(it: CreativityBaseSettingBean) {
        binding.clParameterSetting.visibility = View.VISIBLE
        binding.llSettingErro.visibility = View.GONE

        // 语音
        val audioList = it.data.audioList
        val ratioList = it.data.ratioList
        // The row is shown when either audio or ratio has entries, and each item inside is hidden
        // when its own list is empty.
        if (!(audioList.isNullOrEmpty() && ratioList.isNullOrEmpty())) {
            binding.clFun1.visibility = View.VISIBLE
            if (audioList.isNullOrEmpty()) {
                binding.clVoice.visibility = View.GONE
            } else {
                binding.clVoice.visibility = View.VISIBLE
                // Status 1 defaults audio on only if every entry is true, e.g. [true, false] gives
                // false; other statuses take the first entry.
                sendBean.generateAudio = if (SpUser.getStatus() == 1) {
                    audioList.all { it }
                } else {
                    audioList[0]
                }
                binding.tvVoice.text = if (sendBean.generateAudio) "开" else "关"
            }

            // 比例
            if (ratioList.isNullOrEmpty()) {
                binding.clRatio.visibility = View.GONE
            } else {
                binding.tvRatio.visibility = View.VISIBLE
                sendBean.ratio = ratioList[0]
                binding.tvRatio.text = ratioList[0]
            }
        }

        //分辨率 时长设置
        val resolutionList = it.data.resolutionList
        val durationList = it.data.durationList
        // Resolution and duration default to the first entry of their lists, so sendBean holds
        // valid values even if the user never opens a picker.
        if (!(resolutionList.isNullOrEmpty() && durationList.isNullOrEmpty())) {
            binding.clFun2.visibility = View.VISIBLE

            // 分辨率
            if (resolutionList.isNullOrEmpty()) {
                binding.clResolution.visibility = View.GONE
            } else {
                binding.clResolution.visibility = View.VISIBLE
                sendBean.resolution = resolutionList[0]
                binding.tvResolution.text = resolutionList[0]
            }

            // 影片时长
            if (durationList.isNullOrEmpty()) {
                binding.clDuration.visibility = View.GONE
            } else {
                binding.clDuration.visibility = View.VISIBLE
                sendBean.duration = durationList[0]
                binding.tvDuration.text = "${durationList[0]}"
            }
        }

        //镜头
        val cameraShotSizeList = it.data.cameraShotSizeList
        // Setting new data here keeps the old lastSceneTypePosition; a config reload while a lens
        // is selected carries that index over to the new list.
        if (!cameraShotSizeList.isNullOrEmpty()) {
            binding.clScene.visibility = View.VISIBLE
            adapterSceneStyle.setNewInstance(cameraShotSizeList.toMutableList())
        } else {
            binding.clScene.visibility = View.GONE
        }

        //画面效果
        val visualStyleList = it.data.visualStyleList
        if (!visualStyleList.isNullOrEmpty()) {
            binding.clSceneType.visibility = View.VISIBLE
            adapterVisualStyle.setNewInstance(visualStyleList.toMutableList())
        } else {
            binding.clSceneType.visibility = View.GONE
        }
    }

    //释放列表中播放的视频
    override fun onPause() {
        super.onPause()
        // Releases both preview lists whenever the page leaves the foreground; the template chip
        // adapter is not released.
        adapterVisualStyle.release()
        adapterSceneStyle.release()
    }

    //停止计时器并释放列表中播放的视频
    override fun onDestroy() {
        super.onDestroy()
        // Clears the store-visit flag, stops the countdown, and nulls the timer, so later timer?.
        // calls do nothing.
        SpReception.setGoodCommentToApp(false)
        timer?.stop()
        timer = null
        adapterVisualStyle.release()
        adapterSceneStyle.release()
    }

    //更新次数
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshAccountEvent(event: RefreshAccountEvent) {
        // Old observers are removed before re-observing, so repeated account events never stack
        // duplicate callbacks on the same LiveData.
        viewModel.hasChatPraiseRecordResult.removeObservers(this)
        viewModel.hasChatPraiseRecordResult.observe(this) { bean ->
            val list = bean?.list
            if (list != null) {
                KLog.e("mmm+" + list.type)
                // A positive record type disables the praise offer; zero or negative enables it,
                // and a null list disables it.
                if (list.type > 0) {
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

        // Store check chain: a positive answer asks for the praise record, a negative one disables
        // the offer and refreshes the label right away.
        viewModel.chatCheckStoreResult.removeObservers(this)
        viewModel.chatCheckStoreResult.observe(this) {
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

        // The store check starts only for status 1 when MarketUtil.goToCheckMarket passes;
        // otherwise the offer is disabled without any request.
        if (SpUser.getStatus() == 1 && MarketUtil.goToCheckMarket(this)) {
            viewModel.chatCheckStore()
        } else {
            SpReception.setReceptionShow(false)
            refreshTrialCountUI()
        }
    }
}
