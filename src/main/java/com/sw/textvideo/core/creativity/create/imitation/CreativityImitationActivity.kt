/*
 * Builds a "copyMovement" video-generation request from one uploaded image and one reference video
 * URL, then submits it. initData works out a feature module id, either straight from the passed
 * item's tagId or through a template-id lookup, and that id drives loading the preset tag tabs.
 * The image picker crops and uploads a picture into uploadImgUrl. The video picker fetches an
 * upload token, uploads the file and registers the returned key as a user template, which reloads
 * the horizontal personal list. Picking a preset tag (arriving over EventBus) or a personal
 * template writes a single URL into sendBean.videoList, while userLastStylePosition tracks which
 * personal row is selected. Confirm validates the data, asks for the point cost, shows a cost
 * dialog and then submits.
 */
package com.sw.textvideo.core.creativity.create.imitation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.lanrotro.log.KLog
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.textvideo.core.creativity.CreativityFeatureType
import com.sw.textvideo.core.creativity.bean.CreativityCreateSendBean
import com.sw.textvideo.core.creativity.create.CreativityCreateViewModel
import com.sw.textvideo.core.creativity.create.tag.CreativityTagHelper
import com.sw.textvideo.core.creativity.create.tag.CreativityTagStyleEvent
import com.sw.textvideo.core.creativity.create.tag.CreativityUserTagStyleEvent
import com.sw.textvideo.core.creativity.dialog.CreativityPlayTagDialog
import com.sw.textvideo.core.creativity.dialog.ImitationTipDialog
import com.sw.textvideo.core.creativity.dialog.ImitationTipUploadDialog
import com.sw.textvideo.core.creativity.dialog.ReduceScoreTipDialog
import com.sw.textvideo.core.creativity.index.CreativityIndexListDescBean
import com.sw.textvideo.core.creativity.record.CreativityRecordActivity
import com.sw.textvideo.core.login.LoginActivity
import com.sw.textvideo.core.paint.dialog.OpenLongVipDialog
import com.sw.textvideo.core.vip.OpenVipActivity
import com.sw.textvideo.databinding.ActivitytCreativityImitationBinding
import com.sw.textvideo.event.CreativityProcessEvent
import com.sw.textvideo.interface_.OppositeListener
import com.sw.textvideo.util.CheckIsMemberUtils
import com.sw.textvideo.util.DpAndPx
import com.sw.textvideo.util.ImagePickerHelper
import com.sw.textvideo.util.ImageUtils
import com.sw.textvideo.util.VideoPickerHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Describe: 模仿视频
 */
class CreativityImitationActivity : BaseMvvmActivity<ActivitytCreativityImitationBinding, CreativityCreateViewModel>() {
    //上游传递过来的数据
    var fromBean: CreativityIndexListDescBean.Item? = null
    override fun initIntentData() {
        // A missing extra gives null, and initData then keeps the default title and loads no tags.
        fromBean = intent.getSerializableExtra(VIDEO_FROM_BEAN) as CreativityIndexListDescBean.Item?
    }

    /**
     * 0 means no module is known; it is filled either from the item's tagId or from
     * getModuleIdByTemplateIdResult.
     */
    var featureModuleId = 0
    var isHaveModuleId = false
    override fun initData() {
        // type and types are written once here and shared by every later request built from
        // sendBean.
        sendBean.type = creativityFeatureType
        KLog.e("okh--" + fromBean?.tagId)
        // The same string is echoed as "type" in the JSON preview built by the tvHedui click.
        sendBean.types = "copyMovement"
        // Without an upstream item, only the default title is set and the function returns early.
        val item = fromBean ?: run {
            featureModuleId = 0
            initFunctionTitle()
            return
        }
        // A positive tagId is already a module id: tagId 12 loads the tags of module 12 right away
        // and may replace the title with the item's title.
        if (item.tagId!! > 0) {
            isHaveModuleId = true
            featureModuleId = item.tagId!!
            viewModel.listFeatureTagByModuleId(featureModuleId)
            if (!item.title.isNullOrEmpty()) {
                pageTitle = item.title.toString()
            }
            initFunctionTitle()
        } else {
            isHaveModuleId = true
            val id = item.id
            // Here the module id must be looked up from the template id; the title and tag loading
            // happen later in the getModuleIdByTemplateIdResult observer.
            viewModel.getModuleIdByTemplateId(id)
        }
    }


