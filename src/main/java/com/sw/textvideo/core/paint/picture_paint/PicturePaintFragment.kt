/*
 * Turns an uploaded picture into a generated one. A gallery pick goes through a UCrop step, the
 * cropped JPEG in the cache directory is sent to PicturePaintViewModel.verifyImg, and the returned
 * sourceImg becomes uploadImgUrl. Two RecyclerView grids pick a style and an aspect ratio:
 * lastStylePosition and lastSizePosition hold the chosen index, or -1 for none, and a SeekBar sets
 * the similarity percentage. The confirm button validates all of this through checkData before
 * calling tencentImgToTmg, and the observed result opens PaintPictureResultActivity or a dialog,
 * while CreateViewModel's limit count and SpUser drive the trial-count label.
 */
package com.sw.textvideo.core.paint.picture_paint

import android.app.Activity
import android.graphics.Bitmap
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.widgets.loading.ImgLoadingDialog
import com.sw.textvideo.R
import com.sw.textvideo.core.create.CreateViewModel
import com.sw.textvideo.core.login.LoginActivity
import com.sw.textvideo.core.paint.cache.SpPaintConfig
import com.sw.textvideo.core.paint.dialog.OpenLongVipDialog
import com.sw.textvideo.core.paint.dialog.PaintNumFinishDialog
import com.sw.textvideo.core.paint.picture_paint.adapter.PaintPictureSizeAdapter
import com.sw.textvideo.core.paint.picture_paint.adapter.PaintPictureStyleAdapter
import com.sw.textvideo.core.paint.picture_paint.bean.PaintPictureSizeBean
import com.sw.textvideo.core.paint.picture_paint.bean.PaintPictureStyleBean
import com.sw.textvideo.core.paint.word_paint.OpenVipListener
import com.sw.textvideo.core.paint.word_paint.bean.PaintBean
import com.sw.textvideo.databinding.FragmentPicturePaintBinding
import com.sw.textvideo.event.RefreshUserPointEvent
import com.sw.textvideo.util.CheckIsMemberUtils
import com.sw.textvideo.util.DpAndPx
import com.sw.textvideo.util.ImageUtils
import com.sw.textvideo.util.UpLoadPicUtils
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import java.io.File

/**
 * Screen state lives in fields that several callbacks read: uploadImgUrl, the two last*Position
 * indices, and style, resolution and similarity, which checkData and the SeekBar fill in before
 * the confirm call uses them.
 */
