/*
 * Starts picking an image or a video from the device's media store for the calling activity. On
 * the oppo channel reported by ChannelHelper, a dialog first asks the user to confirm that the
 * media has its owner's consent. On other channels the flow begins at once. PermissionUtil then
 * checks read-storage permission using dialogStr, and only when that check returns true does an
 * ACTION_PICK intent start. The chosen item then comes back to the activity's onActivityResult
 * under the given request code. When the check returns false, neither method launches anything
 * itself.
 */
package com.sw.textvideo.util

import android.Manifest
import android.content.Intent
import android.provider.MediaStore
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity

import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.permission.PermissionUtil
import com.sw.basiclib.utils.ChannelHelper
import com.sw.textvideo.chache.SpReception
import com.sw.textvideo.core.creativity.dialog.OppoPicUploadConfirmDialog

object UpLoadPicUtils {

    /**
     * @param REQUEST_CODE_PICK_PIC
     * 用这种方式上传图片，可以只获取图片读取权限，不需要写权限
     */
    @JvmStatic
    fun uploadPic(activity: AppCompatActivity, REQUEST_CODE_PICK_PIC: Int, dialogStr: String) {
        if (TextUtils.equals("oppo", ChannelHelper.getChannel())){
            // Everything below runs inside onConfirm, so until the user confirms, no permission
            // check or picker follows.
            DialogHelper.show(activity,  OppoPicUploadConfirmDialog("请确保照片已获得本人授权同意").setListener(object : OppoPicUploadConfirmDialog.Listener{
                override fun onConfirm() {
                    if (PermissionUtil().checkPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE, dialogStr)) {
                        // 从相册中选取而非拍照
                        val picIntent = Intent(Intent.ACTION_PICK, null)
                        picIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                        // Only the picture flow sets SpReception's upload-pic flag to true before
                        // launching. The video flow leaves that flag untouched.
                        SpReception.setUpLoadPicApp(true)
                        activity.startActivityForResult(picIntent, REQUEST_CODE_PICK_PIC)
                    }
                }
            }))
        }else{
            // Non-oppo channels repeat the confirmed branch without the dialog, so a change to one
            // branch must be copied to the other.
            if (PermissionUtil().checkPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE, dialogStr)) {
                // 从相册中选取而非拍照
                val picIntent = Intent(Intent.ACTION_PICK, null)
                picIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                SpReception.setUpLoadPicApp(true)
                activity.startActivityForResult(picIntent, REQUEST_CODE_PICK_PIC)
            }
        }
    }


    @JvmStatic
    fun uploadPicVideo(activity: AppCompatActivity, REQUEST_CODE_PICK_VIDEO: Int, dialogStr: String) {
        if (TextUtils.equals("oppo", ChannelHelper.getChannel())){
            DialogHelper.show(activity,  OppoPicUploadConfirmDialog("请确保视频已获得本人授权同意").setListener(object : OppoPicUploadConfirmDialog.Listener{
                override fun onConfirm() {
                    if (PermissionUtil().checkPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE, dialogStr)) {
                        // 从相册中选取而非拍摄
                        val picIntent = Intent(Intent.ACTION_PICK, null)
                        picIntent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*")
                        activity.startActivityForResult(picIntent, REQUEST_CODE_PICK_VIDEO)
                    }
                }
            }))
        }else{
            if (PermissionUtil().checkPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE, dialogStr)) {
                // 从相册中选取而非拍摄
                val picIntent = Intent(Intent.ACTION_PICK, null)
                picIntent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*")
                activity.startActivityForResult(picIntent, REQUEST_CODE_PICK_VIDEO)
            }
        }
    }
}