    private val REQUEST_CODE_PICK_VIDEO = 10099

    /**
     * Empty means no image is uploaded; checkData refuses to proceed while it is empty.
     */
    private var uploadImgUrl: String = ""

    override fun initView() {
        // The page opens with the upload placeholder visible and the image preview hidden.
        binding.clUpload.isVisible = true
        binding.clImg.isGone = true
        //初始化列表
        selectTagTypeListUi()
        binding.toolbar.tvToolbarRecord.text = "生成记录"
        binding.rvList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The personal template list scrolls horizontally and is filled by
        // listAvailableUserTemplateResult.
        binding.rvList.adapter = adapterStyle
        //加载用户所有模板
        loadUserTemplate()
    }

    /**
     * 设置标题
     */
    fun initFunctionTitle() {
        initTitle(pageTitle)
    }


    /**
     * 选择模板标签的UI
     */
    private fun selectTagTypeListUi() {
        // The two tabs act as a toggle: the selected one gets the highlighted background and only
        // its panel stays visible.
        when (nowSelectTypeUI) {
            PUBLIC_TYPE_LIST -> {
                binding.tvPublicList.setBackgroundResource(R.drawable.shape_7b59ff_radius_8dp)
                binding.tvPersonalList.setBackgroundResource(R.drawable.shape_272727_radius_8dp)
                binding.llPublicList.isGone = false
                binding.llPersonalList.isGone = true
            }

            PERSONAL_TYPE_LIST -> {
                binding.tvPublicList.setBackgroundResource(R.drawable.shape_272727_radius_8dp)
                binding.tvPersonalList.setBackgroundResource(R.drawable.shape_7b59ff_radius_8dp)
                binding.llPublicList.isGone = true
                binding.llPersonalList.isGone = false
            }
        }
    }


