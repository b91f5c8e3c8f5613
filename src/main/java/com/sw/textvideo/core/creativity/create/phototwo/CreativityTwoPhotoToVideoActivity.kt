/*
 * Builds and submits a first-and-last-frame video request: the user fills two image slots, writes
 * a description, and adjusts optional audio, ratio, resolution and duration settings that come
 * from a server config. The steps run in this order: initIntentData reads the optional template
 * item, initData asks for the config and the template list, initView pre-fills images and text,
 * and initListener wires the controls. ViewModel results arrive through the LiveData observers in
 * initResponseListener. picNum1/picNum2 hold the two image URLs, and sendBean collects the request
 * fields. SpReception flags link the praise prompt, the countdown timer and initResume across
 * leaving and returning to the screen.
 */
package com.sw.textvideo.core.creativity.create.phototwo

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
import com.sw.textvideo.R
import com.sw.textvideo.chache.SpReception
import com.sw.textvideo.core.creativity.CreativityFeatureType
import com.sw.textvideo.core.creativity.bean.CreativityBaseSettingBean
import com.sw.textvideo.core.creativity.bean.CreativityCreateSendBean
import com.sw.textvideo.core.creativity.create.CreativityCreateViewModel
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
import com.sw.textvideo.databinding.ActivitytCreativityTwoPhotoToVideoBinding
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
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 首尾帧生视频
 */
class CreativityTwoPhotoToVideoActivity : BaseMvvmActivity<ActivitytCreativityTwoPhotoToVideoBinding, CreativityCreateViewModel>() {

    /**
     * SEND_TYPE is written into sendBean.types. FREE_DURATION and FREE_RESOLUTION are compared
     * with the exact strings chosen in the setting dialogs. For example, a duration entry 5 is
     * shown as "5秒", which equals FREE_DURATION.
     */
    companion object{
        private const val VIDEO_FROM_BEAN = "VIDEO_FROM_BEAN"
        private const val REQUEST_CODE_PICK_PIC = 10086
        private const val SEND_TYPE = "firstLastImg"
        private const val FREE_DURATION = "5秒"
        private const val FREE_RESOLUTION = "480p"

        /**
         * Puts the item into the intent as a Serializable extra under VIDEO_FROM_BEAN;
         * initIntentData reads it back under the same key.
         */
        @JvmStatic
        fun start(context: Activity, bean: CreativityIndexListDescBean.Item) {
            context.startActivity(Intent(context, CreativityTwoPhotoToVideoActivity::class.java)
                .putExtra(VIDEO_FROM_BEAN, bean as Serializable)
            )
        }
    }
    /**
     * Null when no item was passed. It selects the initData branch, the initView pre-fill and the
     * tag preselection by title in handleTemplateListResult.
     */
    var fromBean: CreativityIndexListDescBean.Item? = null
    /**
     * 0 means no module is known. The value is passed to OptimizeContentDialog and, when non-zero,
     * drives the module-based template request.
     */
    var featureModuleId: Int = 0
    /**
     * Set whenever an item was passed. It stops initResume from loading the feature-type template
     * list, because module-based loading is used instead.
     */
    var isHaveModuleId: Boolean = false
    /**
     * Records which slot (1 or 2) the pending gallery pick targets, so verifyImgNewResult writes
     * the uploaded URL into the right field. Any other value makes the result do nothing.
     */
    var nowPicNum = 0
    /**
     * Stays null until getMiniVideoBaseConfigResult delivers a config. The ratio, resolution and
     * duration rows show a toast instead of a dialog while it is null.
     */
    var videoSettingBean: CreativityBaseSettingBean? = null
    var sendBean: CreativityCreateSendBean = CreativityCreateSendBean()
    var creativityFeatureType: Int = CreativityFeatureType.FIRST_LAST_FRAME_TO_VIDEO.id
    /**
     * Each slot holds an image URL, or an empty string when the slot is empty. initPic1/initPic2
     * derive the upload-area views from these fields alone, so every change must be followed by
     * one of those calls.
     */
    var picNum1 = ""
    var picNum2 = ""
    val adapterStyle: CreativityTagStyleAdapter by lazy { CreativityTagStyleAdapter() }
    /**
     * Index into adapterStyle.data of the selected tag, or -1 for none. It lets a new selection
     * clear the old one.
     */
    var lastStylePosition = -1
    var listDate: MutableList<CreativityIndexListDescBean.Item> = arrayListOf()

