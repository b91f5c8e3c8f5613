/*
 * Runs a pick-or-shoot-then-crop flow for a host activity. pickFromGallery or toCamera first store
 * a fresh crop destination in the cache dir, then launch the picker or the camera. The host must
 * forward results to onActivityResult, which sends gallery and camera images into UCrop and sends
 * UCrop's reply to result or error handling. Camera shots are downscaled and written back into the
 * capture file before cropping. The destinationUri, cameraImageFile and cameraImageUri fields
 * carry state across these activity round trips, so a pick or shoot call must come before its
 * matching result.
 */
package com.sw.textvideo.util

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.lanrotro.log.KLog
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.permission.PermissionUtil
import com.sw.textvideo.R
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * 图片选择与裁剪辅助类。
 *
 * 封装相册/拍照选图 + UCrop 裁剪的完整流程，调用方只需：
 * 1. 在 Activity 中创建实例并设置 [callback]
 * 2. 调用 [pickFromGallery] 或 [checkCameraPermissionAndShoot] 触发选图
 * 3. 在 `onActivityResult` 中转发回传数据给 [onActivityResult]
 * 4. 在 [callback] 中处理裁剪成功/失败结果
 */
class ImagePickerHelper(private val activity: AppCompatActivity) {

    /**
     * The request codes are matched in onActivityResult, MAX_COMPRESS_SIZE stops the sampling loop
     * in compressCameraImage, and COMPRESS_QUALITY is the JPEG quality used when rewriting the
     * capture file.
     */
    companion object {
        /** 相册选图请求码 */
        const val REQUEST_CODE_PICK_PIC = 10188

        /** 拍照请求码 */
        const val REQUEST_CODE_CAMERA_PIC = 10189

        /** 拍照图片压缩的最大边长（px），超过此值按比例缩小 */
        private const val MAX_COMPRESS_SIZE = 1920

        /** 拍照图片压缩质量（0-100） */
        private const val COMPRESS_QUALITY = 85
    }

    /**
     * 裁剪回调接口。
     */
    interface Callback {
        /**
         * 裁剪成功回调。
         * @param destinationUri 裁剪后图片 Uri
         */
        fun onCropSuccess(destinationUri: Uri)

        /**
         * 裁剪失败回调。
         * @param errorMsg 错误信息（已做空值兜底，不会为 null）
         */
        fun onCropError(errorMsg: String?)
    }

    /** 裁剪回调 */
    var callback: Callback? = null

    /**
     * Returns the helper itself through apply, so it can be chained right after the constructor;
     * it sets the same property as assigning callback directly.
     */
    fun setCallback(callback: Callback) = apply { this.callback = callback }

    /** UCrop 裁剪目标 Uri */
    private var destinationUri: Uri? = null

    /** 拍照时保存的图片文件 */
    private var cameraImageFile: File? = null

    /** 拍照时保存的图片 Uri */
    private var cameraImageUri: Uri? = null

    /**
     * 启动相册选取图片。
     */
    fun pickFromGallery() {
        // The timestamped name gives each pick its own crop output file; if this is never set,
        // startCropActivity reports an error instead of cropping.
        destinationUri = Uri.fromFile(File(activity.cacheDir, "cropImage${System.currentTimeMillis()}.jpeg"))
        // REQUEST_CODE_PICK_PIC passed here is the code that onActivityResult later matches for
        // the gallery branch.
        UpLoadPicUtils.uploadPic(activity, REQUEST_CODE_PICK_PIC, "选择图片需要存储权限")
    }

    /**
     * 检查相机权限后启动拍照。
     * 权限检查通过后调用 [toCamera]。
     */
    fun checkCameraPermissionAndShoot() {
        // toCamera runs only when checkPermission returns true; on false this method does nothing
        // further.
        if (PermissionUtil().checkPermission(
                activity,
                Manifest.permission.CAMERA,
                "拍照上传需要相机权限"
            )
        ) {
            toCamera()
        }
    }

