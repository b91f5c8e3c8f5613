/*
 * Runs the screen where a user fills up to four reference image slots, writes a description, picks
 * a style template and video parameters, and submits a multi-image-to-video generation request. An
 * optional intent item seeds the title, text and images. `initData` asks the view model for the
 * parameter config and for the template list, either by module id or by feature type. Results
 * arrive through the LiveData observers in `initResponseListener`, which fill the style list, the
 * parameter rows and `sendBean`. A confirm tap runs `checkData`, then a server word check, then
 * `createToVideo`, which either submits at once or first asks for the point cost. A five-second
 * timer and `SpReception` flags follow a trip to an app market for a rating, which can grant an
 * extra trial on return.
 */
package com.sw.textvideo.core.creativity.create.photos

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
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
import com.sw.textvideo.databinding.ActivitytCreativityPhotosToVideoBinding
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
import java.util.Locale
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @description 多图参考转视频
 */
class CreativityPhotosToVideoActivity : BaseMvvmActivity<ActivitytCreativityPhotosToVideoBinding, CreativityCreateViewModel>() {

    companion object {

        /**
         * Extra key for the serializable template item; `start` writes it and `initIntentData`
         * reads it back.
         */
        private const val VIDEO_FROM_BEAN = "VIDEO_FROM_BEAN"
        /**
         * Written into `sendBean.types` in `initData`, next to the numeric feature type.
         */
        private const val SEND_TYPE = "mutilImg"
        private const val REQUEST_CODE_PICK_PIC = 10086
        private const val FREE_DURATION = "5秒"
        private const val FREE_RESOLUTION = "480p"

        /**
         * Opens this screen seeded with a template item, whose title, tip, images and tag/template
         * ids drive `initView` and `initData`.
         */
        @JvmStatic
        fun start(context: Activity, bean: CreativityIndexListDescBean.Item) {
            context.startActivity(Intent(context, CreativityPhotosToVideoActivity::class.java)
                    .putExtra(VIDEO_FROM_BEAN, bean))
        }
    }

    /**
     * Module id used to fetch templates and passed to `OptimizeContentDialog`; 0 means no module
     * is known, either because there is no intent item or because the lookup returned none.
     */
    var featureModuleId = 0
    var fromBean: CreativityIndexListDescBean.Item? = null
    /**
     * Set to true in both non-null branches of `initData`, so `initResume` does not refetch the
     * feature-type list whenever an intent item was given.
     */
    var isHaveModuleId: Boolean = false //用于判断是用id拿的样式 还是默认的列表样式
    /**
     * One-based slot (1..4) recorded before the gallery opens and read in `verifyImgNewResult` to
     * place the uploaded URL; 0 matches no slot, and the value is never reset afterwards.
     */
    var nowPicNum: Int = 0 // 当前要上传第几张图片的索引
    /**
     * Stays null until the config observer stores it; the ratio, resolution and duration rows
     * refuse to open their dialogs while it is null.
     */
    var videoSettingBean: CreativityBaseSettingBean? = null    // 参数配置 bean

    /**
     * Request being built: `initData` sets type/types, the config observer and dialogs set the
     * parameters, and `checkData` sets the text and image list.
     */
    var sendBean = CreativityCreateSendBean()
    var creativityFeatureType = CreativityFeatureType.MULTI_REFERENCE_TO_VIDEO.id
    /**
     * Image URL per slot; an empty string means the slot is empty, and that test drives
     * `initPicN`, upload taps and `checkData`.
     */
    var picNum1: String = ""
    var picNum2: String = ""
    var picNum3: String = ""
    var picNum4: String = ""
    val adapterStyle: CreativityTagStyleAdapter by lazy { CreativityTagStyleAdapter() }
    /**
     * Adapter index of the selected style, or -1 when none is selected; needed to clear the
     * previous selection on the next tap.
     */
    var lastStylePosition = -1
    var listDate = mutableListOf<CreativityIndexListDescBean.Item>()
    /**
     * Default title, replaced by the intent item's title (tag branch) or by the module lookup's
     * title before `initFunctionTitle` applies it.
     */
    var pageTitle: String = CreativityFeatureType.MULTI_REFERENCE_TO_VIDEO.description

