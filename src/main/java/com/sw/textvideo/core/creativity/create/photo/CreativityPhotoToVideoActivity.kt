/*
 * Lets a user turn one picture plus a text description into a video request, with optional style
 * templates and video settings. Templates come from the view model by feature type or by module id
 * (resolved from the launching Item), and tapping one can replace the picture and prefill the
 * description. Settings defaults arrive from getMiniVideoBaseConfig and are written into sendBean,
 * which also collects the uploaded picture URL and text. Submitting runs the local checks in
 * checkData, a server word check, then either the limited-trial path or the point-cost
 * confirmation before generalVideoByFirstImg. A five-second countdown and SpReception flags tie a
 * store-review prompt to an extra trial on the next resume.
 */
package com.sw.textvideo.core.creativity.create.photo

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.TextUtils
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
import com.sw.textvideo.bean.ChatPraiseRecordBean
import com.sw.textvideo.chache.SpReception
import com.sw.textvideo.core.creativity.CreativityFeatureType
import com.sw.textvideo.core.creativity.bean.CategoryDesTextBean
import com.sw.textvideo.core.creativity.bean.CategoryReduceScoreBean
import com.sw.textvideo.core.creativity.bean.CreativityBaseSettingBean
import com.sw.textvideo.core.creativity.bean.CreativityCreateSendBean
import com.sw.textvideo.core.creativity.bean.FileUpLoadBean
import com.sw.textvideo.core.creativity.create.CreativityCreateViewModel
import com.sw.textvideo.core.creativity.create.tag.CreativityFeatureTagIdBean
import com.sw.textvideo.core.creativity.create.tag.CreativityTagStyleAdapter
import com.sw.textvideo.core.creativity.create.util.CreativityHelp
import com.sw.textvideo.core.creativity.dialog.CreativityPlayTagDialog
import com.sw.textvideo.core.creativity.dialog.CreativitySettingNormalListDialog
import com.sw.textvideo.core.creativity.dialog.ReduceScoreTipDialog
import com.sw.textvideo.core.creativity.dialog.WordNoPassDialog
import com.sw.textvideo.core.creativity.index.CreativityIndexListDescBean
import com.sw.textvideo.core.creativity.index.CreativityIndexListDescBean.Item
import com.sw.textvideo.core.creativity.optimize.OptimizeContentDialog
import com.sw.textvideo.core.creativity.record.CreativityRecordActivity
import com.sw.textvideo.core.login.LoginActivity
import com.sw.textvideo.core.user.dialog.ReceptionContentDialog
import com.sw.textvideo.core.user.dialog.ReceptionSuccessDialog
import com.sw.textvideo.databinding.ActivitytCreativityPhotoToVideoBinding
import com.sw.textvideo.event.CreativityProcessEvent
import com.sw.textvideo.event.RefreshAccountEvent
import com.sw.textvideo.interface_.OppositeListener
import com.sw.textvideo.util.CheckIsMemberUtils
import com.sw.textvideo.util.ImagePickerHelper
import com.sw.textvideo.util.ImageUtils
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
 * Screen for the first-image-to-video feature; view model LiveData results drive most state
 * changes, so most logic lives in observers registered in initResponseListener.
 */
class CreativityPhotoToVideoActivity : BaseMvvmActivity<ActivitytCreativityPhotoToVideoBinding, CreativityCreateViewModel>() {

    /**
     * Template item passed through start(); null when no item was given, which selects the plain
     * feature-type template list in initData.
     */
    var fromBean: Item? = null
    var videoSettingBean: CreativityBaseSettingBean? = null
    /**
     * Request body built up across the screen: settings observers and dialogs fill ratio,
     * resolution, duration and audio, and checkData fills text and imgList just before submission.
     */
    var sendBean = CreativityCreateSendBean()
    var creativityFeatureType = CreativityFeatureType.FIRST_IMG2VIDEO.id
    /**
     * Module id used to load templates and passed to OptimizeContentDialog; stays 0 when templates
     * are loaded by feature type.
     */
    var featureModuleId = 0
    /**
     * Set when fromBean exists, so initResume does not also request the feature-type template list
     * while the module-id path is loading.
     */
    var isHaveModuleId = false
    /**
     * URL of the current picture; an empty string means no picture, which shows the upload area
     * instead of the preview.
     */
    var picNum1 = ""
    /**
     * Counts down 5000 ms in 1000 ms steps; only its onFinish sets SpReception's reception time
     * flag, which initResume reads to grant the review reward.
     */
    private var timer: CountDownTimerSupport? = CountDownTimerSupport(5000, 1000)

