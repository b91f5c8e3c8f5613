/*
 * Lets the user collect face photos for a paint template, check each one through
 * PaintPhotoViewModel, and submit the accepted ids for image generation. Each cropped image from
 * ImagePickerHelper is added to photoBeans with status 1 and sent to verifyImg. The
 * verifyImgResult observer then sets it to status 2, with its server url and id, or to status 3 on
 * failure. isUpload blocks new picks while a check runs, and checkUploadPhoto rebuilds the grid
 * list and both labels after every change. The confirm button sends ids to doAigcImages, and a
 * non-null result opens ChoosePhotoModelActivity with the template data from the intent.
 */
package com.sw.textvideo.core.ai_photo

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.textvideo.core.ai_photo.adapter.UploadPhotoAdapter
import com.sw.textvideo.core.ai_photo.bean.UploadPhotoItemBean
import com.sw.textvideo.core.ai_photo.bean.UploadPhotoReturnBean
import com.sw.textvideo.core.score.BuyScoreActivity
import com.sw.textvideo.core.video_face.dialog.UploadWayDialog
import com.sw.textvideo.databinding.ActivityPaintPhotoUploadBinding
import com.sw.textvideo.helper.ChatCustomerServerHelper
import com.sw.textvideo.util.ImagePickerHelper
import java.util.ArrayList

/**
 * Reads the three extras that start puts on the intent; a missing extra falls back to false or 0.
 */
class PaintPhotoUploadActivity : BaseMvvmActivity<ActivityPaintPhotoUploadBinding, PaintPhotoViewModel>() {

    /**
     * When true, the five-photo ready label omits the point cost; the value is also forwarded to
     * ChoosePhotoModelActivity.
     */
    private var isFromRecord: Boolean = false
    private var templateId: Int = -1
    private var cost: Int = 0
    /**
     * The upload tile, status -1, shown at grid position 0 whenever it is displayed; its count is
     * set to the photo total on every rebuild.
     */
    private var uploadBean: UploadPhotoItemBean? = null
    private lateinit var mAdapter: UploadPhotoAdapter
    /**
     * Set from a successful crop until verifyImgResult arrives; while set, tapping the tile or a
     * blank cell only shows a wait toast, so one check runs at a time.
     */
    var isUpload = false
    /**
     * Chooses how checkUploadPhoto hands allBeans to the adapter: false uses setNewInstance, true
     * only notifies a change and is then reset.
     */
    var isrefresh = false
    /**
     * User photos in upload order: status 1 while being checked, 2 once accepted, 3 after a failed
     * check. The click guard stops new picks at 20.
     */
    var photoBeans: MutableList<UploadPhotoItemBean> = ArrayList()
    /**
     * Blank status-0 cells placed after the photos, cleared and refilled on each rebuild.
     */
    private var blackBeans: MutableList<UploadPhotoItemBean> = ArrayList()
    /**
     * Adapter content in order: optional upload tile, then photoBeans, then blackBeans.
     */
    private var allBeans: MutableList<UploadPhotoItemBean> = ArrayList()

    override fun initResume() {
        // Re-reads the stored point balance each time this runs, so the toolbar shows the current
        // figure.
        binding.toolbar.tvToolbarScore.text = "${SpUser.getUserPoint()}"
    }

    override fun initIntentData() {
        isFromRecord = intent.getBooleanExtra(PAINT_PHOTO_TEMPLATE_FROM, false)
        templateId = intent.getIntExtra(PAINT_PHOTO_TEMPLATE_ID, 0)
        cost = intent.getIntExtra(PAINT_PHOTO_TEMPLATE_SCORE, 0)
    }

    override fun initView() {
        initToolBar()
        mAdapter = UploadPhotoAdapter()
        // Four columns; the padding bands in checkUploadPhoto are counted in rows of this width.
        binding.rvUpload.layoutManager = GridLayoutManager(this, 4)
        binding.rvUpload.adapter = mAdapter
        initTitle("上传照片")
        // Must exist before checkUploadPhoto, which dereferences it with !!.
        uploadBean = UploadPhotoItemBean(null, "", -1)
        // isrefresh is still false here, so this first rebuild installs allBeans with
        // setNewInstance.
        checkUploadPhoto()
    }