    /**
     * 启动拍照流程。
     */
    fun toCamera() {
        // Set before launching so that the crop after the shot has a target.
        destinationUri = Uri.fromFile(File(activity.cacheDir, "cropImage${System.currentTimeMillis()}.jpeg"))
        cameraImageFile = File(activity.externalCacheDir, "${System.currentTimeMillis()}.jpg")

        if (cameraImageFile!!.exists()) {
            cameraImageFile!!.delete()
        } else {
            // A failure to create the file is only printed, and the camera is launched anyway.
            try {
                cameraImageFile!!.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        cameraImageUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(activity, "com.swai.omnisp.fileProvider", cameraImageFile!!)
        } else {
            Uri.fromFile(cameraImageFile!!)
        }

        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // EXTRA_OUTPUT makes the camera app write the full image to this Uri, so the result
        // intent's data is never read for camera shots.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)
        activity.startActivityForResult(intent, REQUEST_CODE_CAMERA_PIC)
    }

    /**
     * 在 Activity 的 [AppCompatActivity.onActivityResult] 中调用，
     * 转发选图/裁剪结果进行处理。
     *
     * @param requestCode  请求码
     * @param resultCode   结果码
     * @param data         回传数据
     * @param freeStyleCrop 裁剪时是否允许自由裁剪（默认 false）
     * @param withAspectRatio 裁剪时是否限制 1:1 比例（默认 false）
     * @return 该请求码是否被本类处理
     */
    fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        freeStyleCrop: Boolean = false,
        withAspectRatio: Boolean = false
    ): Boolean {
        // Returns true for every code it matches, even when nothing was done, and false only for
        // other codes, so the host can tell whether to handle the result itself.
        return when (requestCode) {
            REQUEST_CODE_PICK_PIC -> {
                // Only the presence of a data Uri decides whether cropping starts; with no Uri, no
                // crop runs and no callback fires.
                val orgUri = data?.data
                if (orgUri != null) {
                    // 统计原始文件大小并打印日志。
                    val fileSize = activity.contentResolver
                        .openFileDescriptor(orgUri, "r")
                        ?.use { pfd -> pfd.statSize } ?: 0L
                    KLog.e("okh::::原始图片[相册]::::uri=$orgUri")
                    // A statSize of 3,145,728 bytes divided by 1024 twice logs as 3.00M; if the
                    // descriptor can't be opened, the size falls back to 0.
                    KLog.e("okh::::原始图片[相册]::::size=${String.format("%.2f", fileSize / 1024f / 1024f)}M")
                    startCropActivity(orgUri, freeStyleCrop, withAspectRatio)
                }
                true
            }
            REQUEST_CODE_CAMERA_PIC -> {
                if (resultCode == Activity.RESULT_OK) {
                    // If the capture Uri is gone, for example because the helper was recreated
                    // after toCamera, the result is consumed silently.
                    val uri = cameraImageUri ?: return true
                    // 统计原始文件大小并打印日志。
                    val fileSize = activity.contentResolver
                        .openFileDescriptor(uri, "r")
                        ?.use { pfd -> pfd.statSize } ?: 0L
                    KLog.e("okh::::原始图片[拍照]::::uri=$uri")
                    KLog.e("okh::::原始图片[拍照]::::size=${String.format("%.2f", fileSize / 1024f / 1024f)}M")
                    // Compression has to finish before the crop input is chosen, because it
                    // rewrites cameraImageFile in place.
                    compressCameraImage(uri)
                    // 压缩后使用写入了压缩数据的文件路径作为裁剪输入，而非原始 URI
                    val sourceUri = cameraImageFile
                        ?.takeIf { it.exists() }
                        ?.let { Uri.fromFile(it) }
                        ?: uri
                    startCropActivity(sourceUri, freeStyleCrop, withAspectRatio)
                }
                true
            }
            UCrop.REQUEST_CROP -> {
                if (data != null) {
                    // UCrop.RESULT_ERROR goes to the error path; any other result code that comes
                    // with non-null data is treated as a success.
                    if (resultCode == UCrop.RESULT_ERROR) handleCropError(data) else handleCropResult(data)
                }
                true
            }
            UCrop.RESULT_ERROR -> {
                if (data != null) {
                    handleCropError(data)
                }
                true
            }
            else -> false
        }
    }

    /**
     * 启动 UCrop 裁剪页面。
     */
    private fun startCropActivity(sourceUri: Uri, freeStyleCrop: Boolean, withAspectRatio: Boolean) {
        // The field is read once into a local, so the null check and the UCrop call use the same
        // value.
        val destUri = destinationUri
        if (destUri == null) {
            callback?.onCropError("裁剪目标路径未初始化，请重试")
            return
        }

        val options = UCrop.Options().apply {
            setToolbarColor(activity.resources.getColor(R.color.black_101B36))
            setStatusBarColor(activity.resources.getColor(R.color.black_101B36))
            setHideBottomControls(true)
            setCompressionFormat(Bitmap.CompressFormat.JPEG)
            setCompressionQuality(100)
            setFreeStyleCropEnabled(freeStyleCrop)
            setAllowedGestures(
                UCropActivity.SCALE,
                UCropActivity.ROTATE,
                UCropActivity.ALL
            )
        }

        // The output is capped at 900 px per side, so the 300 px minimum checked later applies to
        // the scaled result; for example, an 1800x1200 crop is scaled down to fit.
        val uCrop = UCrop.of(sourceUri, destUri)
            .withMaxResultSize(900, 900)
            .withOptions(options)

        // When set, the crop frame is locked to a square.
        if (withAspectRatio) {
            uCrop.withAspectRatio(1f, 1f)
        }

        uCrop.start(activity)
    }