    val adapterStyle: CreativityTagStyleAdapter by lazy {
        CreativityTagStyleAdapter()
    }
    /**
     * Index of the selected template in adapterStyle.data, or -1 when none is selected; used to
     * clear the old selection on the next tap.
     */
    var lastStylePosition: Int = -1
    /**
     * Template records last received; handed to the adapter as its data in
     * handleTemplateListResult.
     */
    var listDate: MutableList<Item> = mutableListOf()
    private var pageTitle = CreativityFeatureType.FIRST_IMG2VIDEO.description

    /**
     * Created on first use; a successful crop uploads the cropped image through verifyImgNew, and
     * the upload result observer then stores the URL in picNum1.
     */
    private val imagePicker: ImagePickerHelper by lazy {
        ImagePickerHelper(this).apply {
            setCallback(object : ImagePickerHelper.Callback {
                override fun onCropSuccess(destinationUri: Uri) {
                    viewModel.verifyImgNew(destinationUri)
                }

                override fun onCropError(errorMsg: String?) {
                    ToastUtil.show(errorMsg ?: "无法剪切选择图片")
                }
            })
        }
    }

    /**
     * Runs on each resume: loads templates only if none are shown and no module-id path is active,
     * refreshes the trial counter, and settles a pending store-review visit.
     */
    override fun initResume() {
        if (adapterStyle.data.isEmpty() && !isHaveModuleId) {
            viewModel.listTemplateByFeatureType(this, creativityFeatureType)
        }
        refreshTrialCountUI()
        // The reception flag was set when the review dialog was confirmed; the reward is requested
        // only if the countdown finished before this resume, otherwise a toast is shown. Both
        // flags are cleared either way so the check runs once per visit.
        if (SpReception.getReception()) {
            timer?.reset()
            if (SpReception.getReceptionTime()) {
                viewModel.addTryCountByPraise()
            } else {
                ToastUtil.showAtCenter("抱歉 未检测到您的五星好评，请明日再试哦~")
            }
            SpReception.setReception(false)
            SpReception.setReceptionTime(false)
        }
    }
    /**
     * Reads back the Item that start() stored as Serializable; the cast gives null when no extra
     * was passed.
     */
    override fun initIntentData() {
        fromBean = intent.getSerializableExtra(VIDEO_FROM_BEAN) as Item?
    }

    /**
     * Loads the settings config, then picks the template source: no fromBean uses the default
     * title and feature type, a positive tagId loads by that module id and may take the item's
     * title, and otherwise the module id is looked up from the template id and the observer of
     * getModuleIdByTemplateIdResult continues the flow.
     */
    override fun initData() {
        viewModel.getMiniVideoBaseConfig(creativityFeatureType)
        KLog.e("okh--fromBean?.tagId = ${fromBean?.tagId}")
        val beanTagId = fromBean?.tagId ?: 0
        if (fromBean == null) {
            featureModuleId = 0
            initFunctionTitle()
        } else if (beanTagId > 0) {
            isHaveModuleId = true
            featureModuleId = beanTagId
            viewModel.listTemplateByFeatureModuleId(featureModuleId)
            if (!fromBean?.title.isNullOrEmpty()) {
                pageTitle = fromBean?.title ?: ""
            }
            initFunctionTitle()
        } else {
            isHaveModuleId = true
            viewModel.getModuleIdByTemplateId(fromBean!!.id)
        }
    }

