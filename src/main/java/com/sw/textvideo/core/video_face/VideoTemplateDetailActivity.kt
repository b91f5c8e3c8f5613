/*
 * Shows one face-swap video template: it plays the template's preview video, lets the user add a
 * single face photo, and opens the generation dialog. The photo row is backed by photoItemLists,
 * where index 0 is a placeholder upload slot with status 0. A cropped image is appended with
 * status 1 and sent to the view model for checking. The verifyImgResult observer then either marks
 * it status 2 with the returned url and id, or removes it. Upload and confirm taps are gated on
 * SpUser.getStatus() and SpUser.getUserPoint(), and each list edit is followed by checkUploadPhoto
 * to refresh the adapter.
 */
package com.sw.textvideo.core.video_face

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.utils.statusbar.StatusBarHelper
import com.sw.basiclib.widgets.checking.CheckingDialog
import com.sw.textvideo.R
import com.sw.textvideo.core.paint.cache.SpPaintConfig
import com.sw.textvideo.core.paint.dialog.OpenLongVipDialog
import com.sw.textvideo.core.video_face.adapter.VideoUploadPhotoAdapter
import com.sw.textvideo.core.video_face.bean.VideoTemplateBean
import com.sw.textvideo.core.video_face.bean.VideoUploadPhotoItemBean
import com.sw.textvideo.core.video_face.dialog.UploadWayDialog
import com.sw.textvideo.core.video_face.dialog.VideoFusionAlertDialog
import com.sw.textvideo.databinding.ActivityVideoTemplateDetailBinding
import com.sw.textvideo.util.ImagePickerHelper
import com.sw.textvideo.util.video.MyStandardVideoController

/**
 * description： 视频换脸-模板详情页面
 */