    //五星好评相关，5秒倒计时
    private var timer: CountDownTimerSupport? = CountDownTimerSupport(5 * 1000L, 1000)

    override fun initIntentData() {
        // Null when the screen was started without the extra, which sends `initData` into its
        // no-item branch.
        fromBean = intent.getSerializableExtra(VIDEO_FROM_BEAN) as CreativityIndexListDescBean.Item?
    }

    /**
     * Refetches feature-type templates on every resume until the adapter has data, unless a module
     * id path is in use.
     */
    override fun initResume() {
        if (adapterStyle.data.isEmpty() && !isHaveModuleId) viewModel.listTemplateByFeatureType(this, creativityFeatureType)
        refreshTrialCountUI()
        // The reception flag is set in the rating dialog's confirm. On return, the trial is
        // granted only if the time flag is also set. Both flags are then cleared, so this block
        // runs once per market trip.
        if (SpReception.getReception()) {
            timer?.reset()
            if (SpReception.getReceptionTime())
                viewModel.addTryCountByPraise()
            else
                ToastUtil.showAtCenter("抱歉 未检测到您的五星好评，请明日再试叭~")
            SpReception.setReception(false)
            SpReception.setReceptionTime(false)
        }
    }

    /**
     * The parameter config is requested in every case. The template source is chosen by the intent
     * item. With no item, the title stays default and `initResume` requests the feature-type list.
     * A positive `tagId` is used directly as the module id. Otherwise the module is looked up from
     * the template id, and the title is set when that result arrives.
     */
    override fun initData() {
        sendBean.type = creativityFeatureType
        sendBean.types = SEND_TYPE
        viewModel.getMiniVideoBaseConfig(creativityFeatureType)

        // A missing item or a missing tag both become 0, so only a positive tag takes the
        // direct-module branch.
        val tagId = fromBean?.tagId ?: 0
        if(fromBean == null){
            featureModuleId = 0
            initFunctionTitle()
        } else if(tagId > 0) {
            isHaveModuleId = true
            featureModuleId = tagId
            viewModel.listTemplateByFeatureModuleId(featureModuleId)
            if(fromBean?.title.isNullOrEmpty().not()){
                pageTitle = fromBean?.title ?: ""
            }
            initFunctionTitle()
        }else{
            isHaveModuleId = true
            // `fromBean` cannot be null here because the first branch handles null.
            viewModel.getModuleIdByTemplateId(fromBean!!.id)
        }
    }

    /**
     * Applies `pageTitle` to the toolbar and to the input hint, so it must run after `pageTitle`
     * has its final value.
     */
    fun initFunctionTitle() {
        initTitle(pageTitle)
        CreativityHelp.showHintText(binding.etTextContent, pageTitle)
    }

    override fun initView() {
        binding.toolbar.tvToolbarRecord.text = "生成记录"
        // Styles scroll horizontally in one row.
        binding.rvList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvList.adapter = adapterStyle

        // Sets the item's title right away; a later `initFunctionTitle` may replace it with
        // `pageTitle`.
        fromBean?.title?.let { initTitle(it) }
        fromBean?.tip?.let { binding.etTextContent.setText(it) }
        // Only indices 0..3 map to slots, so extra images are ignored and null entries leave their
        // slot empty.
        if(fromBean?.imgs.isNullOrEmpty().not()) {
            fromBean?.imgs?.forEachIndexed{ index, s ->
                when(index){
                    0 -> picNum1 = s?:""
                    1 -> picNum2 = s?:""
                    2 -> picNum3 = s?:""
                    3 -> picNum4 = s?:""
                }
            }
        }
        initPicUi()
    }
    /**
     * 显示五星好评的操作
     */
    private fun showGoodCommentUI(): Boolean {
        // 非游客、好评入口可显示且 AdConfig.IS_SH 为 false 时，触发好评弹窗
        if (SpUser.getUserInfo().type != 3 && SpReception.getReceptionShow() && !AdConfig.IS_SH) {
            // Confirming starts the countdown, marks the market trip in `SpReception` and opens
            // the market; `initResume` checks these flags when the user comes back.
            DialogHelper.show(this, ReceptionContentDialog().setListener(object : OppositeListener {
                override fun onConfirm() {
                    timer?.reset()
                    timer?.start()
                    SpReception.setReception(true)
                    SpReception.setGoodCommentToApp(true)
                    val marketUtil = MarketUtil()
                    marketUtil.goToMarket(this@CreativityPhotosToVideoActivity)
                }

                override fun onCancel() {}
            }))
            return true
        }
        return false
    }