    /**
     * Created lazily. A successful crop sends the cropped Uri to viewModel.verifyImgNew, and the
     * upload result comes back through verifyImgNewResult. Crop errors fall back to a fixed toast
     * when there is no message.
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
     * Built with 5000 and 1000 as its arguments. It is started when the user confirms the praise
     * dialog, and its onFinish (set in initListener) sets the receptionTime flag. It is nulled in
     * onDestroy, so the later ?. calls do nothing.
     */
    private var timer: CountDownTimerSupport? = CountDownTimerSupport(5000, 1000)

    /**
     * Starts as the feature description. It is replaced by the passed item's title or by the
     * module lookup's title, and initFunctionTitle must be called afterwards to show the change.
     */
    var pageTitle : String = CreativityFeatureType.FIRST_LAST_FRAME_TO_VIDEO.description

    override fun getLayout(): Int {
        return R.layout.activityt_creativity_two_photo_to_video
    }

    /**
     * The feature-type template list is requested only when the adapter is still empty and no
     * module id is in use, so coming back to the screen keeps the loaded tags. The trial label is
     * then redrawn from the current values.
     */
    override fun initResume() {
        if (adapterStyle.data.isEmpty() && !isHaveModuleId){
            viewModel.listTemplateByFeatureType(this, creativityFeatureType)
        }
        refreshTrialCountUI()

        // Handles the return from the praise flow. The reception flag is set only by the praise
        // dialog's confirm. If the timer finished first (receptionTime true), an extra try is
        // requested; if not, a toast is shown. Both flags are then cleared, so this branch runs
        // once per trip to the market.
        if (SpReception.getReception()){
            timer?.reset()
            if (SpReception.getReceptionTime()){
                viewModel.addTryCountByPraise()
            }else{
                ToastUtil.showAtCenter("抱歉 未检测到您的五星好评，请明日再试叭~")
            }
            SpReception.setReception(false)
            SpReception.setReceptionTime(false)
        }
    }

    override fun initIntentData() {
        // The cast is to a nullable type, so a missing extra gives null rather than an exception.
        fromBean = intent.getSerializableExtra(VIDEO_FROM_BEAN) as CreativityIndexListDescBean.Item?
    }

    /**
     * Picks one of three cases. With no item, no module is used and the title is shown at once.
     * With a positive tagId (say 12), the module's templates are loaded directly and the item's
     * non-empty title becomes pageTitle. With a tagId of 0, the module id is looked up by the
     * item's id, and the title is set later in the getModuleIdByTemplateIdResult observer.
     */
    override fun initData() {
        sendBean.type = creativityFeatureType
        sendBean.types = SEND_TYPE
        viewModel.getMiniVideoBaseConfig(creativityFeatureType)
        val tagId = fromBean?.tagId ?: 0
        if (fromBean == null){
            featureModuleId = 0
            initFunctionTitle()
        }else if (tagId > 0){
            isHaveModuleId = true
            featureModuleId = tagId
            viewModel.listTemplateByFeatureModuleId(featureModuleId)
            fromBean?.title?.let {
                if (!it.isNullOrEmpty()){
                    pageTitle = it
                }
            }
            initFunctionTitle()
        }else{
            isHaveModuleId = true
            fromBean?.let { viewModel.getModuleIdByTemplateId(it.id) }
        }
    }

    /**
     * Keeps the toolbar title and the text box hint in step. Call it after any change to
     * pageTitle.
     */
    fun initFunctionTitle() {
        initTitle(pageTitle)
        CreativityHelp.showHintText(binding.etTextContent, pageTitle)
    }

    override fun initView() {
        binding.toolbar.tvToolbarRecord.text = "生成记录"
        binding.rvList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvList.adapter = adapterStyle
        // Pre-fills from the passed item. Only imgs entries 0 and 1 are read; null entries become
        // empty slots and any further entries are ignored.
        fromBean?.tip?.let { binding.etTextContent.setText(it) }
        fromBean?.imgs?.forEachIndexed { index, s ->
            when(index){
                0 -> {
                    picNum1 = s ?: ""
                }
                1 -> {
                    picNum2 = s ?: ""
                }
            }
        }
        initPicUi()
    }