    override fun initListener() {
        binding.toolbar.tvToolbarScore.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                startActivity(BuyScoreActivity::class.java)
            }
        })
        mAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

                when (view.id) {
                    R.id.cl_click_upload, R.id.cl_upload_blank -> {
                        if (isUpload) {
                            ToastUtil.show("请等待上一张图片校验完成")
                            return
                        }
                        // With 20 photos and a last one that has not failed, the grid has no
                        // upload tile and no further picks are allowed; a failed 20th keeps the
                        // tile so it can be replaced.
                        if (photoBeans.size == 20 && photoBeans[photoBeans.size - 1].status != 3) {
                            return
                        }
                        // The dialog only passes on the choice; the picked image comes back
                        // through the crop callback of imagePicker.
                        DialogHelper.show(
                            this@PaintPhotoUploadActivity,
                            UploadWayDialog().setListener(object : UploadWayDialog.Listener {
                                override fun fromAlbum() {
                                    imagePicker.pickFromGallery()
                                }

                                override fun fromCamera() {
                                    imagePicker.checkCameraPermissionAndShoot()
                                }
                            })
                        )
                    }

                    // Adapter positions include the upload tile at index 0 while it is shown
                    // (fewer than 20 photos, or a failed 20th), hence the shift by one.
                    R.id.iv_delete -> {
                        // Example: with 3 photos the tile sits at 0 and the first photo at 1, so
                        // position 1 removes index 0; with 20 photos and no failed last one,
                        // position 0 is the first photo.
                        if (photoBeans.size == 20 && photoBeans[photoBeans.size - 1].status != 3) {
                            photoBeans.removeAt(position)
                        } else {
                            photoBeans.removeAt(position - 1)
                        }
                        isrefresh = true
                        checkUploadPhoto()
                    }
                }
            }
        })
        binding.tvLastStep.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                finish()
            }
        })
        binding.tvUploadConfirm.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                // At least five photos are required. With exactly five, every id is sent only if
                // the last photo is accepted. Above five, only status-2 photos are sent, so
                // pending or failed ones are dropped. Counts of 1 to 4, or an empty id list, end
                // without a request.
                val photoIds = mutableListOf<String>()
                if (photoBeans.size > 0) {
                    if (photoBeans.size in 1..<5) {
                        ToastUtil.show("请上传足够的高清照片")
                    } else if (photoBeans.size == 5) {
                        // Example: five photos with the fifth still at status 1 show the toast and
                        // stop.
                        if (photoBeans[photoBeans.size - 1].status == 2) {
                            for (i in photoBeans) {
                                photoIds.add(i.id.toString())
                            }
                        } else {
                            ToastUtil.show("请上传足够的高清照片")
                            return
                        }
                    } else {
                        // Example: seven photos where six are accepted and the seventh failed
                        // sends six ids.
                        for (i in photoBeans) {
                            if (i.status == 2) {
                                photoIds.add(i.id.toString())
                            }
                        }
                    }
                    if (photoIds.isNotEmpty()) {
                        // Navigation happens in the doAigcImagesResult observer, not here.
                        viewModel.doAigcImages(photoIds)
                        return
                    }
                } else {
                    ToastUtil.show("请先上传高清照片")
                }
            }

        })



        // The clickable range is found by searching for the link text inside the full sentence, so
        // both strings must be edited together.
        val builder =
            SpannableString("如遇问题，请点击咨询客服").apply {
                setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        ChatCustomerServerHelper().startServer(this@PaintPhotoUploadActivity)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // Colours the link and removes the default underline.
                        ds.color = resources.getColor(R.color.purple_7B59FF)
                        ds.isUnderlineText = false
                    }

                }, "如遇问题，请点击咨询客服".indexOf("咨询客服"), "如遇问题，请点击咨询客服".indexOf("咨询客服") + "咨询客服".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        binding.tvUploadErrorContact.text = builder
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        binding.tvUploadErrorContact.movementMethod = LinkMovementMethod.getInstance()

    }

    override fun initResponseListener() {
        super.initResponseListener()
        // Each result pairs the cropped Uri with a nullable UploadPhotoReturnBean. A bean with a
        // non-empty personImgAddr marks the matching photo accepted. A null bean or an empty
        // address marks it failed. Photos are matched by Uri path, so every entry with that path
        // is updated.
        viewModel.verifyImgResult.observe(this@PaintPhotoUploadActivity) {
            // Cleared first, so either outcome lets the user pick the next photo.
            isUpload = false
            if (it != null) {
                if (it.second != null) {
                    if (!TextUtils.isEmpty((it.second as UploadPhotoReturnBean).personImgAddr)) {
                        for (q in photoBeans) {
                            if (q.uri?.path!! == (it.first as Uri).path) {
                                q.url =
                                    (it.second as UploadPhotoReturnBean).personImgAddr!!
                                q.id =
                                    (it.second as UploadPhotoReturnBean).id!!
                                q.status = 2
                            }
                        }
                        isrefresh = true
                        checkUploadPhoto()
                        // Returning here skips the failure loop below.
                        return@observe
                    }
                }
                for (q in photoBeans) {
                    if (q.uri?.path!! == (it.first as Uri).path) {
                        q.status = 3
                    }
                }
                isrefresh = true
                checkUploadPhoto()
            }


        }

        // Any non-null value counts as success. The screen then passes on the origin, template id
        // and cost from the intent and closes itself.
        viewModel.doAigcImagesResult.observe(this) {
            if (it != null) {
                ChoosePhotoModelActivity.start(this, isFromRecord, templateId, cost)
                finish()
            } else {
                ToastUtil.show("生成失败，请稍后重试")
            }
        }
    }

    /**
     * Created on first use, either from a dialog choice or from onActivityResult.
     */
    private val imagePicker by lazy {
        val helper = ImagePickerHelper(this)
        helper.callback = object : ImagePickerHelper.Callback {
            override fun onCropSuccess(destinationUri: Uri) {
                // A failed last photo is replaced rather than kept. Example: four accepted photos
                // plus a failed fifth become four accepted plus the new pending fifth.
                if (photoBeans.size > 0 && photoBeans[photoBeans.size - 1].status == 3) {
                    photoBeans.removeAt(photoBeans.size - 1)
                }
                photoBeans.add(UploadPhotoItemBean(destinationUri, "", 1))
                // Set before verifyImg, so a second pick cannot start until verifyImgResult clears
                // it.
                isUpload = true
                viewModel.verifyImg(destinationUri)
                isrefresh = true
                checkUploadPhoto()
            }

            override fun onCropError(errorMsg: String?) {
                ToastUtil.show(errorMsg ?: "无法剪切选择图片")
            }
        }
        return@lazy helper
    }

    override fun initData() {

    }

    /**
     * Rebuilds allBeans and both labels from photoBeans; it is called after every add, delete and
     * check result.
     */
    fun checkUploadPhoto() {
        blackBeans.clear()
        allBeans.clear()
        // Pad the grid with blank cells so that every row of four is filled
        if (photoBeans.size == 0) {
            // Counting the tile, 0 photos give 7 blanks: 1 + 0 + 7 = 8 cells, two rows.
            repeat(7) {
                blackBeans.add(UploadPhotoItemBean(null, "", 0))
            }
        } else if (photoBeans.size in 1..7) {
            // Each band adds one blank for every index from the photo count up to the band's last
            // slot. Example: 3 photos add indices 3 to 6, so four blanks make 1 + 3 + 4 = 8 cells;
            // 9 photos add two, making 12 cells.
            for (i in 1 until 7) {
                if (i > photoBeans.size - 1) {
                    blackBeans.add(UploadPhotoItemBean(null, "", 0))
                }
            }
        } else if (photoBeans.size in 8..11) {
            for (i in 8 until 11) {
                if (i > photoBeans.size - 1) {
                    blackBeans.add(UploadPhotoItemBean(null, "", 0))
                }
            }
        } else if (photoBeans.size in 12..15) {
            for (i in 12 until 15) {
                if (i > photoBeans.size - 1) {
                    blackBeans.add(UploadPhotoItemBean(null, "", 0))
                }
            }
        } else if (photoBeans.size in 16..19) {
            for (i in 16 until 19) {
                if (i > photoBeans.size - 1) {
                    blackBeans.add(UploadPhotoItemBean(null, "", 0))
                }
            }
        }

        uploadBean?.count = photoBeans.size
        // The tile is left out only when there are 20 photos and the last one has not failed.
        if (photoBeans.size == 20 && photoBeans[photoBeans.size - 1].status != 3) {
            allBeans.addAll(photoBeans)
            allBeans.addAll(blackBeans)
        } else {
            allBeans.add(uploadBean!!)
            allBeans.addAll(photoBeans)
            allBeans.addAll(blackBeans)
        }


        if(photoBeans.size == 0){
            binding.tvUploadStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            binding.tvUploadStatus.text = "请按下方推荐示例上传"
            binding.tvUploadConfirm.text = "还需要上传${5 - photoBeans.size}张照片"
            binding.tvUploadConfirm.setBackgroundResource(R.mipmap.bg_common_cancel_358px)

        }else if (photoBeans.size in 1..4) {
            binding.tvUploadStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            binding.tvUploadStatus.text = "请按下方推荐示例上传"
            // The remaining count is 5 minus the total if the last photo is accepted, otherwise 6
            // minus it. Example: 3 photos read 2 remaining if the third passed, and 3 if it is
            // pending or failed.
            if(photoBeans[photoBeans.size - 1].status == 2){
                binding.tvUploadConfirm.text = "还需要上传${5 - photoBeans.size}张照片"
            }else{
                binding.tvUploadConfirm.text = "还需要上传${6 - photoBeans.size}张照片"
            }
            binding.tvUploadConfirm.setBackgroundResource(R.mipmap.bg_common_cancel_358px)
        } else if (photoBeans.size == 5) {
            // Five photos reach the ready state only when the fifth is accepted, the same check
            // the confirm button makes.
            if (photoBeans[photoBeans.size - 1].status == 2) {
                binding.tvUploadStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.ic_upload_img_right,
                    0,
                    0,
                    0
                )
                binding.tvUploadStatus.text = "照片数量已达标，满足生成条件"
                // When coming from the record flow, the label has no point cost.
                if(isFromRecord){
                    binding.tvUploadConfirm.text = buildSpannedString {
                        append("开始制作数字分身")
                    }
                }else{
                    binding.tvUploadConfirm.text = buildSpannedString {
                        append("开始制作  ")
                        inSpans(RelativeSizeSpan(0.8f)) {
                            append("${cost}积分")
                        }

                    }
                }

                binding.tvUploadConfirm.setBackgroundResource(R.mipmap.bg_common_confirm_358px)
            } else {
                binding.tvUploadStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                binding.tvUploadStatus.text = "请按下方推荐示例上传"
                binding.tvUploadConfirm.text = "还需要上传${5 - photoBeans.size}张照片"
                binding.tvUploadConfirm.setBackgroundResource(R.mipmap.bg_common_cancel_358px)
            }
        } else {
            // Above five photos the ready state is shown whatever the photo statuses and whichever
            // flow started the screen.
            binding.tvUploadStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.mipmap.ic_upload_img_right,
                0,
                0,
                0
            )
            binding.tvUploadStatus.text = "照片数量已达标，满足生成条件"

            binding.tvUploadConfirm.text = buildSpannedString {
                append("开始制作  ")
                inSpans(RelativeSizeSpan(0.8f)) {
                    append("消耗${cost}积分")
                }
            }
            binding.tvUploadConfirm.setBackgroundResource(R.mipmap.bg_common_confirm_358px)
        }

        // notifyDataSetChanged alone is enough only while the adapter still holds the allBeans
        // list given to setNewInstance, since that list is cleared and refilled above.
        if (isrefresh) {
            mAdapter.notifyDataSetChanged()
            isrefresh = false
        } else {
            mAdapter.setNewInstance(allBeans)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded without checking requestCode or resultCode here.
        imagePicker.onActivityResult(requestCode, resultCode, data, false, true)
    }

    companion object {
        /**
         * Intent extra keys shared by start and initIntentData.
         */
        private val PAINT_PHOTO_TEMPLATE_ID: String = "PAINT_PHOTO_TEMPLATE_ID"
        private val PAINT_PHOTO_TEMPLATE_FROM: String = "PAINT_PHOTO_TEMPLATE_FROM"
        private val PAINT_PHOTO_TEMPLATE_SCORE: String = "PAINT_PHOTO_TEMPLATE_SCORE"
        @JvmStatic
        fun start(context: Activity, formRecord: Boolean, templatePicId: Int, score: Int) {

            // formRecord, templatePicId and score are read back as isFromRecord, templateId and
            // cost.
            val intent = Intent(context, PaintPhotoUploadActivity::class.java)
            intent.putExtra(PAINT_PHOTO_TEMPLATE_FROM, formRecord)
            intent.putExtra(PAINT_PHOTO_TEMPLATE_ID, templatePicId)
            intent.putExtra(PAINT_PHOTO_TEMPLATE_SCORE, score)
            context.startActivity(intent)
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_paint_photo_upload

    }

    override fun useEventBus(): Boolean {
        return false
    }

}
