/*
 * Plays a finished video from a URL passed in the launch intent and lets the user save it to the
 * device. The start helper packs the URL and an optional record id, and initIntentData reads both
 * into fields. initView finishes the page when the URL is empty; otherwise it starts playback with
 * the controls hidden. A save click with user status 1 opens a VIP dialog. Otherwise, a nonzero
 * record id first asks the view model for a download URL, and the observer swaps it into videoUrl
 * before downloading; a zero id downloads the playing URL directly.
 */
package com.sw.textvideo.core.text_video

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.textvideo.core.down.DownloadManager
import com.sw.textvideo.core.mine.AdviceActivity
import com.sw.textvideo.core.paint.dialog.OpenLongVipDialog
import com.sw.textvideo.databinding.ActivityTextVideoResultDetailBinding
import com.sw.textvideo.interface_.OppositeListener
import com.sw.textvideo.util.video.MyStandardVideoController
import xyz.doikki.videoplayer.player.BaseVideoView

class TextVideoResultDetailActivity : BaseMvvmActivity<ActivityTextVideoResultDetailBinding, TextVideoViewModel>() {

    private var videoUrl:String?=null
    /**
     * Zero means there is no record, so a save downloads videoUrl itself instead of asking the
     * view model for a URL.
     */
    private var recordId:Int =0

    companion object {
        private const val TEXT_VIDEO_RECORD_URL = "TEXT_VIDEO_RECORD_URL"
        private const val TEXT_VIDEO_RECORD_ID = "TEXT_VIDEO_RECORD_ID"
        @JvmStatic
        fun start(context: Activity, videoUrl: String,pid:Int=0) {
            context.startActivity(Intent(context, TextVideoResultDetailActivity::class.java)
                .putExtra(TEXT_VIDEO_RECORD_URL, videoUrl)
                .putExtra(TEXT_VIDEO_RECORD_ID, pid)
            )
        }
    }

    override fun initIntentData() {
        // The non-null assertion throws if the extra is missing; start always supplies it, and
        // initView catches an empty string.
        videoUrl=intent.getStringExtra(TEXT_VIDEO_RECORD_URL)!!
        recordId=intent.getIntExtra(TEXT_VIDEO_RECORD_ID,0)
    }

    override fun initResume() {
        binding.vvCourse.resume()
    }

    override fun getLayout(): Int = R.layout.activity_text_video_result_detail


    override fun initData() {

    }

    override fun initView() {
        binding.toolbar.tvToolbarRecord.text="举报"
        binding.toolbar.tvToolbarRecord.textSize =14f
        // Finishing here, before setUrl, keeps an empty address from reaching the player, and the
        // return skips the rest of the setup.
        if (TextUtils.isEmpty(videoUrl)){
            finish()
            return
        }
        binding.vvCourse.setUrl(videoUrl)
        val controller = MyStandardVideoController(this)
        controller.addDefaultControlComponent("", false)
        binding.vvCourse.setVideoController(controller)
        binding.vvCourse.setOnStateChangeListener(object : BaseVideoView.SimpleOnStateChangeListener() {})
        binding.vvCourse.start()
       // hide runs after start, so playback begins with the control overlay out of sight.
       controller.hide()
    }

    override fun initListener() {
        binding.toolbar.tvToolbarRecord.setOnClickListener(object :OnFastClickListener(){
            override fun onViewClick(view: View) {
                startActivity(AdviceActivity::class.java)

            }
        })
       binding.rlSaveLocation.setOnClickListener(object :OnFastClickListener(){
           override fun onViewClick(view: View) {
               // Status 1 puts saving behind the VIP dialog, whose callbacks take no action here.
               if (SpUser.getStatus()==1){
                   val opposite = resources.getString(R.string.should_open_vip)
                   DialogHelper.show(
                       this@TextVideoResultDetailActivity,
                       OpenLongVipDialog(opposite)
                           .setListener(
                               OpenLongVipOppositeListener(
                                   this@TextVideoResultDetailActivity
                               )
                           )
                   )
               }else{
                   if (recordId!=0){
                       viewModel.getMiniVideoDownloadUrl(recordId)
                   }else{
                       getReadPermissions()
                   }
               }
           }

       })

    }

    override fun initResponseListener() {
        super.initResponseListener()
        // A null result, a null url or an empty url shows a toast and leaves videoUrl unchanged,
        // so nothing is downloaded.
        viewModel.getMiniVideoDownloadUrlResult.observe(this){
            if (it==null||it.url==null||it.url!!.isEmpty()){
                ToastUtil.show("请稍后再试下")
                return@observe
            }
            // getReadPermissions reads the field, so videoUrl must hold the new download URL
            // before that call.
            videoUrl = it.url ?: return@observe
            getReadPermissions()
        }
    }
    private fun getReadPermissions() {
        // Hands videoUrl to DownloadManager, passing an empty string when the field is null.
        DownloadManager.downloadVideo(this,videoUrl?:"")
    }


    override fun onPause() {
        super.onPause()
        binding.vvCourse.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.vvCourse.release()
    }

    /**
     * Callbacks for the VIP dialog shown on save; neither one acts on the activity.
     */
    private class OpenLongVipOppositeListener(private val activity: TextVideoResultDetailActivity) : OppositeListener {
        override fun onConfirm() {
        }

        override fun onCancel() {
        }
    }
}