    /**
     * 满足条件时弹出好评引导，弹出则返回 true
     */
    private fun showGoodCommentUI(): Boolean {
        // The prompt is shown only when the user type is not 3, the receptionShow flag is set and
        // AdConfig.IS_SH is false. It returns true as soon as the dialog is shown, even if the
        // user then cancels, so checkData stops that submit.
        return if (SpUser.getUserInfo().type != 3) {
            if (SpReception.getReceptionShow() && !AdConfig.IS_SH) {
                DialogHelper.show(
                    this,
                    ReceptionContentDialog().setListener(object : OppositeListener {
                        // Resets the timer before starting it, so each visit to the market is
                        // timed from zero. The reception flag set here is what initResume checks
                        // on return.
                        override fun onConfirm() {
                            timer?.reset()
                            timer?.start()
                            SpReception.setReception(true)
                            SpReception.setGoodCommentToApp(true)
                            MarketUtil().goToMarket(this@CreativityTwoPhotoToVideoActivity)
                        }

                        override fun onCancel() {
                        }
                    })
                )
                return true
            }
            return false
        } else
            false
    }

    private fun initPicUi() {
        initPic1()
        initPic2()
    }

    /**
     * A non-empty picNum1 shows the image with its overlay and delete button and hides the upload
     * prompt; an empty one does the reverse. The four views always switch together. initPic2
     * follows the same rule for the second slot.
     */
    private fun initPic1(){
        if (picNum1.length > 0){
            binding.tvUpload1.visibility = View.GONE
            binding.ivUpload1Img.visibility = View.VISIBLE
            binding.ivZhe1.visibility = View.VISIBLE
            binding.ivUpload1Delete.visibility = View.VISIBLE
            ImageUtils.loadImgByUrlCenterInside(binding.ivUpload1Img, picNum1)
        }else{
            binding.tvUpload1.visibility = View.VISIBLE
            binding.ivUpload1Img.visibility = View.GONE
            binding.ivZhe1.visibility = View.GONE
            binding.ivUpload1Delete.visibility = View.GONE
        }
    }

    private fun initPic2(){
        if (picNum2.length > 0){
            binding.tvUpload2.visibility = View.GONE
            binding.ivUpload2Img.visibility = View.VISIBLE
            binding.ivZhe2.visibility = View.VISIBLE
            binding.ivUpload2Delete.visibility = View.VISIBLE
            ImageUtils.loadImgByUrlCenterInside(binding.ivUpload2Img, picNum2)
        }else{
            binding.tvUpload2.visibility = View.VISIBLE
            binding.ivUpload2Img.visibility = View.GONE
            binding.ivZhe2.visibility = View.GONE
            binding.ivUpload2Delete.visibility = View.GONE
        }
    }