    /**
     * Hides the template strip until a non-empty list arrives, tags the request with the feature
     * type and the firstImg send type, and prefills picture and text from fromBean when present.
     */
    override fun initView() {
        binding!!.toolbar.tvToolbarRecord.text = "生成记录"
        binding!!.flTag.visibility = View.GONE
        sendBean!!.type = creativityFeatureType
        sendBean.types = SEND_TYPE
        fromBean?.icon?.let { picNum1 = it }
        fromBean?.tip?.let { binding?.etTextContent?.setText(it) }
        binding?.rvList!!.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding?.rvList!!.adapter = adapterStyle
        initPic1()
    }

    /**
     * Applies pageTitle to the toolbar and to the hint text of the description field; called again
     * once a module title is known.
     */
    fun initFunctionTitle() {
        initTitle(pageTitle)
        CreativityHelp.showHintText(binding!!.etTextContent, pageTitle)
    }

    /**
     * 需要好评引导时弹窗，并返回 true
     */
    private fun showGoodCommentUI(): Boolean {
        if (SpUser.getUserInfo().type != 3 && SpReception.getReceptionShow() && !AdConfig.IS_SH) {
            DialogHelper.show(this, ReceptionContentDialog().setListener(object : OppositeListener {
                override fun onConfirm() {
                    //开始进行倒计时
                    timer?.reset()
                    timer?.start()
                    SpReception.setReception(true)
                    SpReception.setGoodCommentToApp(true)
                    //到商店去好评
                    MarketUtil().goToMarket(this@CreativityPhotoToVideoActivity)
                }

                override fun onCancel() {}
            }))
            return true
        }
        return false
    }

    /**
     * isNoPic is true when picNum1 holds a URL; then the upload area is hidden and the preview
     * loads that URL, and an empty picNum1 shows the upload area again.
     */
    private fun initPic1() {
        val isNoPic = picNum1.isNotEmpty()
        binding!!.clUpload.visibility = if (isNoPic) View.GONE else View.VISIBLE
        binding!!.clImg.visibility = if (isNoPic) View.VISIBLE else View.GONE
        if (isNoPic) {
            ImageUtils.loadImgByUrlCenterInside(binding!!.ivUpload1Img, picNum1)
        }
    }

