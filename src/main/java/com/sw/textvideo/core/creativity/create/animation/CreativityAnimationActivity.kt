/*
 * Runs the special-effects creation screen: the user picks a reference template, uploads one or
 * two cropped images to fit it, and submits a video job. The template comes from the launching
 * Item, from a tag event, or from the tag list loaded for featureModuleId. Each gallery pick goes
 * through crop, then viewModel.verifyImgNew, whose observed URL is placed into picAlone,
 * picDoubleOne or picDoubleTwo and drawn by showPicUi. Submitting runs checkData to fill sendBean,
 * asks for the point cost, shows it in a dialog, and only after confirmation calls
 * generalVideoSpecial. initData and initView depend on fromBean, which initIntentData must set
 * first.
 */
package com.sw.textvideo.core.creativity.create.animation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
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
import com.sw.textvideo.core.creativity.create.tag.all.CreativityTagActivity
import com.sw.textvideo.core.creativity.dialog.CreativityPlayTagDialog
import com.sw.textvideo.core.creativity.dialog.ReduceScoreTipDialog
import com.sw.textvideo.core.creativity.index.CreativityIndexListDescBean
import com.sw.textvideo.core.creativity.record.CreativityRecordActivity
import com.sw.textvideo.core.login.LoginActivity
import com.sw.textvideo.databinding.ActivitytCreativityAnimationBinding
import com.sw.textvideo.event.CreativityProcessEvent
import com.sw.textvideo.util.CheckIsMemberUtils
import com.sw.textvideo.util.DpAndPx
import com.sw.textvideo.util.ImagePickerHelper
import com.sw.textvideo.util.ImageUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @describe 创意特效  二级创作
 */