    /**
     * Every click handler here works on the shared fields: picNum1/picNum2, sendBean and
     * videoSettingBean.
     */
    override fun initListener() {
        binding.tvIntelligentGeneration.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                // A user type of 3 opens LoginActivity. Otherwise the current text is sent to
                // OptimizeContentDialog, and the returned text replaces the text box contents.
                // Empty text only shows a toast.
                val userInfo = SpUser.getUserInfo()
                if (userInfo.type != 3){
                    if (!binding.etTextContent.text.isNullOrEmpty()){
                        DialogHelper.show(
                            this@CreativityTwoPhotoToVideoActivity,
                            OptimizeContentDialog(binding.etTextContent.text.toString(), featureModuleId)
                                .setListener(object : OptimizeContentDialog.Listener {
                                    override fun onConfirm(lyric: String) {
                                        binding.etTextContent.setText(lyric)
                                    }
                                })
                        )
                    }else{
                        ToastUtil.showAtCenter("请先输入你的描述")
                    }
                }else{
                    LoginActivity.start(this@CreativityTwoPhotoToVideoActivity, 1, false)
                }
            }
        })
        // onFinish is the only place that sets receptionTime true. If the user returns before the
        // countdown ends, initResume shows the "no review found" toast instead of adding a try.
        timer?.setOnCountDownTimerListener(object : OnCountDownTimerListener {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                SpReception.setReceptionTime(true)
            }
            override fun onCancel() {}
        })
        binding.toolbar.tvToolbarRecord.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                CreativityRecordActivity.start(this@CreativityTwoPhotoToVideoActivity, 3)
            }
        })
        // Each click opens the play dialog, including a click on the tag that is already selected.
        // Selection changes only for a different position. For example, with tag 2 selected,
        // clicking tag 5 clears and redraws tag 2, then marks and redraws tag 5.
        adapterStyle.setOnItemClickListener { adapter, view, position ->
            DialogHelper.show(this, CreativityPlayTagDialog(adapterStyle.data[position] as CreativityIndexListDescBean.Item))
            if (position != lastStylePosition){
                if (lastStylePosition != -1){
                    (adapterStyle.data[lastStylePosition] as CreativityIndexListDescBean.Item).isSelect = false
                    adapterStyle.notifyItemChanged(lastStylePosition)
                }
                (adapterStyle.data[position] as CreativityIndexListDescBean.Item).isSelect = true
                adapterStyle.notifyItemChanged(position)
                lastStylePosition = position
                // When the template has images, entries 0 and 1 fill the slots, and slot 1 is then
                // overwritten with the template icon. If imgs has a single entry, picNum2 keeps
                // its earlier value. If imgs is empty, both slots are left as they were.
                if (!(adapterStyle.data[position] as CreativityIndexListDescBean.Item).imgs.isNullOrEmpty()){
                    (adapterStyle.data[position] as CreativityIndexListDescBean.Item).imgs?.forEachIndexed { index, s ->
                        when(index){
                            0 -> {
                                picNum1 = s ?: ""
                            }
                            1 -> {
                                picNum2 = s ?: ""
                            }
                        }
                    }
                    // 替换首图
                    picNum1 = (adapterStyle.data[position] as CreativityIndexListDescBean.Item).icon ?: ""
                    // Both slots are redrawn because both fields may have changed.
                    initPicUi()
                }
                // The description is always replaced, and becomes empty when the template has no
                // tip.
                binding.etTextContent.setText((adapterStyle.data[position] as CreativityIndexListDescBean.Item).tip ?: "")
            }
        }
        binding.tvGetTip.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                viewModel.getRandomTip()
            }
        })
        binding.ivExchange.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                // Swaps the first and last frames. An empty slot is swapped too, so one filled
                // slot simply moves to the other side.
                val temp = picNum1
                picNum1 = picNum2
                picNum2 = temp
                initPicUi()
            }
        })
        // Clears only its own slot and redraws only that slot.
        binding.ivUpload1Delete.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                picNum1 = ""
                initPic1()
            }
        })
        binding.ivUpload2Delete.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                picNum2 = ""
                initPic2()
            }
        })
        binding.clUpload1.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                // A tap on a filled slot does nothing, so the image has to be deleted before a new
                // one can be picked. nowPicNum is set before the picker opens so the later upload
                // result lands in this slot.
                if (picNum1.isEmpty()){
                    nowPicNum = 1
                    imagePicker.pickFromGallery()
                }
            }
        })
        binding.clUpload2.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                if (picNum2.isEmpty()){
                    nowPicNum = 2
                    imagePicker.pickFromGallery()
                }
            }
        })
        binding.clConfirm.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                val userInfo = SpUser.getUserInfo()
                // Submitting has two stages: checkData runs the local checks, then checkWordBean
                // asks the server to check the text. The loading indicator shown here is hidden in
                // the checkWordResult observer.
                if (userInfo.type != 3){
                    // 敏感词检测
                    if (checkData()){
                        showLoading()
                        viewModel.checkWordBean(sendBean.text)
                    }
                }else{
                    LoginActivity.start(this@CreativityTwoPhotoToVideoActivity, 1, false)
                }
            }
        })
        // The 2000-character cap matches the denominator in the counter below.
        binding.etTextContent.filters = arrayOf(InputFilter.LengthFilter(2000))
        binding.etTextContent.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(s: Editable?) {
                val length = s?.length ?: 0
                // Shows the current length in colour over the limit. For example, 15 typed
                // characters give "15/2000字".
                binding.tvContentCount.text = Html.fromHtml("<font color=\"#7B59FF\">${length}</font>/2000字")
            }
        })
        binding.tvClear.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                binding.etTextContent.setText("")
            }
        })
        binding.llSettingErro.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                viewModel.getMiniVideoBaseConfig(creativityFeatureType)
            }
        })
        binding. clVoice.setOnClickListener {
            // Under status 1, audio can be switched off but not back on: an off value leads to the
            // membership tip instead of a toggle. For any other status it toggles freely.
            if (!(SpUser.getStatus() == 1 && !sendBean.generateAudio)){
                sendBean.generateAudio = !sendBean.generateAudio
                binding.tvVoice.text = if (sendBean.generateAudio) "开" else "关"
            }else{ // 开通会员
                CheckIsMemberUtils.noVideoLimitTipStr(this, "该功能为会员专属服务，\n开通会员即可畅享使用")
            }
        }
        binding.clRatio.setOnClickListener {
            // 视频比例
            val videoSettingBeanTemp = videoSettingBean
            // The setting dialogs need the loaded config lists, so a null videoSettingBean ends
            // the click after a toast.
            if (videoSettingBeanTemp == null){
                ToastUtil.show("参数配置加载中，请稍后重试")
                return@setOnClickListener
            }
            DialogHelper.show(this, CreativitySettingNormalListDialog.newInstance("视频比例", sendBean.ratio, videoSettingBeanTemp.data.ratioList).setListener(object : CreativitySettingNormalListDialog.Listener{
                override fun onConfirm(name: String) {
                    sendBean.ratio = name
                    binding.tvRatio.text = sendBean.ratio
                }
            }))
        }
        binding.clResolution.setOnClickListener {
            // 分辨率
            val videoSettingBeanTemp = videoSettingBean
            if (videoSettingBeanTemp == null){
                ToastUtil.show("参数配置加载中，请稍后重试")
                return@setOnClickListener
            }
            DialogHelper.show(this, CreativitySettingNormalListDialog.newInstance("分辨率", sendBean.resolution, videoSettingBeanTemp.data.resolutionList).setListener(object : CreativitySettingNormalListDialog.Listener{
                override fun onConfirm(name: String) {
                    // Under status 1, only FREE_RESOLUTION is accepted. Any other choice shows the
                    // membership tip and leaves sendBean.resolution unchanged.
                    if (SpUser.getStatus() == 1 && name != FREE_RESOLUTION){ // 未开通会员且不是免费的分辨率
                        CheckIsMemberUtils.noVideoLimitTipStr(this@CreativityTwoPhotoToVideoActivity, "该功能为会员专属服务，\n开通会员即可畅享使用")
                    }else{
                        sendBean.resolution = name
                        binding.tvResolution.text = sendBean.resolution
                    }
                }
            }))
        }
        binding.clDuration.setOnClickListener {
            val videoSettingBeanTemp = videoSettingBean
            // 视频时长
            if (videoSettingBeanTemp == null){
                ToastUtil.show("参数配置加载中，请稍后重试")
                return@setOnClickListener
            }
            // Each duration entry is turned into a label with toInt() plus the 秒 suffix. The
            // current value is labelled the same way so the dialog can match it against the list.
            val arrayList = videoSettingBeanTemp.data.durationList.map {
                "${it.toInt()}秒"
            }
            DialogHelper.show(this, CreativitySettingNormalListDialog.newInstance("视频时长", "${sendBean.duration}秒", arrayList).setListener(object : CreativitySettingNormalListDialog.Listener{
                override fun onConfirm(name: String) {
                    if (SpUser.getStatus() == 1 && name != FREE_DURATION){ // 未开通会员且不是免费时长
                        CheckIsMemberUtils.noVideoLimitTipStr(this@CreativityTwoPhotoToVideoActivity, "该功能为会员专属服务，\n开通会员即可畅享使用")
                    }else{
                        // Reverses the label format. "10秒" has its suffix removed and parses to
                        // 10. Text that does not parse keeps the previous duration.
                        sendBean.duration = name.removeSuffix("秒").toIntOrNull() ?: sendBean.duration
                        binding.tvDuration.text = "${sendBean.duration}"
                    }
                }
            }))

        }
    }

    /**
     * Under status 1, generation starts at once if the local video limit is above 0; otherwise the
     * no-limit tip is shown. Any other status first fetches the point cost, which
     * getCreateVideoPointResult shows for confirmation.
     */
    private fun createToVideo() {
        if (SpUser.getStatus() == 1) {
            if (SpUser.getVideoLimit() > 0) {
                viewModel.generalVideoByFirstLastImg(sendBean)
            } else {
                CheckIsMemberUtils.noVideoLimitTip(this)
            }
        } else {
            viewModel.getCreateVideoPoint(sendBean)
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // A non-zero module id loads that module's templates and takes its title. A zero id or a
        // null result falls back to the feature-type list. The title and hint are refreshed in
        // every case.
        viewModel.getModuleIdByTemplateIdResult.observe(this) { bean ->
            if (bean != null){
                featureModuleId = bean.featureModuleId
                KLog.e("okh--featureModuleId = ${featureModuleId}")
                if (featureModuleId != 0){
                    viewModel.listTemplateByFeatureModuleId(featureModuleId)
                    pageTitle = bean.title
                }else{
                    viewModel.listTemplateByFeatureType(this, creativityFeatureType)
                }
            }else{
                viewModel.listTemplateByFeatureType(this, creativityFeatureType)
            }
            initFunctionTitle()
        }
        viewModel.checkWordResult.observe(this) {
            hideLoading()
            // The pair is treated as a hit only when its first value is false and its second is
            // non-empty; the dialog then lists the words. Every other combination goes on to
            // createToVideo.
            if (!it.first && !it.second.isNullOrEmpty()) { // 有敏感词
                DialogHelper.show(this, WordNoPassDialog("温馨提示", it.second!!, "我已知晓,去修改", "抱歉，您在描述可能包含敏感词汇，请修改后重试")
                    .setListener(object : WordNoPassDialog.Listener {
                        override fun onConfirm() {}
                    })
                )
            } else {
                createToVideo()
            }
        }
        viewModel.getLimitCountResult.observe(this) {
            if (it) {
                refreshTrialCountUI()
            }
        }
        // After a successful praise reward, the prompt stops being offered, the success dialog
        // opens, and the limit is fetched again. getLimitCountResult then redraws the trial label.
        viewModel.addTryCountByPraiseResult.observe(this){
            if (it){
                SpReception.setReceptionShow(false)
                DialogHelper.show(this, ReceptionSuccessDialog())
                viewModel.getLimitCount()
            }
        }
        // Module-based and type-based template lists share one handler, so whichever result
        // arrives last sets the tag row.
        viewModel.listTemplateByFeatureModuleIdResult.observe(this) {
            handleTemplateListResult(it)
        }
        viewModel.listTemplateByFeatureTypeResult.observe(this) {
            handleTemplateListResult(it)
        }
        viewModel.getCreateVideoPointResult.observe(this) {
            // 消耗积分提示
            if (it != null) {
                // The dialog shows the cost. Its isCanCreate flag decides between submitting the
                // same sendBean and showing the not-enough-points tip.
                DialogHelper.show(this, ReduceScoreTipDialog(it.cost).setListener(object : ReduceScoreTipDialog.Listener {
                    override fun onConfirm(isCanCreate: Boolean) {
                        if (isCanCreate)
                            viewModel.generalVideoByFirstLastImg(sendBean)
                        else
                            CheckIsMemberUtils.CheckMemberNoEnoughScore(this@CreativityTwoPhotoToVideoActivity)
                    }
                }))
            }
        }
        viewModel.getRandomTipResult.observe(this) {
            if (it != null && !it.data.tip.isNullOrEmpty()) {
                binding.etTextContent.setText(it.data.tip)
            }
        }
        // On success the screen posts CreativityProcessEvent and opens the record screen. Under
        // status 1, the limit is fetched again only while the locally stored limit is still above
        // 0.
        viewModel.generalVideoByFirstLastImgResult.observe(this){
            if (it) {
                ToastUtil.showAtCenter("提交成功")
                EventBusHelper.post(CreativityProcessEvent())
                CreativityRecordActivity.start(this, 3)
                if (SpUser.getStatus() == 1){
                    if (SpUser.getVideoLimit() > 0){
                        viewModel.getLimitCount()
                    }
                }
            }
        }
        viewModel.verifyImgNewResult.observe(this) {
            // A missing result or an empty fileUrl shows a failure toast and leaves both slots
            // unchanged.
            if (it != null && !TextUtils.isEmpty(it.fileUrl)) {
                val fileUrl = it.fileUrl
                if (nowPicNum == 1){
                    picNum1 = fileUrl!!
                    initPic1()
                }else if (nowPicNum == 2){
                    picNum2 = fileUrl!!
                    initPic2()
                }
            } else {
                ToastUtil.show("上传失败")
            }
        }
        // A null config hides the settings and shows the error row, whose click requests the
        // config again. Each settings group is shown when at least one of its two lists is
        // non-empty, and each row is hidden when its own list is empty. Each shown row resets
        // sendBean to the first entry of its list, so a new config overwrites earlier user
        // choices.
        viewModel.getMiniVideoBaseConfigResult.observe(this) {
            if (it != null) {
                videoSettingBean = it
                binding.clParameterSetting.visibility = View.VISIBLE
                binding.llSettingErro.visibility = View.GONE
                val audioList = videoSettingBean!!.data.audioList
                val ratioList = videoSettingBean!!.data.ratioList
                var isFun1Show = false
                if (audioList.isNullOrEmpty() && ratioList.isNullOrEmpty()){
                    isFun1Show = false
                }else{
                    isFun1Show = true
                }
                binding.clFun1.visibility = if (isFun1Show) View.VISIBLE else View.GONE
                if (isFun1Show){
                    if (audioList.isNullOrEmpty()){
                        binding.clVoice.visibility = View.GONE
                    }else{
                        binding.clVoice.visibility = View.VISIBLE
                        // Under status 1, audio defaults to on only when every entry is true; for
                        // example, [true, false] gives off. For other statuses it takes the first
                        // entry.
                        sendBean.generateAudio = if (SpUser.getStatus() == 1) audioList.all { it } else audioList.get(0)
                        binding.tvVoice.text = if (sendBean.generateAudio) "开" else "关"
                    }
                    if (ratioList.isNullOrEmpty()){
                        binding.clRatio.visibility = View.GONE
                    }else{
                        binding.clRatio.visibility = View.VISIBLE
                        sendBean.ratio = ratioList[0]
                        binding.tvRatio.text = sendBean.ratio
                    }
                }
                val resolutionList = videoSettingBean!!.data.resolutionList
                val durationList = videoSettingBean!!.data.durationList
                var isFun2Show = false
                if (resolutionList.isNullOrEmpty() && durationList.isNullOrEmpty()){
                    isFun2Show = false
                }else{
                    isFun2Show = true
                }
                binding.clFun2.visibility = if (isFun2Show) View.VISIBLE else View.GONE
                if (isFun2Show){
                    if (resolutionList.isNullOrEmpty()){
                        binding.clResolution.visibility = View.GONE
                    }else{
                        binding.clResolution.visibility = View.VISIBLE
                        sendBean.resolution = resolutionList[0]
                        binding.tvResolution.text = sendBean.resolution
                    }
                    if (durationList.isNullOrEmpty()){
                        binding.clDuration.visibility = View.GONE
                    }else{
                        binding.clDuration.visibility = View.VISIBLE
                        sendBean.duration = durationList[0].toInt()
                        binding.tvDuration.text = "${durationList[0].toInt()}"
                    }
                }
            } else {
                binding.clParameterSetting.visibility = View.GONE
                binding.llSettingErro.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The picker must receive each activity result, because its crop callback, and through it the
     * upload, starts from here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        imagePicker.onActivityResult(requestCode, resultCode, data, true, false)
    }

    /**
     * The checks run in this order: praise prompt, remaining limit under status 1, first image,
     * second image, non-empty text, then the local sensitive-word check. Each failure shows its
     * own message and returns false. imgList is cleared first and filled only after every check
     * passes, so it holds exactly [first, last] in that order.
     */
    private fun checkData(): Boolean {
        if (showGoodCommentUI()){
            return false
        }
        if (SpUser.getStatus() == 1 && SpUser.getVideoLimit() <= 0){
            CheckIsMemberUtils.noVideoLimitTip(this)
            return false
        }
        sendBean.imgList.clear()
        if (picNum1.isEmpty()){
            ToastUtil.show("请上传首帧图片")
            return false
        }
        if (picNum2.isEmpty()){
            ToastUtil.show("请上传尾帧图片")
            return false
        }
        val content: String = binding.etTextContent.text.toString()
        if (content.isEmpty()) {
            showToast("请输入图片的描述")
            return false
        }
        sendBean.text = content
        // 敏感词检测
        val trimText = sendBean.text
            .trim()
            .lowercase()
        // The text is trimmed, lowercased and passed through WordsTypeUtil.changeT_S before
        // matching, while sendBean.text keeps the text as typed for the server check.
        val bean = SensitiveWordUtil.contains(WordsTypeUtil.changeT_S(trimText))
        if (bean.isFlag) {
            DialogHelper.show(
                this@CreativityTwoPhotoToVideoActivity,
                WordNoPassDialog(
                    "温馨提示", bean.sensitiveWords?.joinToString(", ") ?: "", "我已知晓,去修改", "抱歉，您在描述中可能包含敏感词汇，请修改后重试"
                ).setListener(object : WordNoPassDialog.Listener {
                    override fun onConfirm() {}
                })
            )
            return false
        }
        sendBean.imgList.add(picNum1)
        sendBean.imgList.add(picNum2)
        return true
    }

    /**
     * A non-empty record list shows the tag row. If the passed item has a title, the first record
     * with the same title is marked selected and stored in lastStylePosition, so a later click can
     * clear it. An empty or null result only hides the row and leaves the adapter data as it was.
     */
    private fun handleTemplateListResult(it: CreativityIndexListDescBean?) {
        if (it?.data != null && !it.data?.records.isNullOrEmpty()){
            binding.flTag.visibility = View.VISIBLE
            // 如果从案例进来，需要选中对应的标签
            listDate = it.data?.records ?: arrayListOf()
            if(!fromBean?.title.isNullOrEmpty()){
                for (index in listDate.indices) {
                    if (fromBean?.title == listDate[index].title){
                        listDate[index].isSelect = true
                        lastStylePosition = index
                        break
                    }
                }
            }
            adapterStyle.setNewInstance(listDate)
        }else{
            binding.flTag.visibility = View.GONE
        }
    }

    /**
     * Clears the goodCommentToApp flag set by the praise dialog, stops the timer and drops it.
     */
    override fun onDestroy() {
        super.onDestroy()
        SpReception.setGoodCommentToApp(false)
        timer?.stop()
        timer = null
    }

    override fun useEventBus(): Boolean = true

    /**
     * removeObservers runs before each observe, so repeated events do not stack duplicate
     * observers. The chain is as follows: under status 1, when MarketUtil.goToCheckMarket passes,
     * chatCheckStore runs. A true result calls hasChatPraiseRecord, whose record type above 0
     * turns the prompt off and 0 or less turns it on. Every other outcome turns it off. Each end
     * of the chain redraws the trial label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshAccountEvent(event: RefreshAccountEvent) {
        viewModel.hasChatPraiseRecordResult.removeObservers(this)
        viewModel.hasChatPraiseRecordResult.observe(this) {
            val data = it?.list
            if (data != null) {
                KLog.e("mmm+" + data.type)
                if (data.type > 0) {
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
        if ((SpUser.getStatus() == 1) && MarketUtil.goToCheckMarket(this)) {
            viewModel.chatCheckStore()
        } else {
            SpReception.setReceptionShow(false)
            refreshTrialCountUI()
        }
    }

    /**
     * The label is shown only under status 1. While the praise prompt is available and
     * AdConfig.IS_SH is false, it shows a fixed "1次". Otherwise it shows the stored limit; for
     * example, a limit of 3 gives "当前试用次数：3次".
     */
    private fun refreshTrialCountUI() {
        if (SpUser.getStatus() == 1) {
            binding.tvDrawLimit.visibility = View.VISIBLE
            if (SpReception.getReceptionShow() && !AdConfig.IS_SH) {
                binding.tvDrawLimit.text = "当前试用次数：1次"
            } else {
                binding.tvDrawLimit.text = "当前试用次数：" + SpUser.getVideoLimit() + "次"
            }
        } else {
            binding.tvDrawLimit.visibility = View.GONE
        }
    }
}