class PicturePaintFragment :
    BaseMvvmFragment<FragmentPicturePaintBinding, PicturePaintViewModel>() {

    override fun getLayout(): Int {
        return R.layout.fragment_picture_paint
    }

    /**
     * Scoped to this fragment through ViewModelProvider(this) in initData; it stays null until
     * then, so the safe calls in initResume and initResponseListener do nothing if they run first.
     */
    var createViewModel: CreateViewModel? = null

    /**
     * Fixed crop target in the cache directory, set in initData. Each crop overwrites the same
     * file, and handleCropResult measures and uploads this file, so it must be set before any pick
     * result arrives.
     */
    private lateinit var mDestination: Uri
    private var upLoadImgDialog: ImgLoadingDialog? = null
    private var userPoint: Int = 0

    override fun initIntentData() {

    }

    /**
     * Runs on every resume: it asks CreateViewModel for the limit count (its result observer
     * refreshes the trial label), resets the button text and shows the point cost that checkData
     * later compares with the user's points.
     */
    override fun initResume() {
        createViewModel?.getLimitCount()
        binding.tvPaintConfirm.text = "生成"
        binding.tvNeedIntegral.text = SpPaintConfig.getScoreConsume(2, "").toString()
    }

    override fun initData() {
        createViewModel = ViewModelProvider(this).get(CreateViewModel::class.java)

        binding.rvPaintStyle.layoutManager =
            GridLayoutManager(requireContext(), 2, GridLayoutManager.HORIZONTAL, false)
        binding.rvPaintStyle.adapter = adapterStyle

        binding.rvPaintSize.layoutManager = GridLayoutManager(requireContext(), 3)
        adapterSize.setNewInstance(initPaintDate())
        binding.rvPaintSize.adapter = adapterSize

        upLoadImgDialog =
            ImgLoadingDialog(requireContext())

        mDestination = Uri.fromFile(File(requireContext().cacheDir, "cropImage.jpeg"))
    }

    /**
     * The label shows only for status 1 with a positive draw limit; e.g. status 1 with limit 3
     * shows a count of 3, while limit 0 or any other status hides it.
     */
    private fun updateDrawLimit() {
        if (SpUser.getStatus() == 1 && SpUser.getDrawLimit() > 0) {
            binding.tvDrawLimit.visibility = View.VISIBLE
            binding.tvDrawLimit.text = "当前试用次数：${SpUser.getDrawLimit()}次"
        } else {
            binding.tvDrawLimit.visibility = View.GONE
        }
    }

    /**
     * Preselection reads paintBean, a freshly constructed PaintBean in this class. It depends on
     * adapterSize already holding the list from initPaintDate, since an empty list leaves the loop
     * nothing to mark.
     */
    override fun initView() {
        viewModel.getImgToImgStyles()

        if (!TextUtils.isEmpty(paintBean.desc)) {
            for (i in 0 until adapterSize.data.size) {
                // isTouch is set on every item, the same flag the click listeners set on the first
                // pick.
                adapterSize.data[i].isTouch = true

                if (adapterSize.data[i].sizeID == paintBean.sizeId) {
                    adapterSize.data[i].isSelect = true
                    lastSizePosition = i
                } else {
                    adapterSize.data[i].isSelect = false
                }
            }

            adapterSize.notifyDataSetChanged()
        }
    }

    override fun initListener() {
        // The first pick (lastStylePosition -1) flags all items as touched and selects one; later
        // picks move isSelect from the old index to the new one. Tapping the selected item does
        // nothing, so once chosen a style can be changed but not cleared.
        adapterStyle.setOnItemClickListener { adapter, view, position ->
            if (lastStylePosition == -1) {
                for (i in 0 until adapter.data.size) {
                    (adapter.data[i] as PaintPictureStyleBean.Item).isTouch = true
                }
                (adapter.data[position] as PaintPictureStyleBean.Item).isSelect = true
                adapterStyle.notifyDataSetChanged()
                lastStylePosition = position
            } else if (position != lastStylePosition) {
                (adapter.data[lastStylePosition] as PaintPictureStyleBean.Item).isSelect = false
                (adapter.data[position] as PaintPictureStyleBean.Item).isSelect = true
                adapterStyle.notifyDataSetChanged()
                lastStylePosition = position
            }
        }

        // Same selection scheme as the style grid, with lastSizePosition as the index that
        // checkData reads.
        adapterSize.setOnItemClickListener { adapter, view, position ->
            if (lastSizePosition == -1) {
                for (i in 0 until adapter.data.size) {
                    (adapter.data[i] as PaintPictureSizeBean).isTouch = true
                }
                (adapter.data[position] as PaintPictureSizeBean).isSelect = true
                adapterSize.notifyDataSetChanged()
                lastSizePosition = position
            } else if (position != lastSizePosition) {
                (adapter.data[lastSizePosition] as PaintPictureSizeBean).isSelect = false
                (adapter.data[position] as PaintPictureSizeBean).isSelect = true
                adapterSize.notifyDataSetChanged()
                lastSizePosition = position
            }
        }

        binding.sbSimilarity.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress is kept as a whole percent; the confirm call divides it by 100f, so 75
                // becomes 0.75.
                similarity = progress
                binding.tvSimilarity.text = "$progress%"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        // Set after the listener is attached, so a change from the layout's starting value passes
        // through onProgressChanged and updates the label.
        binding.sbSimilarity.progress = similarity

        binding.clPaintConfirm.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // A user of type 3 is sent to LoginActivity instead of generating.
                if (SpUser.getUserInfo().type == 3) {
                    LoginActivity.start(requireActivity(), 1, false)
                } else {
                    // checkData also writes style and resolution, so it must run before those
                    // fields are read in the call below.
                    if (checkData()) {
                        viewModel.tencentImgToTmg(
                            uploadImgUrl, resolution, style, similarity / 100f
                        )
                    }
                }
            }
        })

        binding.clUpload.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                pickFromGallery()
            }
        })

        binding.tvReloadImg.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                pickFromGallery()
            }
        })
    }

    override fun initResponseListener() {
        // The loading dialog shown in handleCropResult is dismissed on any result; only a
        // non-empty sourceImg replaces uploadImgUrl and swaps the upload area for the preview.
        viewModel.verifyImgResult.observe(this) {
            upLoadImgDialog?.cancel()
            if (it == null || TextUtils.isEmpty(it.sourceImg)) {
                ToastUtil.show("上传失败")
            } else {
                uploadImgUrl = it.sourceImg!!
                initLoadImgView()
            }
        }

        viewModel.tencentImgToTmgResult.observe(this) {
            // On success (first != -1), only status 3 posts RefreshUserPointEvent. On failure,
            // status 3 shows second, cast to String, as the message. Other statuses get the VIP
            // dialog, which opens the membership page.
            if (SpUser.getStatus() == 3) {
                if (it.first != -1) {
                    if (userPoint > 0) {
                        userPoint -= 1;
                    }
                    // The draw limit only decrements while positive, so it never drops below zero;
                    // updateDrawLimit then hides the label once it reaches 0.
                    if (SpUser.getDrawLimit() > 0) {
                        SpUser.setDrawLimit(SpUser.getDrawLimit() - 1)
                        updateDrawLimit()
                    }
                    EventBusHelper.post(RefreshUserPointEvent());

                    // first, converted to a String, is handed to the result screen.
                    PaintPictureResultActivity.start(requireActivity(), it.first.toString(), true)
                } else {
                    DialogHelper.show(
                        requireActivity(),
                        PaintNumFinishDialog(it.second as String)
                    )
                }
            } else {
                if (it.first != -1) {
                    if (userPoint > 0) {
                        userPoint -= 1;
                    }
                    if (SpUser.getDrawLimit() > 0) {
                        SpUser.setDrawLimit(SpUser.getDrawLimit() - 1)
                        updateDrawLimit()
                    }
                    PaintPictureResultActivity.start(requireActivity(), it.first.toString(), true)
                } else {
                    DialogHelper.show(
                        requireActivity(),
                        OpenLongVipDialog("获取更多绘画次数开通永久会员")
                            .setListener(OpenVipListener(requireActivity())))
                }
            }
        }

        viewModel.getImgToImgStylesResult.observe(this) {
            // A null or empty list leaves the current style data in place.
            it?.list?.let { list ->
                if (list.isNotEmpty()) {
                    adapterStyle.setNewInstance(it.list)
                }
            }
        }

        // Registered with a safe call, so it binds only if createViewModel was already created in
        // initData.
        createViewModel?.getLimitCountResult?.observe(this) {
            updateDrawLimit()
        }
    }

    private var uploadImgUrl = ""

    private val adapterStyle: PaintPictureStyleAdapter by lazy { PaintPictureStyleAdapter() }
    private val adapterSize: PaintPictureSizeAdapter by lazy { PaintPictureSizeAdapter() }
    private var lastStylePosition = -1
    private var lastSizePosition = -1

    private var resolution = ""
    private var style = ""
    private var similarity: Int = 75

    /**
     * Each sizeID is the ratio string later sent as resolution; the list order fixes the grid
     * positions that lastSizePosition indexes.
     */
    private fun initPaintDate(): ArrayList<PaintPictureSizeBean> {
        val list = ArrayList<PaintPictureSizeBean>();
        list.add(PaintPictureSizeBean("768:768", R.mipmap.ic_paint_size_1))
        list.add(PaintPictureSizeBean("768:1024", R.mipmap.ic_paint_size_2))
        list.add(PaintPictureSizeBean("1024:768", R.mipmap.ic_paint_size_3))
        return list;
    }

    /**
     * Checks run in order: image, style, size, then points, and the first failure shows its
     * message and returns false. A status-1 user with trial draws left skips the point check;
     * others fail when the configured cost exceeds SpUser.getUserPoint(), e.g. a cost of 5 with 3
     * points.
     */
    private fun checkData(): Boolean {
        if (TextUtils.isEmpty(uploadImgUrl)) {
            ToastUtil.show("请上传图片")
            return false
        }

        if (lastStylePosition == -1) {
            ToastUtil.showAtCenter("请选择风格类型")
            return false
        } else {
            // Reading style and resolution here captures the current selections just before the
            // request.
            style = adapterStyle.data[lastStylePosition].style
        }

        if (lastSizePosition == -1) {
            ToastUtil.showAtCenter("请选择图片比例")
            return false
        } else {
            resolution = adapterSize.data[lastSizePosition].sizeID
        }

        if (SpUser.getStatus() == 1 && SpUser.getDrawLimit() > 0) {
            return true
        } else if (SpPaintConfig.getScoreConsume(2, "") > SpUser.getUserPoint()) {
            CheckIsMemberUtils.CheckNoMemberNoEnoughScoreFA(requireActivity())
            return false
        }

        return true
    }


    /**
     * Request code passed to UpLoadPicUtils; onActivityResult matches it to start cropping.
     */
    private val REQUEST_CODE_PICK_PIC = 10086

    private fun pickFromGallery() {
        UpLoadPicUtils.uploadPic(
            requireActivity() as AppCompatActivity, REQUEST_CODE_PICK_PIC, "选择图片需要存储权限"
        )
    }

    /**
     * A picked image goes to startCropActivity, a successful crop to handleCropResult, and a crop
     * error to handleCropError. Results without data are ignored, and a pick is cropped without
     * checking resultCode, relying only on a non-null data URI.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_PICK_PIC) {
            if (data != null && data.data != null) {
                var pictureUris: Uri? = data.data
                startCropActivity(pictureUris)
            }
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                handleCropResult(data)
            }
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == UCrop.RESULT_ERROR) {
            if (data != null) {
                handleCropError(data)
            }
        }
    }

    /**
     * Crop output is JPEG at quality 100, scaled to at most 900 by 900 pixels, with free-style
     * cropping and the bottom controls hidden.
     */
    private fun startCropActivity(source: Uri?) {
        val options = UCrop.Options()
        options.setToolbarColor(resources.getColor(R.color.black_101B36))
        options.setStatusBarColor(resources.getColor(R.color.black_101B36))
        options.setHideBottomControls(true)
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
        options.setCompressionQuality(100)
        options.setFreeStyleCropEnabled(true)
        options.setAllowedGestures(
            UCropActivity.SCALE,
            UCropActivity.ROTATE,
            UCropActivity.ALL
        )

        // source!! holds because onActivityResult calls this only with a non-null data URI.
        UCrop.of(source!!, mDestination).withMaxResultSize(900, 900).withOptions(options)
            .start(requireActivity())
    }

    private fun handleCropResult(result: Intent?) {
        // result!! is met by the caller's null check; the size is then taken from mDestination,
        // where UCrop writes, not from resultUri.
        val resultUri = UCrop.getOutput(result!!)
        if (null != resultUri) {
            // The limit is 5 * 1024 * 1024 = 5,242,880 bytes; a file of that size or larger is
            // rejected with a toast.
            if (ImageUtils.calculateImageSize(mDestination.path) < 1024 * 1024 * 5) {
                viewModel.verifyImg(mDestination)

                upLoadImgDialog?.show()
            } else {
                ToastUtil.show("请上传小于5M的图片")
            }
        } else {
            ToastUtil.show("无法剪切选择图片")
        }
    }

    private fun handleCropError(result: Intent?) {
        // Falls back to a generic toast when UCrop supplies no Throwable.
        val cropError = UCrop.getError(result!!)
        if (cropError != null) {
            ToastUtil.show(cropError.message)
        } else {
            ToastUtil.show("无法剪切选择图片")
        }
    }

    /**
     * Either the upload prompt or the image preview is visible; the preview loads uploadImgUrl
     * with 6dp rounded corners.
     */
    private fun initLoadImgView() {
        if (!TextUtils.isEmpty(uploadImgUrl)) {
            binding.clUpload.visibility = View.GONE
            binding.clImg.visibility = View.VISIBLE
            ImageUtils.loadCornersImage(
                binding.ivUploadImg, uploadImgUrl, DpAndPx.dip2px(6f)
            )
        } else {
            binding.clUpload.visibility = View.VISIBLE
            binding.clImg.visibility = View.GONE
        }
    }

    /**
     * Read only by initView for its size preselection.
     */
    private var paintBean = PaintBean()
}