class CreativityAnimationActivity :
    BaseMvvmActivity<ActivitytCreativityAnimationBinding, CreativityCreateViewModel>() {

    /**
     * The key is shared by start and initIntentData, so both sides must use this same constant.
     */
    companion object {
        private const val VIDEO_FROM_BEAN = "VIDEO_FROM_BEAN"

        @JvmStatic
        fun start(context: Activity, bean: CreativityIndexListDescBean.Item) {
            context.startActivity(
                Intent(context, CreativityAnimationActivity::class.java)
                    .putExtra(VIDEO_FROM_BEAN, bean)
            )
        }
    }

    //0是从首页点击，大于0 是二级列表点击
    var featureModuleId = 0
    /**
     * A null value means the screen was opened from the home page. A non-null value means it was
     * opened from a second-level list item.
     */
    var fromBean: CreativityIndexListDescBean.Item? = null

    //首页是否带标签id
    var isHaveModuleId = false

    override fun initIntentData() {
        // A missing extra casts to null, and initData treats that as the home-page entry.
        fromBean = intent.getSerializableExtra(VIDEO_FROM_BEAN) as CreativityIndexListDescBean.Item?
    }

    /**
     * Created on the first gallery pick or the first onActivityResult. A successful crop sends the
     * local Uri to verifyImgNew, and verifyImgNewResult delivers the uploaded URL later.
     */
    private val imagePicker by lazy {
        ImagePickerHelper(this).apply {
            setCallback(object : ImagePickerHelper.Callback {
                override fun onCropSuccess(destinationUri: Uri) {
                    //将剪切完成的图片上传
                    viewModel.verifyImgNew(destinationUri)
                }

                override fun onCropError(errorMsg: String?) {
                    ToastUtil.show(errorMsg ?: "无法剪切选择图片")
                }
            })
        }
    }

    /**
     * Holds the uploaded URL only until initLoadImgView moves it into a slot. It is reset to an
     * empty string once placed.
     */
    private var uploadImgUrl = ""
    /**
     * The chosen reference template. The size of its imgs decides between one slot and two slots,
     * and its tip becomes sendBean.text.
     */
    private var selectTag: CreativityIndexListDescBean.Item? = null
    private var picDoubleOne = ""
    private var picDoubleTwo = ""
    private var picAlone = ""
    /**
     * Only the values 1 and 2 are handled. showPicUi, initLoadImgView and checkData all branch on
     * it.
     */
    private var showUiSelect = 1  // 1就单图；2就是双图
    /**
     * type and types are fixed in initData. imgList and text are rebuilt by checkData on every
     * confirm tap.
     */
    var sendBean = CreativityCreateSendBean()
    var creativityFeatureType = CreativityFeatureType.SPECIAL_EFFECTS2VIDEO.id
    private var pageTitle = CreativityFeatureType.SPECIAL_EFFECTS2VIDEO.description

    /**
     * Picks one of three start paths: no Item (title only), an Item with a tag id (load tags
     * directly), or an Item without one (resolve the module id from the template id first).
     */
    override fun initData() {
        sendBean.type = creativityFeatureType
        KLog.e("okh--${fromBean?.tagId}")
        sendBean.types = "effects"
        if (fromBean == null) {
            //首页点击
            featureModuleId = 0
            initFunctionTitle()
        } else {
            //二级列表
            if (fromBean!!.tagId > 0) {
                isHaveModuleId = true
                //不为0，说明能直接有具体标签id
                featureModuleId = fromBean!!.tagId!!
                viewModel.listFeatureTagByModuleId(featureModuleId)
                if (!fromBean?.title.isNullOrEmpty()) {
                    pageTitle = fromBean?.title ?: ""
                }
                initFunctionTitle()
            } else {
                //没有标签id，通过模版id获取
                isHaveModuleId = true
                // Needs a non-null Item id. The module id and title arrive in
                // getModuleIdByTemplateIdResult.
                viewModel.getModuleIdByTemplateId(fromBean?.id!!)
            }
        }

    }

    /**
     * Applies pageTitle, which keeps its default unless an Item title or a resolved module title
     * replaced it.
     */
    fun initFunctionTitle() {
        initTitle(pageTitle)
    }

    /**
     * Runs its own title logic from fromBean. initFunctionTitle may replace that title later when
     * an observer fires.
     */
    override fun initView() {

        //初始化加号图片
        showPicUi(showUiSelect)

        if (fromBean?.title.isNullOrEmpty()) {
            initTitle("创意特效")
        } else {
            initTitle(fromBean?.title!!)
        }

        // An Item that carries a tip is treated as an already chosen template. It goes through the
        // same handler as a tag event, so its imgs must be non-null for the size check there.
        if (fromBean?.tip != null && !fromBean?.tip.isNullOrEmpty()) {
            //选择文字标签，点击模版并且有标签的情况
            onSelectTagStyleData(CreativityTagStyleEvent(fromBean!!, 1))
        }

        //右上角记录入口
        binding.toolbar.tvRight.text = ""
        // The record entry shows only a drawable, because the text was just cleared.
        binding.toolbar.tvRight.setCompoundDrawablesWithIntrinsicBounds(
            R.mipmap.ic_creativity_animation_record, 0, 0, 0
        )
        binding.toolbar.tvRight.visibility = View.VISIBLE
    }

    override fun initListener() {

        binding.toolbar.tvRight.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                //记录
                CreativityRecordActivity.start(this@CreativityAnimationActivity,3)
            }

        })

        //查看已选择给例 详情播放
        binding.clSelectShow.setOnClickListener(object : OnFastClickListener() {
            // Tapping does nothing until a template has been chosen.
            override fun onViewClick(view: View) {
                if (selectTag != null) {
                    DialogHelper.show(
                        this@CreativityAnimationActivity, CreativityPlayTagDialog(selectTag!!)
                    )
                }
            }
        })

        //点击更多列表
        binding.tvTagTipMore.setOnClickListener(object : OnFastClickListener() {
            // Opens the full tag list for the current featureModuleId. That id is 0 on the
            // home-page path.
            override fun onViewClick(view: View) {
                CreativityTagActivity.start(
                    this@CreativityAnimationActivity,
                    featureModuleId
                )
            }
        })

        //点击 立即创作
        binding.clConfirm.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // A user of type 3 is sent to login instead of creating.
                if (SpUser.getUserInfo().type == 3) {
                    //游客
                    LoginActivity.start(this@CreativityAnimationActivity, 1, false)
                } else {
                    //正式
                    if (checkData()) {
                        // The loading indicator is shown before the cost request. No code in this
                        // screen hides it.
                        showLoading()
                        viewModel.getCreateVideoPoint(sendBean)
                    }
                }
            }
        })

        //手机相册
        //单图上传
        binding.clUploadOne.setOnClickListener(object : OnFastClickListener() {
            // A template must be chosen first, because its imgs size decides which slot the upload
            // fills. A filled slot only opens the gallery again after its delete button clears it.
            override fun onViewClick(view: View) {
                //上传图片
                if (selectTag == null) {
                    ToastUtil.showAtCenter("请先选择参考模板")
                    return
                }
                if (picAlone.isNullOrEmpty()) {
                    pickFromGallery()
                }
            }
        })
        // Clears only the single-image URL and redraws that slot.
        binding.ivUploadOneDelete.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                picAlone = ""
                showPicUi(1)
            }
        })
        //双图上传
        binding.clUploadTwo1.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                //上传图片
                if (selectTag == null) {
                    ToastUtil.showAtCenter("请先选择参考模板")
                    return
                }
                // The same rule applies: pick only into an empty slot, after a template is set.
                if (picDoubleOne.isNullOrEmpty()) {
                    pickFromGallery()
                }
            }
        })
        binding.ivUploadTwo1Delete.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                picDoubleOne = ""
                // The argument 2 refreshes only the first double slot.
                showPicUi(2)
            }
        })
        binding.clUploadTwo2.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                //上传图片
                if (selectTag == null) {
                    ToastUtil.showAtCenter("请先选择参考模板")
                    return
                }
                if (picDoubleTwo.isNullOrEmpty()) {
                    pickFromGallery()
                }
            }
        })
        binding.ivUploadTwo2Delete.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                picDoubleTwo = ""
                // The argument 3 refreshes only the second double slot.
                showPicUi(3)
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()

        // If the resolved module id is 0, no tag list is requested and pageTitle keeps its
        // default. The title is applied in either case.
        viewModel.getModuleIdByTemplateIdResult.observe(this) { b ->
            b?.let {
                featureModuleId = it.featureModuleId
                if (featureModuleId != 0) {
                    viewModel.listFeatureTagByModuleId(featureModuleId)
                    pageTitle = it.title
                }
            }
            initFunctionTitle()
        }

        // The dialog receives the cost. Its confirm callback decides between starting generation
        // and the not-enough-score member check.
        viewModel.getCreateVideoPointResult.observe(this) {
            it?.let { b ->
                DialogHelper.show(
                    this, ReduceScoreTipDialog(b.cost).setListener(object : ReduceScoreTipDialog.Listener{
                        override fun onConfirm(isCanCreate:Boolean) {
                            if (isCanCreate) {
                                viewModel.generalVideoSpecial(sendBean)
                            } else {
                                CheckIsMemberUtils.CheckMemberNoEnoughScore(this@CreativityAnimationActivity)
                            }
                        }
                    }
                ))
            }
        }


        // Counts as a success only when fileUrl is non-empty. A null result or an empty fileUrl
        // both show the failure toast.
        viewModel.verifyImgNewResult.observe(this) { b ->
            if (b != null && !TextUtils.isEmpty(b.fileUrl)) {
                uploadImgUrl = b.fileUrl!!
                // 显示已上传的图片
                initLoadImgView()
            } else {
                ToastUtil.show("上传失败")
            }
        }
        // A false result is ignored here, so the screen stays open.
        viewModel.generalVideoSpecialResult.observe(this) {
            if (it) {
                ToastUtil.showAtCenter("提交成功")
                // The event is posted before this screen finishes, so that subscribers elsewhere
                // learn a job was submitted.
                EventBusHelper.post(CreativityProcessEvent())
                //跳转记录页面
                CreativityRecordActivity.start(this@CreativityAnimationActivity,3)
                finish()
            }
        }
        //二级标签页
        viewModel.listFeatureTagByModuleIdResult.observe(this) { b ->
            b?.let {
                // Each non-null tag list is handed to CreativityTagHelper together with this
                // screen's tabLayout and viewPager.
                CreativityTagHelper(this, it).init(binding.tabLayout, binding.viewPager)
            }
        }
    }

    /**
     * 从相册选择截取图片
     */
    private fun pickFromGallery() {
        imagePicker.pickFromGallery()
    }

    /**
     * Every activity result is forwarded to imagePicker after the base handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        imagePicker.onActivityResult(
            requestCode,
            resultCode,
            data,
            true,
            false
        )
    }

    /**
     * Fills the first free slot. For a template with 2 imgs, the first upload goes to picDoubleOne
     * and the second to picDoubleTwo. When both are filled, uploadImgUrl is left unchanged.
     */
    private fun initLoadImgView() {
        if (!TextUtils.isEmpty(uploadImgUrl)) {
            if (selectTag?.imgs?.size == 1) {
                //单图
                showUiSelect = 1
                picAlone = uploadImgUrl
                uploadImgUrl = ""
                showPicUi(1)
            } else {
                //双图
                showUiSelect = 2
                if (picDoubleOne.isNullOrEmpty()) {
                    picDoubleOne = uploadImgUrl
                    uploadImgUrl = ""
                    showPicUi(2)
                } else if (picDoubleTwo.isNullOrEmpty()) {
                    picDoubleTwo = uploadImgUrl
                    uploadImgUrl = ""
                    showPicUi(3)
                }
            }
        }
    }


    /**
     * The first when shows the slot containers for the current mode. The second redraws one slot,
     * where 1 is the single slot and 2 and 3 are the double slots, as either an empty placeholder
     * or the loaded image with its delete button.
     */
    private fun showPicUi(picNum: Int) {
        when (showUiSelect) {
            1 -> {
                binding.clUploadOne.visibility = View.VISIBLE
                binding.clUploadTwo1.visibility = View.GONE
                binding.clUploadTwo2.visibility = View.GONE
            }

            2 -> {
                binding.clUploadOne.visibility = View.GONE
                binding.clUploadTwo1.visibility = View.VISIBLE
                binding.clUploadTwo2.visibility = View.VISIBLE
            }
        }
        when (picNum) {
            1 -> {
                if (picAlone.isNullOrEmpty()) {
                    binding.tvUploadOne.visibility = View.VISIBLE
                    binding.ivUploadOnePic.visibility = View.GONE
                    binding.ivUploadOneDelete.visibility = View.GONE
                } else {
                    // The loader is given 6 dp converted to pixels along with the image view and
                    // URL.
                    ImageUtils.loadImgByUrlCenterInside(
                        binding.ivUploadOnePic,
                        picAlone,
                        DpAndPx.dip2px(6f)
                    )
                    binding.tvUploadOne.visibility = View.GONE
                    binding.ivUploadOnePic.visibility = View.VISIBLE
                    binding.ivUploadOneDelete.visibility = View.VISIBLE
                }
            }

            2 -> {
                if (picDoubleOne.isNullOrEmpty()) {
                    binding.tvUploadTwo1.visibility = View.VISIBLE
                    binding.ivUploadTwo1Pic.visibility = View.GONE
                    binding.ivUploadTwo1Delete.visibility = View.GONE
                } else {
                    ImageUtils.loadImgByUrlCenterInside(
                        binding.ivUploadTwo1Pic,
                        picDoubleOne,
                        DpAndPx.dip2px(6f)
                    )
                    binding.tvUploadTwo1.visibility = View.GONE
                    binding.ivUploadTwo1Pic.visibility = View.VISIBLE
                    binding.ivUploadTwo1Delete.visibility = View.VISIBLE
                }
            }

            3 -> {
                if (picDoubleTwo.isNullOrEmpty()) {
                    binding.tvUploadTwo2.visibility = View.VISIBLE
                    binding.ivUploadTwo2Pic.visibility = View.GONE
                    binding.ivUploadTwo2Delete.visibility = View.GONE
                } else {
                    ImageUtils.loadImgByUrlCenterInside(
                        binding.ivUploadTwo2Pic,
                        picDoubleTwo,
                        DpAndPx.dip2px(6f)
                    )
                    binding.tvUploadTwo2.visibility = View.GONE
                    binding.ivUploadTwo2Pic.visibility = View.VISIBLE
                    binding.ivUploadTwo2Delete.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Clears imgList first so repeated confirm taps do not pile up images. With two images set,
     * imgList becomes [picDoubleOne, picDoubleTwo]. If either is missing, a toast is shown and
     * false is returned.
     */
    private fun checkData(): Boolean {
        sendBean.imgList.clear()
        if (selectTag == null) {
            ToastUtil.showAtCenter("请先选择参考模板")
            return false
        }
        if (showUiSelect == 1) {
            // 单图
            if (picAlone.isNullOrEmpty()) {
                ToastUtil.showAtCenter("请上传图片")
                return false
            }
            sendBean.imgList.add(picAlone)
        }
        if (showUiSelect == 2) {
            // 双图
            if (picDoubleOne.isNullOrEmpty()) {
                ToastUtil.showAtCenter("请上传图片")
                return false
            }
            sendBean.imgList.add(picDoubleOne)
            if (picDoubleTwo.isNullOrEmpty()) {
                ToastUtil.showAtCenter("请上传图片")
                return false
            }
            sendBean.imgList.add(picDoubleTwo)
        }
        // A null tip is sent as an empty text.
        sendBean.text = selectTag?.tip ?: ""
        return true
    }


    /**
     * Runs on the main thread because it touches views. It is called for EventBus tag events and
     * directly from initView. For example, imgs of size 2 switches to double mode and redraws both
     * double slots, while size 1 or 0 uses the single slot.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectTagStyleData(event: CreativityTagStyleEvent) {
        selectTag = event.bean
        showSelectExample()
        if (selectTag?.imgs?.size!! > 1) {
            //双图
            showUiSelect = 2
            showPicUi(2)
            showPicUi(3)
        } else {
            //单图
            showUiSelect = 1
            showPicUi(1)
        }
    }

    /**
     * Makes the selected-template strip visible and shows the template title. A null selection
     * leaves the strip unchanged.
     */
    private fun showSelectExample() {
        if (selectTag != null) {
            binding.clSelectShow.visibility = View.VISIBLE
            binding.tvType.text = selectTag?.title
        }

    }

    override fun getLayout(): Int {
        return R.layout.activityt_creativity_animation
    }

    override fun initResume() {
    }

    /**
     * Returning true opts this screen into EventBus delivery, which onSelectTagStyleData depends
     * on.
     */
    override fun useEventBus(): Boolean {
        return true
    }

}