    /**
     * Wires every control; the guarded buttons send a user whose type is 3 to LoginActivity
     * instead of running the action.
     */
    override fun initListener() {
        binding!!.tvIntelligentGeneration.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                if (SpUser.getUserInfo().type != 3) {
                    // The optimizer needs existing text to work on, so an empty field stops here
                    // with a toast.
                    if (binding?.etTextContent?.text.isNullOrEmpty()) {
                        ToastUtil.showAtCenter("请先输入你的描述")
                        return
                    }
                    DialogHelper.show(this@CreativityPhotoToVideoActivity, OptimizeContentDialog(binding!!.etTextContent.text.toString(), featureModuleId).setListener(object : OptimizeContentDialog.Listener {
                        override fun onConfirm(lyric: String) {
                            binding?.etTextContent?.setText(lyric)
                        }
                    }))
                } else {
                    LoginActivity.start(this@CreativityPhotoToVideoActivity, 1, false)
                }
            }
        })
        // Only onFinish matters: marking the reception time lets the next initResume request the
        // extra trial.
        timer?.setOnCountDownTimerListener(object : OnCountDownTimerListener {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                SpReception.setReceptionTime(true)
            }

            override fun onCancel() {}
        })
        binding!!.toolbar.tvToolbarRecord.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                CreativityRecordActivity.start(this@CreativityPhotoToVideoActivity, 3)
            }
        })
        // Tapping a template shows its preview dialog first, so the dialog appears even when the
        // same item is tapped again; the selection then moves, and the item's icon and tip replace
        // the current picture and description.
        adapterStyle?.setOnItemClickListener { adapter, view, position ->
            DialogHelper.show(this, CreativityPlayTagDialog(adapterStyle.data[position]))
            // A second tap on the selected item keeps the selection and the current picture and
            // text unchanged.
            if (position == lastStylePosition) { //此刻是如果点击了之前点击过的那个下标
                return@setOnItemClickListener
            }
            if (lastStylePosition != -1) { //将之前点击的变为未选中状态
                adapterStyle.data[lastStylePosition].isSelect = false
                adapterStyle.notifyItemChanged(lastStylePosition)
            }
            adapterStyle.data[position].isSelect = true
            adapterStyle.notifyItemChanged(position)
            lastStylePosition = position
            // An empty template icon keeps the user's current picture rather than clearing it.
            if (!adapterStyle.data[position].icon.isNullOrEmpty()) {
                picNum1 = adapterStyle.data[position].icon
                initPic1()
            }
            binding!!.etTextContent.setText(adapterStyle.data[position].tip ?: "")
        }
        binding!!.tvGetTip.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                viewModel.getRandomTip()
            }
        })
        // Clearing picNum1 makes initPic1 show the upload area again.
        binding!!.ivUpload1Delete.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                picNum1 = ""
                initPic1()
            }
        })
        // Local checks in checkData run first; only if they pass is the text sent for the server
        // word check, whose observer then calls createToVideo.
        binding!!.clConfirm.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                if (SpUser.getUserInfo().type != 3) {
                    if (checkData()) {
                        viewModel.checkWordBean(sendBean.text)
                    }
                } else {
                    LoginActivity.start(this@CreativityPhotoToVideoActivity, 1, false)
                }
            }
        })
        binding!!.clUpload.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                imagePicker.pickFromGallery()
            }
        })
        // The 2000-character cap matches the total shown by the counter below.
        binding!!.etTextContent.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(2000))
        binding!!.etTextContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val length = s?.length ?: 0
                // For example, 35 characters render as "35/2000字" with the number colored.
                binding!!.tvContentCount.text = Html.fromHtml("<font color=\"#7B59FF\">$length</font>" + "/2000字")
            }
        })
        binding!!.tvClear.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                binding!!.etTextContent.setText("")
            }
        })

        // Visible only after the settings config failed to load; tapping retries the same request.
        binding!!.llSettingErro.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                viewModel.getMiniVideoBaseConfig(creativityFeatureType)
            }
        })
        // When status is 1, audio may be turned off but not turned on; the tip is shown instead of
        // enabling it.
        binding!!.clVoice.setOnClickListener {
            if(SpUser.getStatus()==1&&!sendBean.generateAudio){
                CheckIsMemberUtils.noVideoLimitTipStr(this,"该功能为会员专属服务，\n开通会员即可畅享使用")
                return@setOnClickListener
            }

            sendBean.generateAudio = !sendBean.generateAudio
            binding!!.tvVoice.text = if (sendBean.generateAudio) "开" else "关"
        }
        // The ratio, resolution and duration pickers need the loaded config; while it is null they
        // only show a toast.
        binding!!.clRatio.setOnClickListener {
            val data = videoSettingBean
            if (data == null) {
                ToastUtil.show("参数配置加载中，请稍后重试")
                return@setOnClickListener
            }

            DialogHelper.show(
                this,
                CreativitySettingNormalListDialog.newInstance(
                    "视频比例",
                    sendBean.ratio,
                    data.data.ratioList
                ).setListener(object : CreativitySettingNormalListDialog.Listener {
                    override fun onConfirm(name: String) {
                        sendBean.ratio = name
                        binding!!.tvRatio.text = sendBean.ratio
                    }
                })
            )
        }
        binding!!.clResolution.setOnClickListener {
            val data = videoSettingBean
            if (data == null) {
                ToastUtil.show("参数配置加载中，请稍后重试")
                return@setOnClickListener
            }

            DialogHelper.show(
                this,
                CreativitySettingNormalListDialog.newInstance(
                    "分辨率",
                    sendBean.resolution,
                    data.data.resolutionList
                ).setListener(object : CreativitySettingNormalListDialog.Listener {
                    override fun onConfirm(name: String) {
                        // When status is 1, any choice other than FREE_RESOLUTION shows the tip
                        // and keeps the previous resolution.
                        if(SpUser.getStatus()==1&&name!=FREE_RESOLUTION){
                            CheckIsMemberUtils.noVideoLimitTipStr(this@CreativityPhotoToVideoActivity,"该功能为会员专属服务，\n开通会员即可畅享使用")
                            return
                        }
                        sendBean.resolution = name
                        binding!!.tvResolution.text = sendBean.resolution
                    }
                })
            )
        }
        binding!!.clDuration.setOnClickListener {
            val data = videoSettingBean
            if (data == null) {
                ToastUtil.show("参数配置加载中，请稍后重试")
                return@setOnClickListener
            }

            val durationList = data.data.durationList
            // Durations are shown with a 秒 suffix, e.g. 5 becomes "5秒", which is why FREE_DURATION
            // and the current value use the same suffixed form.
            val list = durationList.map { "${it}秒" }
            DialogHelper.show(
                this,
                CreativitySettingNormalListDialog.newInstance(
                    "视频时长",
                    "${sendBean.duration}秒",
                    list
                ).setListener(object : CreativitySettingNormalListDialog.Listener {
                    override fun onConfirm(name: String) {
                        if(SpUser.getStatus()==1&&name!=FREE_DURATION){
                            CheckIsMemberUtils.noVideoLimitTipStr(this@CreativityPhotoToVideoActivity,"该功能为会员专属服务，\n开通会员即可畅享使用")
                            return
                        }
                        // Strips the suffix back to a number, e.g. "10秒" gives 10; text that does
                        // not parse keeps the previous duration.
                        sendBean.duration = name.removeSuffix("秒").toIntOrNull() ?: sendBean.duration
                        binding!!.tvDuration.text = sendBean.duration.toString()
                    }
                })
            )
        }
    }

    /**
     * Status 1 with remaining limit generates directly and with none shows the limit tip; any
     * other status first asks for the point cost, whose observer shows the confirmation dialog.
     */
    private fun createToVideo() {
        if(SpUser.getStatus()==1){
            if(SpUser.getVideoLimit()>0){
                viewModel.generalVideoByFirstImg(sendBean)
            }else{
                CheckIsMemberUtils.noVideoLimitTip(this)
            }
        }else{
            viewModel.getCreateVideoPoint(sendBean)
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // Finishes the lookup started in initData: a non-zero module id loads that module's
        // templates and title, while 0 or a null result falls back to the feature-type list; the
        // title is applied in every case.
        viewModel.getModuleIdByTemplateIdResult.observe(this) { bean: CreativityFeatureTagIdBean? ->
            if (bean != null) {
                featureModuleId = bean.featureModuleId
                if (featureModuleId != 0) {
                    viewModel.listTemplateByFeatureModuleId(featureModuleId)
                    pageTitle = bean.title
                } else {
                    viewModel.listTemplateByFeatureType(this, creativityFeatureType)
                }
            } else {
                viewModel.listTemplateByFeatureType(this, creativityFeatureType)
            }
            initFunctionTitle()
        }
        viewModel.checkWordResult.observe(this) {
            // A failed server check with words to show opens the warning dialog; any other result,
            // including a failure with an empty word list, proceeds to createToVideo.
            if (!it.first && !it.second.isNullOrEmpty()) {
                DialogHelper.show(this, WordNoPassDialog("温馨提示", it.second, "我已知晓,去修改", "抱歉，您在描述可能包含敏感词汇，请修改后重试").setListener(object : WordNoPassDialog.Listener {
                    override fun onConfirm() {}
                }))
            } else {
                createToVideo()
            }
        }
        viewModel.getLimitCountResult.observe(this) { bean: Boolean ->
            if (bean) {
                refreshTrialCountUI()
            }
        }
        // After a granted review reward the review prompt is turned off and the limit is fetched
        // again, whose observer refreshes the counter.
        viewModel.addTryCountByPraiseResult.observe(this) { bean: Boolean ->
            if (bean) {
                SpReception.setReceptionShow(false)
                DialogHelper.show(this, ReceptionSuccessDialog())
                viewModel.getLimitCount()
            }
        }
        viewModel.listTemplateByFeatureModuleIdResult.observe(this) { bean: CreativityIndexListDescBean? ->
            handleTemplateListResult(bean)
        }
        viewModel.listTemplateByFeatureTypeResult.observe(this) { bean: CreativityIndexListDescBean? ->
            handleTemplateListResult(bean)
        }
        // Shows the cost; the dialog reports whether the user can afford it, leading either to
        // generation or to the not-enough-points flow.
        viewModel.getCreateVideoPointResult.observe(this) { bean: CategoryReduceScoreBean? ->
            if (bean != null) {
                DialogHelper.show(this, ReduceScoreTipDialog(bean.cost).setListener(object : ReduceScoreTipDialog.Listener {
                    override fun onConfirm(isCanCreate: Boolean) {
                        if (isCanCreate) {
                            viewModel.generalVideoByFirstImg(sendBean)
                        } else {
                            CheckIsMemberUtils.CheckMemberNoEnoughScore(this@CreativityPhotoToVideoActivity)
                        }
                    }
                }))
            }
        }
        viewModel.getRandomTipResult.observe(this) { bean: CategoryDesTextBean? ->
            if (bean != null && !bean.data.tip.isNullOrEmpty()) {
                binding!!.etTextContent.setText(bean.data.tip)
            }
        }
        // On success the record screen opens and a process event is posted; for status 1 the
        // remaining limit is refetched so the counter stays current.
        viewModel.generalVideoByFirstImgResult.observe(this) { bean: Boolean ->
            if (bean) {
                ToastUtil.showAtCenter("提交成功")
                EventBusHelper.post(CreativityProcessEvent())
                CreativityRecordActivity.start(this, 3)
                if(SpUser.getStatus()==1&&SpUser.getVideoLimit()>0){
                    viewModel.getLimitCount()
                }
            }
        }
        // A null result or empty URL counts as an upload failure and leaves the current picture
        // unchanged.
        viewModel.verifyImgNewResult.observe(this) { bean: FileUpLoadBean? ->
            if (bean == null || TextUtils.isEmpty(bean.fileUrl)) {
                ToastUtil.show("上传失败")
            } else {
                picNum1 = bean.fileUrl!!
                initPic1()
            }
        }
        // A null config hides the settings panel and shows the retry row; otherwise each setting
        // row is shown only when its list is non-empty and its first entry becomes the default in
        // sendBean.
        viewModel.getMiniVideoBaseConfigResult.observe(this) { data ->
            if (data != null) {
                videoSettingBean = data
                binding?.clParameterSetting?.visibility = View.VISIBLE
                binding?.llSettingErro?.visibility = View.GONE

                val audioList = data.data.audioList
                val ratioList = data.data.ratioList
                val showFun1 = !audioList.isNullOrEmpty() || !ratioList.isNullOrEmpty()
                binding?.clFun1?.visibility = if (showFun1) View.VISIBLE else View.GONE
                if (showFun1) {
                    if (audioList.isNullOrEmpty()) {
                        binding?.clVoice?.visibility = View.GONE
                    } else {
                        binding?.clVoice?.visibility = View.VISIBLE
                        // For status 1 audio defaults on only when every entry is true, e.g.
                        // [true, false] gives off; other statuses take the first entry, which
                        // gives on for the same list.
                        val isTrue = if(SpUser.getStatus()==1){//未会员
                            audioList.all { it }
                        }else{
                            audioList[0]
                        }
                        //非会员时，全部为true才开启
                        sendBean.generateAudio = isTrue
                        binding?.tvVoice?.text = if (sendBean.generateAudio) "开" else "关"
                    }
                    if (ratioList.isNullOrEmpty()) {
                        binding?.clRatio?.visibility = View.GONE
                    } else {
                        binding?.clRatio?.visibility = View.VISIBLE
                        sendBean.ratio = ratioList[0]
                        binding?.tvRatio?.text = sendBean.ratio
                    }
                }

                val resolutionList = data.data.resolutionList
                val durationList = data.data.durationList
                val showFun2 = !resolutionList.isNullOrEmpty() || !durationList.isNullOrEmpty()
                binding?.clFun2?.visibility = if (showFun2) View.VISIBLE else View.GONE
                if (showFun2) {
                    if (resolutionList.isNullOrEmpty()) {
                        binding?.clResolution?.visibility = View.GONE
                    } else {
                        binding?.clResolution?.visibility = View.VISIBLE
                        sendBean.resolution = resolutionList[0]
                        binding?.tvResolution?.text = sendBean.resolution
                    }
                    if (durationList.isNullOrEmpty()) {
                        binding?.clDuration?.visibility = View.GONE
                    } else {
                        binding?.clDuration?.visibility = View.VISIBLE
                        sendBean.duration = durationList[0]
                        binding?.tvDuration?.text = "${sendBean.duration}"
                    }
                }
            } else {
                binding?.clParameterSetting?.visibility = View.GONE
                binding?.llSettingErro?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Forwards picker and crop results to imagePicker, which reports back through the callback set
     * where imagePicker is created.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        imagePicker.onActivityResult(requestCode, resultCode, data, true, false)
    }

    /**
     * Order matters: the review dialog and the trial limit can stop submission before any input is
     * checked, and imgList is cleared first so a failed check never leaves a stale URL in the
     * request.
     */
    private fun checkData(): Boolean {
        if (showGoodCommentUI()) {
            return false
        }

        if(SpUser.getStatus()==1){//未会员
            if(SpUser.getVideoLimit()<=0){//次数不足
                CheckIsMemberUtils.noVideoLimitTip(this)
                return false
            }
        }

        sendBean.imgList.clear()
        if (picNum1.isEmpty()) {
            ToastUtil.show("请上传图片")
            return false
        }
        if (binding!!.etTextContent.text?.toString().isNullOrEmpty()) {
            showToast("请输入图片的描述")
            return false
        } else {
            sendBean.text = binding!!.etTextContent.text.toString()
        }
        // The text is trimmed, lowercased with Locale.ROOT and passed through
        // WordsTypeUtil.changeT_S before the local word check, so matching happens on that
        // converted form.
        val sw = SensitiveWordUtil.contains(WordsTypeUtil.changeT_S(sendBean.text.trim().lowercase(Locale.ROOT)))
        if (sw.isFlag) {
            val words = sw.sensitiveWords?.joinToString(",") ?: ""
            DialogHelper.show(this, WordNoPassDialog("温馨提示", words, "我已知晓,去修改", "抱歉，您在描述中可能包含敏感词汇，请修改后重试").setListener(object : WordNoPassDialog.Listener {
                override fun onConfirm() {}
            }))
            return false
        }

        // On success imgList holds exactly one URL, the current picNum1.
        sendBean.imgList.add(picNum1)
        return true
    }

    /**
     * A non-empty record list shows the strip and preselects the record whose title equals
     * fromBean's title; a null bean, null data or empty list hides it.
     */
    private fun handleTemplateListResult(bean: CreativityIndexListDescBean?) {
        bean?.data?.records?.let {
            if (!it.isNullOrEmpty()) {
                binding!!.flTag.visibility = View.VISIBLE // 标签不为空，才显示
                listDate = bean.data!!.records
                if (!fromBean?.title.isNullOrEmpty()) {
                    for (i in listDate.indices) {
                        // Only the first matching title is selected, and lastStylePosition follows
                        // it so a later tap clears this highlight.
                        if (fromBean?.title == listDate[i].title) {
                            listDate[i].isSelect = true
                            lastStylePosition = i
                            break
                        }
                    }
                }
                adapterStyle.setNewInstance(listDate)
                return
            }
        }

        binding!!.flTag.visibility = View.GONE // 标签为空 隐藏
    }

    /**
     * Clears the good-comment flag and stops the countdown; nulling the timer makes the later
     * timer?. calls do nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        SpReception.setGoodCommentToApp(false)
        timer?.stop()
        timer = null
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * 请求 chatCheckStore 接口判断当前应用是否在应用市场上，是的话就请求 hasChatPraiseRecord 接口
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshAccountEvent(event: RefreshAccountEvent) {
        // Observers are removed before being added again so repeated events do not stack duplicate
        // observers on the same LiveData.
        viewModel.hasChatPraiseRecordResult.removeObservers(this)
        viewModel.hasChatPraiseRecordResult.observe(this) { bean: ChatPraiseRecordBean? ->
            if (bean?.list != null) {
                KLog.e("mmm+" + bean.list?.type)
                // A record type above 0 turns the review prompt off; type 0 or below turns it on,
                // and a missing record turns it off.
                if (bean.list?.type!! > 0) {
                    KLog.e("mmm+超过记录")
                    //超过记录
                    SpReception.setReceptionShow(false)
                } else {
                    KLog.e("有进来设置正常")
                    //有进来
                    SpReception.setReceptionShow(true)
                }
                KLog.e("mmm+" + SpReception.getReceptionShow())
            } else {
                //没有点过来
                SpReception.setReceptionShow(false)
            }
            //刷新页面，显示可以增加试用次数
            refreshTrialCountUI()
        }

        viewModel.chatCheckStoreResult.removeObservers(this)
        viewModel.chatCheckStoreResult.observe(this) { bool: Boolean ->
            if (bool) {
                KLog.e("mmm+在应用市场上")
                //在应用市场上，请求接口看看从可以好评的入口有没有进来过
                viewModel.hasChatPraiseRecord()
            } else {
                KLog.e("mmm+不在应用市场上")
                SpReception.setReceptionShow(false)
                refreshTrialCountUI()
            }
        }

        KLog.e("mmm+AdConfig的值" + !AdConfig.IS_SH)
        // The store check runs only for status 1 when MarketUtil.goToCheckMarket passes; otherwise
        // the prompt is turned off and the counter refreshed at once.
        if (SpUser.getStatus() == 1 && MarketUtil.goToCheckMarket(this)) { //未会员
            viewModel.chatCheckStore()
        } else {
            SpReception.setReceptionShow(false)
            refreshTrialCountUI()
        }
    }

    /**
     * 刷新次数显示
     */
    private fun refreshTrialCountUI() {
        if (SpUser.getStatus() == 1) {
            binding!!.tvDrawLimit.visibility = View.VISIBLE
            //如果还有五星好评，则显示一次，否则就显示会员剩余额度
            if (SpReception.getReceptionShow() && !AdConfig.IS_SH) {
                binding!!.tvDrawLimit.text = "当前试用次数：1次"
            } else {
                binding!!.tvDrawLimit.text = "当前试用次数：" + SpUser.getVideoLimit() + "次"
            }
        } else {
            binding!!.tvDrawLimit.visibility = View.GONE
        }
    }

    override fun getLayout(): Int {
        return com.sw.textvideo.R.layout.activityt_creativity_photo_to_video
    }

    companion object {
        /**
         * Intent extra key shared by start() and initIntentData.
         */
        private const val VIDEO_FROM_BEAN = "VIDEO_FROM_BEAN"
        private const val SEND_TYPE = "firstImg"
        /**
         * Values that status 1 may pick without the member tip; FREE_DURATION carries the 秒 suffix
         * because it is compared with the labels shown in the duration dialog.
         */
        private const val FREE_RESOLUTION ="480p"
        private const val FREE_DURATION ="5秒"

        @JvmStatic
        fun start(context: Activity, bean: Item) {
            context.startActivity(Intent(context, CreativityPhotoToVideoActivity::class.java).putExtra(VIDEO_FROM_BEAN, bean as Serializable))
        }
    }
}