    override fun initListener() {
        //进入记录页面
        binding.toolbar.tvToolbarRecord.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                CreativityRecordActivity.start(this@CreativityImitationActivity, 3)
            }
        })

        // Index 0 holds the placeholder entry added in listAvailableUserTemplateResult; its isAdd
        // flag starts the upload flow instead of a selection. Other rows must have status 2 before
        // the preview dialog opens and the row can be selected.
        adapterStyle.setOnItemClickListener { adapter, view, position ->
            if ((adapterStyle.data[position] as CreativityIndexListDescBean.Item).isAdd) {
                //去上传视频，如果不是会员是不可以上传的
                userUpLoadVideo()
                return@setOnItemClickListener
            } else {
                //查看是否可以预览查看标签
                if ((adapterStyle.data[position] as CreativityIndexListDescBean.Item).status != 2) {
                    ToastUtil.showAtCenter("该视频审核中，请选择其他")
                    return@setOnItemClickListener
                }
                //预览标签
                DialogHelper.show(this@CreativityImitationActivity, CreativityPlayTagDialog(adapterStyle.data[position] as CreativityIndexListDescBean.Item))
            }

            // -1 means no personal template is selected, so there is no previous row to clear.
            if (userLastStylePosition == -1) {
                //如果是第一次点击了列表，那么不需要清空数据了,选中了highLight,记录所以，开始准备上次
                (adapterStyle.data[position] as CreativityIndexListDescBean.Item).isSelect = true
                userLastStylePosition = position
                adapterStyle.notifyItemChanged(position)
                //替换VideoList的数据以及rvList
                onSelectUserTagStyleData(CreativityTagStyleEvent(adapterStyle.data[position] as CreativityIndexListDescBean.Item, 0))
                // Lets other subscribers know that the selection now lives in the personal list.
                EventBusHelper.post(CreativityUserTagStyleEvent())
            } else {
                //不是第一次点击列表了, 可能还是它第一次创建？---->是新的一条数据，那就需要记录上次，更改这些
                if (position != userLastStylePosition) {
                    //记录上次的已经被选择的布尔值还原
                    (adapterStyle.data[userLastStylePosition] as CreativityIndexListDescBean.Item).isSelect = false
                    (adapterStyle.data[position] as CreativityIndexListDescBean.Item).isSelect = true

                    //动画刷新两个板块
                    adapterStyle.notifyItemChanged(userLastStylePosition)
                    // For example, with row 2 selected, a click on row 4 clears row 2, marks row
                    // 4, refreshes both, stores 4 and swaps videoList to row 4's referVideoUrl.
                    // Clicking row 4 again only reopens the preview.
                    adapterStyle.notifyItemChanged(position)
                    //然后重置记录位置
                    userLastStylePosition = position
                    //替换VideoList的数据以及rvList
                    onSelectUserTagStyleData(CreativityTagStyleEvent(adapterStyle.data[position] as CreativityIndexListDescBean.Item, 0))
                    EventBusHelper.post(CreativityUserTagStyleEvent())
                }
            }
        }

        //查看更多
        binding.tvPersonalListMore.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                CreativityRecordActivity.start(this@CreativityImitationActivity, 4)
            }
        })

        //标签的点击事件,用ui的板块区分了预设和自定义
        binding.tvPublicList.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Re-selecting the active tab returns early, so the panels are not laid out again.
                if (nowSelectTypeUI == PUBLIC_TYPE_LIST) {
                    return
                }
                nowSelectTypeUI = PUBLIC_TYPE_LIST
                selectTagTypeListUi()
            }
        })
        binding.tvPersonalList.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                if (nowSelectTypeUI == PERSONAL_TYPE_LIST) {
                    return
                }
                //单独定义一个好判断
                nowSelectTypeUI = PERSONAL_TYPE_LIST
                selectTagTypeListUi()
            }
        })
        //==========以上属于模板数据的提取=========

        binding.tvGetToken.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The token result is handled in getTokenUploadVideoResult, which passes it to
                // videoPicker.upload.
                viewModel.getTokenUploadVideo()
            }
        })
        binding.tvPersonalListUpload.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                userUpLoadVideo()
            }
        })
        //======================

        binding.tvHedui.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // checkData also fills imgList, so the preview shows exactly what a submit would
                // send.
                if (checkData()) {
                    val map = HashMap<String, Any?>()
                    map["type"] = sendBean.types
                    map["imgList"] = sendBean.imgList
                    map["videoList"] = sendBean.videoList
                    binding.tvUp.setText(Gson().toJson(map))
                }
            }
        })


        binding.tvVideoUp.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                pickFromGalleryVideo()
            }
        })

        binding.tvPicTip.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                DialogHelper.show(this@CreativityImitationActivity, ImitationTipDialog())
            }
        })
        binding.tvTagTip.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                DialogHelper.show(this@CreativityImitationActivity, ImitationTipUploadDialog())
            }
        })

        //删除图片,为空并且重新加载
        binding.ivDelete.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                binding.clUpload.isVisible = true
                binding.clImg.isGone = true
                // Clearing the URL makes checkData fail until a new image is uploaded; imgList is
                // rebuilt on the next check.
                uploadImgUrl = ""
            }
        })

        binding.clConfirm.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // User type 3 is treated as a guest and sent to login; every other type validates
                // and then asks for the cost.
                if (SpUser.getUserInfo().type != 3) {
                    if (checkData()) {
                        viewModel.getCreateVideoPoint(sendBean)
                    }
                } else {
                    //游客登录
                    LoginActivity.start(this@CreativityImitationActivity, 1, false)
                }
            }
        })


        binding.clUpload.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The chosen picture goes through onActivityResult and cropping, and onCropSuccess
                // then uploads it.
                imagePicker.pickFromGallery()
            }
        })
    }

    /**
     * 用户自己上传视频模板消耗
     */
    private fun userUpLoadVideo() {
        // Status 1 gets the membership dialog instead of the picker; any other status picks a
        // video directly.
        if (SpUser.getStatus() == 1) {
            DialogHelper.show(this@CreativityImitationActivity, OpenLongVipDialog("上传视频需要开通会员").setListener(
                object : OppositeListener {
                    override fun onConfirm() {
                        startActivity(OpenVipActivity::class.java)
                    }

                    override fun onCancel() {
                    }
                }))
        } else {
            pickFromGalleryVideo()
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()

        //查询用户可用模板列表
        viewModel.listAvailableUserTemplateResult.observe(this) {
            // Both branches put the upload placeholder first, so real templates always start at
            // index 1. setList replaces the whole list, which is why loadUserTemplate resets the
            // selected position before requesting.
            if (it.data != null && !it.data.records.isNullOrEmpty()) {
                val beanList = ArrayList<CreativityIndexListDescBean.Item>()
                //先添加发布按钮
                beanList.add(CreativityIndexListDescBean.Item(0, "", "", "", 0, 0, null, "", 0, 0, false, false, "", "", 0, true))
                //得到的是用户列表
                beanList.addAll(it.data.records)
                adapterStyle.setList(beanList)
            } else {
                val beanList = ArrayList<CreativityIndexListDescBean.Item>()
                //先添加发布按钮
                beanList.add(CreativityIndexListDescBean.Item(0, "", "", "", 0, 0, null, "", 0, 0, false, false, "", "", 0, true))
                adapterStyle.setList(beanList)

                //一个都没有不需要什么UI提示
            }
        }

        //添加用户模板
        viewModel.addUserTemplateResult.observe(this) {
            // The reload also drops any current personal selection through loadUserTemplate.
            if (it) {
                //重新加载用户库
                loadUserTemplate()
                ToastUtil.showAtCenter("上传成功")
            }
        }

        viewModel.getTokenUploadVideoResult.observe(this) {
            // With no token the upload cannot start, so the loading shown in onPickSuccess is
            // hidden here.
            if (it != null) {
                videoPicker.upload(it.token)
            } else {
                ToastUtil.showAtCenter("上传失败重新上传")
                hideLoading()
            }
        }

        //根据模板id获取模块id
        viewModel.getModuleIdByTemplateIdResult.observe(this) {
            // A null result or a module id of 0 loads no tags and keeps the default title, but the
            // title is set in every case.
            if (it != null) {
                featureModuleId = it.featureModuleId
                if (featureModuleId != 0) {
                    viewModel.listFeatureTagByModuleId(featureModuleId)
                    pageTitle = it.title
                }
            }
            //初始化标题
            initFunctionTitle()
        }


        viewModel.verifyVideoResult.observe(this) {
            // A verified video replaces videoList with its URL, keeping a single reference video.
            if (it != null && !it.fileUrl.isNullOrEmpty()) {
                binding.tvVideoUp.text = it.fileUrl
                userUpFile = it.fileUrl.toString()
                //重新创建列表
                sendBean.videoList.clear()
                sendBean.videoList.add(userUpFile)
            } else {
                ToastUtil.showAtCenter("上传失败了")
            }
        }

        //准备创建生成的pannel
        viewModel.getCreateVideoPointResult.observe(this) {
            // The dialog shows the cost and reports whether the user can afford it; only then is
            // the generation call made with the same sendBean.
            if (it != null) {
                DialogHelper.show(this@CreativityImitationActivity, ReduceScoreTipDialog(it.cost).setListener(
                    object : ReduceScoreTipDialog.Listener {
                        override fun onConfirm(isCanCreate: Boolean) {
                            if (isCanCreate) {
                                //可以创建
                                viewModel.generalVideoByCopyMovement(sendBean)
                            } else {
                                CheckIsMemberUtils.CheckMemberNoEnoughScore(this@CreativityImitationActivity)
                            }
                        }
                    }
                ))
            }
        }

        //成功生成

        viewModel.generalVideoByCopyMovementResult.observe(this) {
            // After a successful submit, the in-progress pages are notified, the record page opens
            // on type 3 and this screen closes.
            if (it) {
                ToastUtil.showAtCenter("提交成功")
                //通知生成中的页面刷新
                EventBusHelper.post(CreativityProcessEvent())
                //跳转
                CreativityRecordActivity.start(this@CreativityImitationActivity, 3)
                finish()
            }
        }
        //上传的图片回调
        viewModel.verifyImgNewResult.observe(this) {
            // Storing the URL before initLoadImgView lets that method switch to the preview.
            if (it != null && !TextUtils.isEmpty(it.fileUrl)) {
                uploadImgUrl = it.fileUrl!!
                initLoadImgView()
            } else {
                ToastUtil.show("上传失败")
            }
        }

        //根据模块id返回的模板标签列表
        viewModel.listFeatureTagByModuleIdResult.observe(this) {
            // The tag helper builds the tabs and pages from the returned tags; preset selections
            // come back through onSelectTagStyleData.
            if (it != null) {
                val creativityTagHelper = CreativityTagHelper(this, it)
                creativityTagHelper.init(binding.tabLayout, binding.viewPager)
            }
        }
    }


    /**
     * 从相册选择视频
     */
    private fun pickFromGalleryVideo() {
        videoPicker.pickFromGallery()
    }

    /**
     * Both helpers share this callback, so the video picker gets the first look.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //先交给视频选择处理，未处理再交给图片选择

        if (videoPicker.onActivityResult(
                requestCode,
                resultCode,
                data
            )
        ) {
            // 已处理
            return
        } else {
            // Only results the video picker did not handle reach the image picker.
            imagePicker.onActivityResult(requestCode, resultCode, data, true, false)
        }
    }

    /**
     * 加载上传的图片url
     */
    private fun initLoadImgView() {
        // An empty URL restores the upload placeholder, and a non-empty one shows the image with
        // 6dp-rounded corners.
        if (!TextUtils.isEmpty(uploadImgUrl)) {
            //隐藏添加UI
            binding.clUpload.isGone = true
            binding.clImg.isVisible = true
            ImageUtils.loadImgByUrlCenterInside(binding.ivUploadImg, uploadImgUrl, DpAndPx.dip2px(6f))
        } else {
            binding.clUpload.isVisible = true
            binding.clImg.isGone = true
        }
    }

    /**
     * 校验请求数据
     * 必要字段需要检测
     *
     */
    private fun checkData(): Boolean {
        // Clearing first keeps repeated checks from piling up copies of the image URL. The image
        // is checked before the video: with an image but no template, the video toast shows and
        // imgList stays empty.
        sendBean.imgList.clear()
        if (TextUtils.isEmpty(uploadImgUrl)) {
            ToastUtil.show("请上传图片")
            return false
        }
        if (sendBean.videoList.isNullOrEmpty()) {
            ToastUtil.showAtCenter("请选择模板或是上传视频")
            return false
        }
        sendBean.imgList.add(uploadImgUrl)
        return true
    }

    override fun initResume() {

    }

    /**
     * 创作人像已经选择了模板
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectTagStyleData(event: CreativityTagStyleEvent) {
        //替换列表数据,所有列表只能选择一条
        sendBean.videoList.clear()
        // A preset tag replaces the reference video and takes the single selection away from the
        // personal list.
        sendBean.videoList.add(event.bean.referVideoUrl)

        //确保单选，把用户之前选择的模版取消.如果是 一直么变的永远都是 -1，但是列表只记录一次
        if (userLastStylePosition != -1) {
            (adapterStyle.data[userLastStylePosition] as CreativityIndexListDescBean.Item).isSelect = false
            //刷新
            adapterStyle.notifyItemChanged(userLastStylePosition)
            //需要重置
            userLastStylePosition = -1
        }
    }

    /**
     * 重新判定之前的单选对象
     */
    private fun onSelectUserTagStyleData(event: CreativityTagStyleEvent) {
        //替换列表数据,所有列表只能选择一条
        sendBean.videoList.clear()
        // Unlike onSelectTagStyleData, this leaves the adapter alone because the click handler has
        // already updated the selection.
        sendBean.videoList.add(event.bean.referVideoUrl)
    }

    /**
     * 加载用户创建的所有模版
     */
    private fun loadUserTemplate() {
        // The list is about to be replaced, so a video taken from a personal row is dropped with
        // its position. A preset tag's video survives because the position is -1 then.
        if (userLastStylePosition != -1) {
            sendBean.videoList.clear()
            userLastStylePosition = -1
        }
        // Loads page 1 with up to 50 templates.
        viewModel.listAvailableUserTemplate(1, 50)
    }


    companion object {
        /**
         * Intent extra key shared by start and initIntentData.
         */
        private const val VIDEO_FROM_BEAN = "VIDEO_FROM_BEAN"
        private const val PUBLIC_TYPE_LIST = 1
        private const val PERSONAL_TYPE_LIST = 2

        /**
         * Passes the tapped item as a Serializable extra, which initIntentData reads back.
         */
        @JvmStatic
        fun start(context: Activity, bean: CreativityIndexListDescBean.Item) {
            context.startActivity(
                Intent(
                    context,
                    CreativityImitationActivity::class.java
                ).putExtra(VIDEO_FROM_BEAN, bean)
            )
        }
    }

    //用户选择的下标
    var userLastStylePosition: Int = -1

    /**
     * One mutable request object is shared by the selection handlers, checkData and both network
     * calls. Every writer in this file clears videoList before adding, so it holds at most one
     * URL.
     */
    var sendBean = CreativityCreateSendBean()

    //默认type
    var creativityFeatureType = CreativityFeatureType.ACTION_TRANSFER_TO_VIDEO.id

    override fun getLayout(): Int {
        return R.layout.activityt_creativity_imitation
    }

    override fun useEventBus(): Boolean {
        // Needed so onSelectTagStyleData receives CreativityTagStyleEvent.
        return true
    }

    /**
     * Holds the URL from verifyVideoResult, which is also placed into videoList.
     */
    private var userUpFile = ""

    val adapterStyle: CreativityTagStylePersonAdapter by lazy {
        CreativityTagStylePersonAdapter()
    }
    /**
     * Starts on the preset panel; only selectTagTypeListUi reads it to pick the panel.
     */
    private var nowSelectTypeUI = PUBLIC_TYPE_LIST

    /**
     * 当前页面的标题
     */
    private var pageTitle = CreativityFeatureType.ACTION_TRANSFER_TO_VIDEO.description



    /**
     * Lazily built so the callback can reach the view model once the activity is running.
     */
    private val imagePicker: ImagePickerHelper by lazy {
        ImagePickerHelper(this).apply {
            setCallback(object : ImagePickerHelper.Callback {
                override fun onCropSuccess(destinationUri: Uri) {
                    // The cropped image is uploaded, and its URL arrives in verifyImgNewResult.
                    viewModel.verifyImgNew(destinationUri)
                }

                override fun onCropError(errorMsg: String?) {
                    ToastUtil.show(errorMsg ?: "无法剪切选择图片")
                }
            })
        }
    }

    /**
     * The upload runs in three steps: a pick shows loading and requests a token, the token
     * observer starts the upload, and success registers the key as a template.
     */
    private val videoPicker: VideoPickerHelper by lazy {
        VideoPickerHelper(this).apply {
            setCallback(object : VideoPickerHelper.Callback {
                override fun onPickSuccess(filePath: String) {
                    showLoading()
                    viewModel.getTokenUploadVideo()
                }

                override fun onUploadProgress(percent: Double) {
                    // percent is a fraction, so 0.42 logs as 42%.
                    KLog.e("okh--视频上传进度: ${(percent * 100).toInt()}%")
                }

                override fun onUploadSuccess(fileKey: String) {
                    hideLoading()
                    localFileKey = fileKey
                    ToastUtil.showAtCenter("上传成功")
                    // Registering the key as a template triggers addUserTemplateResult, which
                    // reloads the personal list.
                    viewModel.addUserTemplate(fileKey)
                }

                override fun onUploadFailure(errorMsg: String) {
                    hideLoading()
                    ToastUtil.showAtCenter(errorMsg)
                }
            })
        }
    }

    //上传成功后返回的key
    var localFileKey: String = ""


}