    /**
     * 处理 UCrop 裁剪成功结果。
     */
    private fun handleCropResult(intent: Intent) {
        val resultUri = UCrop.getOutput(intent)
        if (resultUri == null) {
            callback?.onCropError("无法剪切选择图片")
            return
        }

        try {
            // 校验图片大小（小于 5M）与宽高（至少 300px）
            val picPath = resultUri.path
            if (picPath == null) {
                callback?.onCropError("图片路径无效，请重试")
                return
            }
            // Anything of 5 * 1024 * 1024 = 5,242,880 bytes or more is rejected with only a toast,
            // so neither callback method is called.
            val size = ImageUtils.calculateImageSize(picPath)
            if (size >= 1024 * 1024 * 5) {
                ToastUtil.show("请上传小于5M的图片")
                return
            }

            val options = BitmapFactory.Options()
            // Bounds-only decoding fills outWidth and outHeight without allocating pixels; if
            // decoding fails, they are -1, which also triggers the 300 px toast without calling
            // the callback.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(picPath, options)
            if (options.outWidth < 300 || options.outHeight < 300) {
                ToastUtil.show("图片宽高不能小于300px")
                return
            }

            // 打印裁剪后的图片大小、宽高。
            val fileSize = ImageUtils.calculateImageSize(picPath)
            val sizeM = String.format("%.2f", fileSize / 1024f / 1024f)
            KLog.e("okh::::上传图片[裁剪后]::::uri=$resultUri")
            KLog.e("okh::::上传图片[裁剪后]::::size=${sizeM}M")
            KLog.e("okh::::上传图片[裁剪后]::::width=${options.outWidth} height=${options.outHeight}")

            callback?.onCropSuccess(resultUri)
        } catch (e: Exception) {
            KLog.e("ImagePickerHelper handleCropResult error: ${e.message}")
            callback?.onCropError("无法剪切选择图片")
        }
    }

    /**
     * 处理 UCrop 裁剪错误结果。
     */
    private fun handleCropError(intent: Intent) {
        val error = UCrop.getError(intent)
        // A missing error or message falls back to the generic text, so this path always passes a
        // non-null string.
        callback?.onCropError(error?.message ?: "无法剪切选择图片")
    }

    /**
     * 压缩相机拍出的图片，
     * 使用 inSampleSize 按比例缩小像素后写回拍照文件。
     */
    private fun compressCameraImage(originalUri: Uri) {
        // Without a capture file there is nowhere to write, so compression is skipped.
        val outFile = cameraImageFile ?: return
        try {
            val resolver: ContentResolver = activity.contentResolver
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            // This first pass reads only the dimensions and consumes the stream, which is why the
            // full decode below opens a second one.
            resolver.openInputStream(originalUri)?.use { input ->
                BitmapFactory.decodeStream(input, null, options)
            }

            // Doubling until both sides fit: for 4000x3000, 2 gives 2000 (still over 1920), and 4
            // gives 1000x750, so sampleSize is 4; if the bounds decode failed, the -1 sizes skip
            // the loop and sampleSize stays 1.
            var sampleSize = 1
            while (options.outWidth / sampleSize > MAX_COMPRESS_SIZE ||
                options.outHeight / sampleSize > MAX_COMPRESS_SIZE
            ) {
                sampleSize *= 2
            }

            val decodeOptions = BitmapFactory.Options()
            decodeOptions.inSampleSize = sampleSize
            val bitmap = resolver.openInputStream(originalUri)?.use { input ->
                BitmapFactory.decodeStream(input, null, decodeOptions)
            } ?: return

            // Overwrites the capture file, which on API 24+ is the file behind the provider Uri,
            // so the crop reads the smaller JPEG.
            FileOutputStream(outFile).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, COMPRESS_QUALITY, fos)
            }
            // Frees the bitmap's pixel memory once it has been written.
            bitmap.recycle()
        } catch (e: Exception) {
            // On any failure the original capture file is left as it is, and onActivityResult
            // still crops from it.
            e.printStackTrace()
        }
    }
}
