/*
 * Collects a feedback message, a contact entry and up to five verified photos, then submits them
 * through the view model and closes on success. photoItemLists backs the horizontal photo strip:
 * index 0 is a status-0 add tile, and each picked photo is appended as status 1 while verifyImg
 * runs, then set to status 2 or removed when verifyImgResult arrives. Tapping the add tile opens
 * UploadWayDialog, whose AdviceUploadWayListener starts imagePicker, and crop results come back
 * through onActivityResult to AdviceImagePickerCallback. Every list change ends with
 * checkUploadPhoto to redraw the strip.
 */
package com.sw.textvideo.core.mine

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.widgets.checking.CheckingDialog
import com.sw.textvideo.R
import com.sw.textvideo.core.mine.adapter.AdviceUploadPhotoAdapter
import com.sw.textvideo.core.video_face.VideoChangeFaceViewModel
import com.sw.textvideo.core.video_face.bean.VideoUploadPhotoItemBean
import com.sw.textvideo.core.video_face.dialog.UploadWayDialog
import com.sw.textvideo.databinding.ActivityAdviceBinding
import com.sw.textvideo.util.ImagePickerHelper

class AdviceActivity :
    BaseMvvmActivity<ActivityAdviceBinding, VideoChangeFaceViewModel>() {
    private lateinit var mAdapter: AdviceUploadPhotoAdapter
    /**
     * True from the moment a cropped photo is sent to verifyImg until verifyImgResult delivers,
     * whatever the outcome.
     */
    internal var isUpload = false
    /**
     * Shown by AdviceImagePickerCallback during verification, cancelled on each result and
     * released in onDestroy.
     */
    internal var checkingDialog: CheckingDialog? = null

    /**
     * Shared with AdviceImagePickerCallback, which appends picked photos; only status-2 entries
     * with a non-null id are submitted.
     */
    internal var photoItemLists: ArrayList<VideoUploadPhotoItemBean> = ArrayList()

    /**
     * Built on first use with its crop callback already registered, so camera, gallery and
     * onActivityResult all report to AdviceImagePickerCallback.
     */
    internal val imagePicker: ImagePickerHelper by lazy {
        ImagePickerHelper(this).apply {
            setCallback(AdviceImagePickerCallback(this@AdviceActivity))
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_advice
    }

    override fun initIntentData() {
    }

    override fun initData() {
        mAdapter = AdviceUploadPhotoAdapter()
        binding.rvUploadHead.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvUploadHead.adapter = mAdapter

    }

    override fun initView() {
        checkingDialog = CheckingDialog(this)

        initTitle("投诉反馈")
        // Placeholder add tile at index 0; picked photos are appended after it, so the last entry
        // is the newest photo.
        photoItemLists.add(
            VideoUploadPhotoItemBean(
                null,
                "",
                0
            )
        )
        mAdapter.setNewInstance(photoItemLists)
    }

    override fun initListener() {
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //内容大于200
                if (s != null) {
                    // Truncates over-long input, e.g. a paste reaching 230 characters is cut to
                    // 200 with the cursor at the end; setText re-enters this watcher with length
                    // 200, so it stops there.
                    if (s.length > 200) {
                        binding.etContent.setText(s.toString().substring(0, 200))
                        binding.etContent.setSelection(200)
                        ToastUtil.show("输入字数已达上限")
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit, including the truncation above, so after a cut the
                // counter reads 200/200字.
                binding.tvContentNum.text = "${s?.length}/200字"
            }

        })
        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            when (view.id) {
                R.id.iv_delete -> {
                    // Uses the adapter position as the index into photoItemLists.
                    photoItemLists.removeAt(i)
                    isrefresh = true
                    checkUploadPhoto()
                }
                R.id.cl_click_upload -> {
                    // Only the status-0 add tile opens the picker; tapping a photo does nothing
                    // here.
                    if (mAdapter.data[i].status == 0) {
                        // The count includes the add tile, so six entries mean five photos and a
                        // sixth is refused.
                        if (mAdapter.data.size >= 6) {
                            ToastUtil.show("仅能上传5张图片，更多建议可再次留言")
                            return@setOnItemChildClickListener
                        }
                        DialogHelper.Companion.show(
                            this,
                            UploadWayDialog()
                                .setListener(AdviceUploadWayListener(this@AdviceActivity))
                        )
                    }
                }
            }
        }
        binding.tvConfirm.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Checks run in order: empty message, empty contact, then a message under 10
                // characters; the first failure shows its toast and stops the submit.
                if (TextUtils.isEmpty(binding.etContent.text.toString())) {
                    ToastUtil.show("请输入您反馈的内容")
                    return
                }
                if (TextUtils.isEmpty(binding.etNumContent.text.toString())) {
                    ToastUtil.show("请输入您的联系方式")
                    return
                }

                if (binding.etContent.text.toString().length < 10) {
                    ToastUtil.show("请填写10字以上反馈内容")
                    return
                }

                showLoading("提交中...")
                // Example: entries [add tile, photo status 2 with id A, photo status 1] send only
                // [A], leaving photos still being verified out.
                viewModel.adviceRequest(binding.etContent.text.toString(), binding.etNumContent.text.toString(), photoItemLists.filter { it.status == 2 }.mapNotNull { it.id })
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.verifyImgResult.observe(this) {
            isUpload = false
            checkingDialog?.cancel()
            // The result belongs to the newest entry appended by AdviceImagePickerCallback; size >
            // 1 makes sure that entry is a photo, not the add tile.
            if (it != null && !TextUtils.isEmpty(it.personImgAddr)) {
                if (photoItemLists.size > 1) {
                    photoItemLists[photoItemLists.size - 1].url = it.personImgAddr!!
                    photoItemLists[photoItemLists.size - 1].id = it.id
                    photoItemLists[photoItemLists.size - 1].status = 2
                    isrefresh = true
                    checkUploadPhoto()
                }
            } else {
                // A null result or an empty image address counts as failure, and the pending photo
                // is dropped.
                if (photoItemLists.size > 1) {
                    ToastUtil.show("上传失败，请稍后重试")
                    photoItemLists.removeAt(photoItemLists.size - 1)
                    isrefresh = true
                    checkUploadPhoto()
                }
            }
        }

        // Any emission ends the form: loading hidden, success toast, activity finished.
        viewModel.adviceResult.observe(this) {
            hideLoading()
            ToastUtil.show("提交成功")
            finish()
        }
    }

    override fun initResume() {
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a still-open verification dialog and drops the reference so it does not outlive
        // the activity.
        if (checkingDialog != null) {
            checkingDialog!!.cancel()
            checkingDialog = null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result to imagePicker, asking for a fixed aspect-ratio crop rather than a
        // free-style one.
        imagePicker.onActivityResult(requestCode, resultCode, data, freeStyleCrop = false, withAspectRatio = true)
    }

    /**
     * When true, the next checkUploadPhoto only notifies the adapter and clears the flag; each
     * caller in these files sets it first.
     */
    var isrefresh = false
    internal fun checkUploadPhoto() {
        if (isrefresh) {
            mAdapter.notifyDataSetChanged()
            isrefresh = false
        } else {
            // Without the flag, hands photoItemLists to the adapter as a new data set.
            mAdapter.setNewInstance(photoItemLists)
        }
    }

    companion object
}