    /**
     * Refreshes all four slots from `picNum1..4`; call it after changing several slots at once.
     */
    private fun initPicUi() {
        initPic1()
        initPic2()
        initPic3()
        initPic4()
    }

    /**
     * Shows the upload placeholder when the slot is empty; otherwise shows the image, its overlay
     * and its delete button. The image is loaded only for a non-empty URL. Slots 2 to 4 repeat
     * this with their own views.
     */
    private fun initPic1() {
        val isShowPhoto = picNum1.isNotEmpty()
        binding.tvUpload1.visibility = if (isShowPhoto) View.GONE else View.VISIBLE
        binding.ivUpload1Img.visibility = if(isShowPhoto) View.VISIBLE else View.GONE
        binding.ivZhe1.visibility = if(isShowPhoto) View.VISIBLE else View.GONE
        binding.ivUpload1Delete.visibility = if(isShowPhoto) View.VISIBLE else View.GONE
        if(picNum1.isNotEmpty()) ImageUtils.loadImgByUrlCenterInside(binding.ivUpload1Img, picNum1)
    }

    private fun initPic2() {
        val isShowPhoto = picNum2.isNotEmpty()
        binding.tvUpload2.visibility = if (isShowPhoto) View.GONE else View.VISIBLE
        binding.ivUpload2Img.visibility = if(isShowPhoto) View.VISIBLE else View.GONE
        binding.ivZhe2.visibility = if(isShowPhoto) View.VISIBLE else View.GONE
        binding.ivUpload2Delete.visibility = if(isShowPhoto) View.VISIBLE else View.GONE
        if(picNum2.isNotEmpty()) ImageUtils.loadImgByUrlCenterInside(binding.ivUpload2Img, picNum2)
    }

    private fun initPic3() {
        val isShowPhoto = picNum3.isNotEmpty()
        binding.tvUpload3.visibility = if (isShowPhoto) View.GONE else View.VISIBLE
        binding.ivUpload3Img.visibility = if(isShowPhoto) View.VISIBLE else View.GONE
        binding.ivZhe3.visibility = if(isShowPhoto) View.VISIBLE else View.GONE
        binding.ivUpload3Delete.visibility = if(isShowPhoto) View.VISIBLE else View.GONE
        if(picNum3.isNotEmpty()) ImageUtils.loadImgByUrlCenterInside(binding.ivUpload3Img, picNum3)
    }

    private fun initPic4() {
        val isShowPhoto = picNum4.isNotEmpty()
        binding.tvUpload4.visibility = if (isShowPhoto) View.GONE else View.VISIBLE
        binding.ivUpload4Img.visibility = if(isShowPhoto) View.VISIBLE else View.GONE
        binding.ivZhe4.visibility = if(isShowPhoto) View.VISIBLE else View.GONE
        binding.ivUpload4Delete.visibility = if(isShowPhoto) View.VISIBLE else View.GONE
        if(picNum4.isNotEmpty()) ImageUtils.loadImgByUrlCenterInside(binding.ivUpload4Img, picNum4)
    }