class VideoTemplateDetailActivity :
    BaseMvvmActivity<ActivityVideoTemplateDetailBinding, VideoChangeFaceViewModel>() {

    companion object {
        /**
         * Extra key shared by start and initIntentData; the template item travels as a
         * Serializable under it.
         */
        private const val VIDEO_TEMPLATE_BEAN = "VIDEO_TEMPLATE_BEAN"

        @JvmStatic
        fun start(context: Activity, bean: VideoTemplateBean.Item) {
            context.startActivity(
                Intent(context, VideoTemplateDetailActivity::class.java).putExtra(
                    VIDEO_TEMPLATE_BEAN,
                    bean
                )
            )
        }
    }

    override fun getLayout(): Int = R.layout.activity_video_template_detail

    /**
     * Template passed in through the intent; its videoUrl is what the player loads in initView.
     */
    internal var bean: VideoTemplateBean.Item? = null
    private var checkingDialog: CheckingDialog? = null
    private lateinit var mAdapter: VideoUploadPhotoAdapter
    private var duration: Int = 0
    /**
     * Photo row data: index 0 is the status-0 upload placeholder added in initView, so a real
     * photo is at index 1 and the list holds at most two items.
     */
    var photoItemLists: ArrayList<VideoUploadPhotoItemBean> = arrayListOf()
    private var isUpload = false

    override fun initResume() {
        binding.vvCourse.resume()
    }

    override fun initIntentData() {
        // Expects the extra written by start; the cast is to a non-null type, so the activity must
        // be opened with that extra.
        bean = intent.getSerializableExtra(VIDEO_TEMPLATE_BEAN) as VideoTemplateBean.Item
    }

    override fun initData() {
        mAdapter = VideoUploadPhotoAdapter()
        // Horizontal row of upload slots.
        binding.rvUploadHead.layoutManager =
            LinearLayoutManager(this@VideoTemplateDetailActivity, RecyclerView.HORIZONTAL, false)
        binding.rvUploadHead.adapter = mAdapter
    }

    override fun initView() {
        StatusBarHelper.initGradientStatusBar(this, binding.toolbar.toolbar)
        checkingDialog = CheckingDialog(this@VideoTemplateDetailActivity)
        initToolBar()
        // bean may be null here, so the url is passed through a safe call.
        binding.vvCourse.setUrl(bean?.videoUrl)
        //创建控制器
        val controller = MyStandardVideoController(this)
        controller.addDefaultControlComponent("", false)
        binding.vvCourse.setVideoController(controller)
        binding.vvCourse.setOnStateChangeListener(
            VideoTemplateDetailStateListener(
                controller,
                this
            )
        )
        binding.vvCourse.start()
        // Hides the controls right after start so the preview begins playing without the overlay.
        controller.hide();

        // Placeholder slot with no uri, an empty url and status 0; tapping it opens the upload
        // choice.
        photoItemLists.add(VideoUploadPhotoItemBean(uri = null, url = "", status = 0))
        mAdapter.setNewInstance(photoItemLists)
        // Sets the free-count label and the confirm button text to match the account type.
        resetSelectCount()
    }

    override fun initListener() {
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            run {
                when (view.id) {
                    R.id.cl_click_upload -> {
                        //检测当前用户是否是终身会员
                        val isVip = SpUser.getStatus()
                        // Status 3 skips the point check. Every other status needs at least one
                        // point before a photo can be added.
                        if (isVip != 3) {
                            //非会员
                            if (SpUser.getUserPoint() > 0) {
                                // Two items means the placeholder plus one photo, which is the
                                // limit, so a second photo is refused.
                                if (mAdapter.data.size >= 2) {
                                    ToastUtil.show("已经上传足够的照片啦，快去生成吧")
                                    return@setOnItemChildClickListener
                                }
                                // Only the placeholder (status 0) opens the picker; tapping an
                                // added photo does nothing here.
                                if (mAdapter.data[position].status == 0) {
                                    //选择上传方式
                                    DialogHelper.show(
                                        this,
                                        UploadWayDialog().setListener(object :
                                            UploadWayDialog.Listener {
                                            override fun fromAlbum() {
                                                // Result comes back through imagePicker's callback,
                                                // onCropSuccess, after the crop step.
                                                imagePicker.pickFromGallery()
                                            }

                                            override fun fromCamera() {
                                                imagePicker.checkCameraPermissionAndShoot()
                                            }
                                        })
                                    )
                                }
                            } else {
                                //没有免费使用次数
                                ToastUtil.show("获取积分")
                            }
                        } else {
                            //会员用户
                            if (mAdapter.data.size >= 2) {
                                ToastUtil.show("已经上传足够的照片啦，快去生成吧")
                                return@setOnItemChildClickListener
                            }
                            if (mAdapter.data[position].status == 0) {
                                //选择上传方式
                                DialogHelper.show(
                                    this,
                                    UploadWayDialog().setListener(object :
                                        UploadWayDialog.Listener {
                                        override fun fromAlbum() {
                                            imagePicker.pickFromGallery()
                                        }

                                        override fun fromCamera() {
                                            imagePicker.checkCameraPermissionAndShoot()
                                        }
                                    })
                                )
                            }
                        }
                    }
                    R.id.iv_delete -> {
                        // Removes the tapped photo in place; the placeholder at index 0 is left
                        // untouched unless its own delete view is tapped.
                        photoItemLists.removeAt(position)
                        // Set before checkUploadPhoto so it calls notifyDataSetChanged on the
                        // edited list instead of handing the list over again.
                        isrefresh = true
                        checkUploadPhoto()
                    }
                }
            }
        }
        binding.tvTemplateConfirm.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View?) {
                //检测当前用户是否是终身会员
                val isVip = SpUser.getStatus()
                // Same membership split as the upload tap; status 3 bypasses the point check.
                if (isVip != 3) {
                    //非会员
                    if (SpUser.getUserPoint() > 0) {
                        // Generation needs a photo at index 1 that verification has marked status
                        // 2. A photo still at status 1, or no photo at all, gets the toast
                        // instead.
                        if (photoItemLists.size > 1 && photoItemLists[1].status == 2) {
                            // Non-member path uses VideoTemplateDetailFusionListener, while the
                            // member path below uses the Vip variant.
                            DialogHelper.show(
                                this@VideoTemplateDetailActivity,
                                VideoFusionAlertDialog().setListener(
                                    VideoTemplateDetailFusionListener(
                                        this@VideoTemplateDetailActivity
                                    )
                                )
                            )
                        } else {
                            ToastUtil.show("请上传人脸照片")
                        }
                    } else {
                        //没有免费使用次数 弹窗开通VIP会员
                        DialogHelper.show(
                            this@VideoTemplateDetailActivity,
                            OpenLongVipDialog("开通永久会员获取积分").setListener(
                                VideoTemplateDetailOpenVipListener(
                                    this@VideoTemplateDetailActivity
                                )
                            )
                        )
                    }
                } else {
                    //会员用户
                    if (photoItemLists.size > 1 && photoItemLists[1].status == 2) {
                        // Member path, same verified-photo requirement, with
                        // VideoTemplateDetailFusionVipListener handling the confirm.
                        DialogHelper.show(
                            this@VideoTemplateDetailActivity,
                            VideoFusionAlertDialog().setListener(
                                VideoTemplateDetailFusionVipListener(
                                    this@VideoTemplateDetailActivity
                                )
                            )
                        )
                    } else {
                        ToastUtil.show("请上传人脸照片")
                    }
                }
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // Runs once per verifyImg call made in onCropSuccess. It always targets the last list
        // item, which is the photo appended just before the call.
        viewModel.verifyImgResult.observe(this) {
            isUpload = false
            // Closes the checking dialog shown in onCropSuccess, whether verification succeeded or
            // failed.
            checkingDialog?.cancel()
            // Success needs a non-null result with a non-empty personImgAddr. A null result or a
            // blank address counts as failure.
            if (it != null && !TextUtils.isEmpty(it.personImgAddr)) {
                // The size > 1 guard keeps the placeholder at index 0 from being overwritten or
                // removed.
                if (photoItemLists.size > 1) {
                    photoItemLists[photoItemLists.size - 1].url = it.personImgAddr!!
                    photoItemLists[photoItemLists.size - 1].id = it.id
                    // Status 2 is the state that the confirm button checks at index 1.
                    photoItemLists[photoItemLists.size - 1].status = 2
                    isrefresh = true
                    checkUploadPhoto()
                }
            } else {
                if (photoItemLists.size > 1) {
                    //上传失败，暂时移除，等待重试
                    ToastUtil.show("上传失败，请稍后重试")
                    // Drops the failed photo so the user can pick again. The list returns to the
                    // placeholder alone, and the upload tap is allowed again.
                    photoItemLists.removeAt(photoItemLists.size - 1)
                    isrefresh = true
                    checkUploadPhoto()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        binding.vvCourse.pause()
    }

    /**
     * One-shot flag read and cleared by checkUploadPhoto; callers set it to true right before
     * calling.
     */
    var isrefresh = false
    override fun onDestroy() {
        super.onDestroy()
        binding.vvCourse.release()
        // Cancels the checking dialog in case verification is still pending when the screen
        // closes.
        if (null != checkingDialog) {
            checkingDialog?.cancel()
            checkingDialog = null
        }
    }

    override fun onBackPressed() {
        // The player gets the back press first; the activity closes only when the player does not
        // handle it.
        if (!binding.vvCourse.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result to the picker helper, which takes over the gallery, camera and
        // crop results and reports through its callback.
        imagePicker.onActivityResult(requestCode, resultCode, data, false, true)
    }

    /**
     * 重置剩余选择次数
     */
    private fun resetSelectCount() {
        // Status 1 shows the remaining free uses and a fixed zero cost. Every other status shows
        // the configured point cost.
        if (SpUser.getStatus() == 1) {
            //体验账号-显示使用次数
            binding.tvFreeTime.visibility = View.VISIBLE
            binding.tvFreeTime.text = "剩余免费试用次数:" + SpUser.getUserPoint()
            binding.tvTemplateConfirm.isEnabled = true
            binding.tvTemplateConfirm.setBackgroundResource(R.mipmap.bg_common_confirm_632px)
            binding.tvTemplateConfirm.text = SpannableStringBuilder().apply {
                this.append("AI一键换脸  ")
                // Only the cost suffix is drawn at 0.8 of the text size, e.g. "AI一键换脸  " at full
                // size followed by a smaller "消耗0积分".
                this.append("消耗0积分", RelativeSizeSpan(0.8f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }.let { SpannedString(it) }
        } else {
            //普通用户-走消耗积分模式
            binding.tvFreeTime.visibility = View.GONE
            // A cost above zero enables the button. With a configured cost of 10 the label ends in
            // "消耗10积分".
            if (SpPaintConfig.getScoreConsume(6, "") > 0) {
                binding.tvTemplateConfirm.isEnabled = true
                binding.tvTemplateConfirm.setBackgroundResource(R.mipmap.bg_common_confirm_632px)
                binding.tvTemplateConfirm.text = SpannableStringBuilder().apply {
                    this.append("AI一键换脸  ")
                    this.append(
                        "消耗" + SpPaintConfig.getScoreConsume(6, "") + "积分",
                        RelativeSizeSpan(0.8f),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }.let { SpannedString(it) }
            } else {
                // A cost of zero or less disables the button and swaps in the grey background.
                binding.tvTemplateConfirm.text = "未选模版"
                binding.tvTemplateConfirm.isEnabled = false
                binding.tvTemplateConfirm.setBackgroundResource(R.mipmap.bg_common_cancel_632px)
            }
        }
    }

    /**
     * 刷新照片列表
     */
    fun checkUploadPhoto() {
        // Every caller shown sets isrefresh first, so the notify branch is the one taken and the
        // flag is reset for the next edit. The else branch re-hands the list to the adapter.
        if (isrefresh) {
            mAdapter.notifyDataSetChanged()
            isrefresh = false
        } else {
            mAdapter.setNewInstance(photoItemLists)
        }
    }

    /**
     * &&&&&&&&&&&&&&&&&&&&&&&& ImagePicker Start &&&&&&&&&&&&&&&&&&&&&&&&
     */

    private val imagePicker: ImagePickerHelper by lazy {
        // Created lazily on first use, which is the picker choice or onActivityResult, so the
        // callback is registered before any result arrives.
        ImagePickerHelper(this).apply {
            setCallback(object : ImagePickerHelper.Callback {
                override fun onCropSuccess(destinationUri: Uri) {
                    // A trailing item with status 3 is replaced rather than kept beside the new
                    // photo.
                    if (photoItemLists.size > 0 && photoItemLists[photoItemLists.size - 1].status == 3) {
                        photoItemLists.removeAt(photoItemLists.size - 1)
                    }
                    // New photo starts at status 1 with its local uri and an empty url until
                    // verification fills them in.
                    photoItemLists.add(VideoUploadPhotoItemBean(destinationUri, "", 1))
                    isUpload = true
                    checkingDialog?.show()
                    // Starts verification; the outcome comes back through the verifyImgResult
                    // observer in initResponseListener.
                    viewModel.verifyImg(destinationUri)
                    isrefresh = true
                    checkUploadPhoto()
                }

                override fun onCropError(errorMsg: String?) {
                    // Uses the helper's message when there is one, otherwise a fixed crop-failure
                    // text.
                    ToastUtil.show(errorMsg ?: "无法剪切选择图片")
                }
            })
        }
    }

    /**
     * &&&&&&&&&&&&&&&&&&&&&&&& ImagePicker End &&&&&&&&&&&&&&&&&&&&&&&&
     */
}