    override fun initListener() {
        // Type 3 users are sent to login. Others need non-empty text, which
        // `OptimizeContentDialog` receives together with the current module id; its outcome is
        // handled by `OptimizeContentListener`.
        binding.tvIntelligentGeneration.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                if (SpUser.getUserInfo().type != 3) {
                    if (!binding.etTextContent.text.isNullOrEmpty()) {
                        DialogHelper.show(this@CreativityPhotosToVideoActivity, OptimizeContentDialog(binding.etTextContent.text.toString(), featureModuleId).setListener(OptimizeContentListener(this@CreativityPhotosToVideoActivity)))
                    } else {
                        ToastUtil.showAtCenter("请先输入你的描述")
                    }
                } else {
                    LoginActivity.start(this@CreativityPhotosToVideoActivity, 1, false)
                }
            }
        })
        // The listener must be attached before the rating dialog can start the timer.
        timer?.setOnCountDownTimerListener(CountDownListener())

        binding.toolbar.tvToolbarRecord.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Opens the generation record screen with argument 3, which is also used after a
                // successful submit.
                CreativityRecordActivity.start(this@CreativityPhotosToVideoActivity, 3)
            }
        })

        // The preview dialog opens on every tap, including a re-tap of the selected item. A re-tap
        // returns early, so the item's images and tip are not reapplied.
        adapterStyle.setOnItemClickListener { _, _, position ->
            DialogHelper.show(this, CreativityPlayTagDialog(adapterStyle.data[position]))

            if (position == lastStylePosition) return@setOnItemClickListener
            if (lastStylePosition != -1) {
                adapterStyle.data[lastStylePosition].isSelect = false
                adapterStyle.notifyItemChanged(lastStylePosition)
            }
            adapterStyle.data[position].isSelect = true
            adapterStyle.notifyItemChanged(position)
            lastStylePosition = position
            // Template images overwrite slots by index, and then slot 1 is replaced by the icon.
            // For example, two images plus an icon X leave slot 1 = X, slot 2 = the second image,
            // and slots 3 and 4 unchanged. A template with no images leaves every slot as it was.
            if(adapterStyle.data[position].imgs.isNullOrEmpty().not()){
                adapterStyle.data[position].imgs!!.forEachIndexed { index, s ->
                    when(index){
                        0 -> picNum1 = s?:""
                        1 -> picNum2 = s?:""
                        2 -> picNum3 = s?:""
                        3 -> picNum4 = s?:""
                    }
                }
                picNum1 = adapterStyle.data[position].icon?:""
                initPicUi()
            }
            // The description is replaced by the template tip, or cleared when the tip is null.
            binding.etTextContent.setText(adapterStyle.data[position].tip?:"")
        }
        binding.tvGetTip.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The tip arrives in `getRandomTipResult` and replaces the text only when
                // non-empty.
                viewModel.getRandomTip()
            }
        })

        // Deleting clears one slot and redraws only that slot.
        binding.ivUpload1Delete.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                picNum1 = ""
                initPic1()
            }
        })
        binding.ivUpload2Delete.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                picNum2 = ""
                initPic2()
            }
        })
        binding.ivUpload3Delete.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                picNum3 = ""
                initPic3()
            }
        })
        binding.ivUpload4Delete.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                picNum4 = ""
                initPic4()
            }
        })

        // Taps on a filled slot do nothing, so the user must delete first. `nowPicNum` records
        // which slot the upload result belongs to.
        binding.clUpload1.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                if(picNum1.isEmpty()){
                    nowPicNum = 1
                    imagePicker.pickFromGallery()
                }
            }
        })
        binding.clUpload2.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                if(picNum2.isEmpty()){
                    nowPicNum = 2
                    imagePicker.pickFromGallery()
                }
            }
        })
        binding.clUpload3.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                if(picNum3.isEmpty()){
                    nowPicNum = 3
                    imagePicker.pickFromGallery()
                }
            }
        })
        binding.clUpload4.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                if(picNum4.isEmpty()){
                    nowPicNum = 4
                    imagePicker.pickFromGallery()
                }
            }
        })
        // Type 3 users go to login. Otherwise, `checkData` fills `sendBean.text` and `imgList`,
        // and only then is loading shown and the server word check sent. `checkWordResult` hides
        // loading and continues to `createToVideo`.
        binding.clConfirm.setOnClickListener(object : OnFastClickListener() { // 确认生成
            override fun onViewClick(view: View) {
                if (SpUser.getUserInfo().type != 3) {
                    if (checkData()) {
                        showLoading()
                        viewModel.checkWordBean(sendBean.text)
                    }
                } else LoginActivity.start(this@CreativityPhotosToVideoActivity, 1, false)
            }
        })

        // Caps input at 2000 characters, matching the counter's denominator.
        binding.etTextContent.filters = arrayOf(InputFilter.LengthFilter(2000))
        binding.etTextContent.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val total = s?.length ?: 0
                // For example, 15 characters render as "15/2000字" with the 15 in the accent
                // colour.
                binding.tvContentCount.text = Html.fromHtml("<font color=\"#7B59FF\">${total}</font>/2000字")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.tvClear.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                binding.etTextContent.setText("")
            }
        })

        binding.llSettingErro.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Retries the config request after a failure; the observer swaps the error row
                // back for the panel on success.
                viewModel.getMiniVideoBaseConfig(creativityFeatureType)
            }
        })

        binding.clVoice.setOnClickListener {
            // With status 1, turning audio on is blocked with a membership tip, while turning it
            // off is always allowed.
            if (SpUser.getStatus() == 1 && !sendBean.generateAudio) {
                CheckIsMemberUtils.noVideoLimitTipStr(this, "该功能为会员专属服务，\n开通会员即可畅享使用")
                return@setOnClickListener
            }
            sendBean.generateAudio = !sendBean.generateAudio
            binding.tvVoice.text = if (sendBean.generateAudio) "开" else "关"
        }
        binding.clRatio.setOnClickListener {
            if (videoSettingBean == null) {
                ToastUtil.show("参数配置加载中，请稍后重试")
                return@setOnClickListener
            }
            // The current ratio is passed as the preselected value; `RatioListener` handles the
            // choice.
            DialogHelper.show(this, CreativitySettingNormalListDialog.newInstance("视频比例", sendBean.ratio, videoSettingBean!!.data.ratioList)
                .setListener(RatioListener(this)))
        }
        binding.clResolution.setOnClickListener {
            if (videoSettingBean == null) {
                ToastUtil.show("参数配置加载中，请稍后重试")
                return@setOnClickListener
            }
            DialogHelper.show(this, CreativitySettingNormalListDialog.newInstance("分辨率", sendBean.resolution, videoSettingBean!!.data.resolutionList)
                .setListener(ResolutionListener(this)))
        }
        binding.clDuration.setOnClickListener {
            if (videoSettingBean == null) {
                ToastUtil.show("参数配置加载中，请稍后重试")
                return@setOnClickListener
            }
            // Durations are labelled with "秒" so the current value matches a list entry; for
            // example, [5, 10] shows "5秒" and "10秒", with "5秒" preselected when duration is 5.
            val mList = videoSettingBean!!.data.durationList.map { "${it}秒" }
            DialogHelper.show(this, CreativitySettingNormalListDialog.newInstance("视频时长", "${sendBean.duration}秒", mList)
                .setListener(DurationListener(this)))
        }
    }

    /**
     * Status 1 users spend their trial limit and submit directly, or see the no-limit tip at 0.
     * Everyone else first gets the point cost, and submission waits for confirmation in
     * `ReduceScoreTipDialog`.
     */
    private fun createToVideo() {
        if (SpUser.getStatus() == 1) {
            if (SpUser.getVideoLimit() > 0) {
                viewModel.generalVideoByMultipleImg(sendBean)
            } else {
                CheckIsMemberUtils.noVideoLimitTip(this)
            }
        } else {
            viewModel.getCreateVideoPoint(sendBean)
        }
    }

    /**
     * Created on the first pick or on the first activity result, whichever comes first; its
     * callback receives the picked image.
     */
    private val imagePicker: ImagePickerHelper by lazy { ImagePickerHelper(this).also { it.setCallback(ImagePickerCallback(this)) } }

    override fun initResponseListener() {
        super.initResponseListener()
        // A null result or a module id of 0 falls back to the feature-type list. Otherwise, the
        // module's templates and title are used. The title is applied in every case.
        viewModel.getModuleIdByTemplateIdResult.observe(this){
            if(it != null){
                featureModuleId = it.featureModuleId
                KLog.e("okh--featureModuleId = $featureModuleId")
                if(featureModuleId != 0){
                    viewModel.listTemplateByFeatureModuleId(featureModuleId)
                    pageTitle = it.title
                }else{
                    viewModel.listTemplateByFeatureType(this, creativityFeatureType)
                }
            }else{
                viewModel.listTemplateByFeatureType(this, creativityFeatureType)
            }
            initFunctionTitle()
        }

        // The pair holds a pass flag and the flagged words. A failed check with words shows the
        // dialog and stops. A failed check with an empty word list still proceeds to
        // `createToVideo`.
        viewModel.checkWordResult.observe(this) {
            hideLoading()
            if (!it.first) {
                if (!it.second.isNullOrEmpty()) {
                    DialogHelper.show(this, WordNoPassDialog("温馨提示", it.second,
                        "我已知晓,去修改", "抱歉，您在描述可能包含敏感词汇，请修改后重试").setListener(object : WordNoPassDialog.Listener {
                        override fun onConfirm() {}
                    }))
                    return@observe
                }
            }
            createToVideo()
        }
        viewModel.getLimitCountResult.observe(this) {
            if (it) refreshTrialCountUI()
        }
        // A granted praise trial hides the rating entry for good and refreshes the limit, which
        // `getLimitCountResult` then shows.
        viewModel.addTryCountByPraiseResult.observe(this) {
            if (it) {
                SpReception.setReceptionShow(false)
                DialogHelper.show(this, ReceptionSuccessDialog())
                viewModel.getLimitCount()
            }
        }
        // Both template sources share `handleTemplateListResult`, so preselection works the same
        // way for either.
        viewModel.listTemplateByFeatureModuleIdResult.observe(this) {
            handleTemplateListResult(it)
        }
        viewModel.listTemplateByFeatureTypeResult.observe(this) {
            handleTemplateListResult(it)
        }

        //提交视频后，确认生成需要消耗多少积分弹窗，确认后才进入提交
        viewModel.getCreateVideoPointResult.observe(this) {
            it?.let {
                // The dialog shows the cost; submitting is left to `ReduceScoreListener`.
                DialogHelper.show(this@CreativityPhotosToVideoActivity, ReduceScoreTipDialog(it.cost).setListener(ReduceScoreListener(this)))
            }
        }

        viewModel.getRandomTipResult.observe(this){
            if(it != null) {
                if(it.data.tip.isNullOrEmpty().not())
                binding.etTextContent.setText(it.data.tip)
            }
        }

        // On success, listeners of `CreativityProcessEvent` refresh and the record screen opens.
        // The limit refetch is gated on the cached limit read before the refresh.
        viewModel.generalVideoByMultipleImgResult.observe(this) {
            if (it) {
                ToastUtil.showAtCenter("提交成功")
                //刷新对应列表
                EventBusHelper.post(CreativityProcessEvent())
                CreativityRecordActivity.start(this, 3)
                if (SpUser.getStatus() == 1 && SpUser.getVideoLimit() > 0) {
                    viewModel.getLimitCount()   // 更新额度
                }
            }
        }

        // The URL goes into the slot recorded in `nowPicNum`; a null result or an empty URL only
        // shows a toast and leaves the slot empty.
        viewModel.verifyImgNewResult.observe(this) {
            if (it != null && !TextUtils.isEmpty(it.fileUrl)) {
                when(nowPicNum){
                    1 -> {
                        picNum1 = it.fileUrl!!
                        initPic1()
                    }
                    2 -> {
                        picNum2 = it.fileUrl!!
                        initPic2()
                    }
                    3 -> {
                        picNum3 = it.fileUrl!!
                        initPic3()
                    }
                    4 -> {
                        picNum4 = it.fileUrl!!
                        initPic4()
                    }
                }
            } else ToastUtil.show("上传失败")
        }

        // Each row is hidden when its list is empty, and each group is hidden when both of its
        // lists are empty. Visible rows default to the first list entry, so hidden rows leave
        // `sendBean` untouched. A null config shows the retry row instead.
        viewModel.getMiniVideoBaseConfigResult.observe(this) {
            if (it != null) {    // 控制参数的显示/隐藏
                this.videoSettingBean = it
                binding.clParameterSetting.visibility = View.VISIBLE
                binding.llSettingErro.visibility = View.GONE
                val audioList = it.data.audioList
                val ratioList = it.data.ratioList
                val isEmptyVoice = audioList.isNullOrEmpty()
                val isEmptyRatio = ratioList.isNullOrEmpty()
                binding.clFun1.visibility = if (isEmptyVoice && isEmptyRatio) View.GONE else View.VISIBLE
                if (binding.clFun1.isVisible) {
                    if (isEmptyVoice) binding.clVoice.visibility = View.GONE
                    else {
                        binding.clVoice.visibility = View.VISIBLE
                        // Status 1 gets audio on only if every entry is true; others take the
                        // first entry. For example, [true, false] gives off for status 1 and on
                        // for others.
                        sendBean.generateAudio = if (SpUser.getStatus() == 1) audioList.all { it } else audioList[0]
                        binding.tvVoice.text = if (sendBean.generateAudio) "开" else "关"
                    }
                    if (isEmptyRatio) binding.clRatio.visibility = View.GONE
                    else {
                        binding.clRatio.visibility = View.VISIBLE
                        sendBean.ratio = ratioList[0]
                        binding.tvRatio.text = ratioList[0]
                    }
                }
                val resolutionList = it.data.resolutionList
                val durationList = it.data.durationList
                val isEmptyResolution = resolutionList.isNullOrEmpty()
                val isEmptyDuration = durationList.isNullOrEmpty()
                binding.clFun2.visibility = if (isEmptyResolution && isEmptyDuration) View.GONE else View.VISIBLE
                if (binding.clFun2.isVisible) {
                    if (isEmptyResolution) binding.clResolution.visibility = View.GONE
                    else {
                        binding.clResolution.visibility = View.VISIBLE
                        sendBean.resolution = resolutionList[0]
                        binding.tvResolution.text = resolutionList[0]
                    }
                    if (isEmptyDuration) binding.clDuration.visibility = View.GONE
                    else {
                        binding.clDuration.visibility = View.VISIBLE
                        sendBean.duration = durationList[0]
                        // The row shows the bare number, without the "秒" suffix used in the
                        // picker.
                        binding.tvDuration.text = durationList[0].toString()
                    }
                }
            } else {
                binding.clParameterSetting.visibility = View.GONE
                binding.llSettingErro.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Each event attaches the two observers and then starts the chain. Status 1 with a market
     * available checks the store, and then the praise record. A record type above 0 hides the
     * rating entry, 0 or below shows it, and null or any failed step hides it. Every ending
     * refreshes the trial count text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshAccountEvent(event: RefreshAccountEvent) { //获取账户后，刷新试用次数
        viewModel.hasChatPraiseRecordResult.observe(this) {
            if (it?.list != null) {
                KLog.e("mmm+" + it.list?.type)
                if (it.list?.type!! > 0) {
                    KLog.e("mmm+超过记录")
                    //已有好评记录，不再显示好评文案
                    SpReception.setReceptionShow(false)
                    refreshTrialCountUI()
                } else {
                    KLog.e("有进来设置正常")
                    SpReception.setReceptionShow(true)
                    refreshTrialCountUI()
                }
                KLog.e("mmm+" + SpReception.getReceptionShow())
            } else {
                //返回null的时候默认不显示
                SpReception.setReceptionShow(false)
                refreshTrialCountUI()
            }
        }
        viewModel.chatCheckStoreResult.observe(this) {
            // 判断用户是否还在应用市场上
            if (it) {
                KLog.e("mmm+在应用市场上")
                viewModel.hasChatPraiseRecord()
            } else {
                KLog.e("mmm+不在应用市场上")
                //发现不在，默认设置不显示
                SpReception.setReceptionShow(false)
                refreshTrialCountUI()
            }
        }
        KLog.e("mmm+AdConfig的值" + !AdConfig.IS_SH)
        if (SpUser.getStatus() == 1 && MarketUtil.goToCheckMarket(this)) {
            viewModel.chatCheckStore()
        } else {
            //默认设置不显示
            SpReception.setReceptionShow(false)
            refreshTrialCountUI()
        }
    }

    /**
     * 刷新按钮可使用次数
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

    /**
     *  选择图片回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        imagePicker.onActivityResult(requestCode, resultCode, data, true, false)
    }

    /**
     * Required for `onRefreshAccountEvent` to receive `RefreshAccountEvent`.
     */
    override fun useEventBus(): Boolean = true
    override fun getLayout(): Int = R.layout.activityt_creativity_photos_to_video

    /**
     * The order matters. The rating prompt blocks first, then the status 1 trial limit. The image
     * list is cleared, at least one image and non-empty text are required, and finally the text is
     * checked locally against sensitive words. The image list is filled only after every check
     * passes.
     */
    private fun checkData(): Boolean {
        if (showGoodCommentUI()) return false
        // 判断试用次数
        if (SpUser.getStatus() == 1 && SpUser.getVideoLimit() <= 0) {
            CheckIsMemberUtils.noVideoLimitTip(this)
            return false
        }
        sendBean.imgList.clear()
        if(picNum1.isEmpty() && picNum2.isEmpty() && picNum3.isEmpty() && picNum4.isEmpty()) {
            ToastUtil.show("请上传图片")
            return false
        }

        val text = binding.etTextContent.text?.toString()
        if (text.isNullOrEmpty()) {
            showToast("请输入图片的描述")
            return false
        }
        sendBean.text = text
        // The text is trimmed, lower-cased with `Locale.ROOT` and passed through
        // `WordsTypeUtil.changeT_S` before matching, so case and surrounding spaces do not hide a
        // word.
        val result = SensitiveWordUtil.contains(WordsTypeUtil.changeT_S(sendBean.text.trim().lowercase(Locale.ROOT)))
        if (result.isFlag) {
            DialogHelper.show(this, WordNoPassDialog("温馨提示", result.sensitiveWords?.joinToString(", ") ?: "",
                "我已知晓,去修改", "抱歉，您在描述中可能包含敏感词汇，请修改后重试").setListener(object : WordNoPassDialog.Listener {
                override fun onConfirm() {}
            }))
            return false
        }
        // Empty slots are skipped and slot order is kept; for example, slots 1 and 3 filled give
        // [pic1, pic3].
        listOf(picNum1, picNum2, picNum3, picNum4).forEach {
            if (it.isNotEmpty()) sendBean.imgList.add(it)
        }
        return true
    }

    /**
     * Marks the first template whose title equals the intent item's title and records its index,
     * so the next tap can deselect it. A null or empty result hides the style area and leaves
     * `listDate` as it was.
     */
    private fun handleTemplateListResult(info: CreativityIndexListDescBean?) {
        if (info?.data != null && !info.data?.records.isNullOrEmpty()) {
            binding.flTag.visibility = View.VISIBLE
            listDate = info.data!!.records
            if (!fromBean?.title.isNullOrEmpty()) {
                for (i in 0 until listDate.size) {
                    if (fromBean?.title == listDate[i].title) {
                        listDate[i].isSelect = true
                        lastStylePosition = i
                        break
                    }
                }
            }
            adapterStyle.setNewInstance(listDate)
        } else binding.flTag.visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the market-trip flag, then stops and drops the timer so it no longer ticks after
        // the screen is gone.
        SpReception.setGoodCommentToApp(false)
        timer?.stop()
        timer = null
    }

}
