/*
 * Shows a fixed demo video as the result step of a guided flow, and puts dialogs in front of
 * leaving and saving. initView builds the progress bar, attaches a standard controller to the
 * video view and starts playback. After that, initResume, onPause and onDestroy resume, pause and
 * release that same view. Back and close clicks check the SpUser status: status 1 opens a
 * no-member dialog, and cancelling that dialog finishes the page. Both save buttons always open
 * the VIP dialog. The no-member listeners keep a reference to the activity so that their cancel
 * callback can finish it.
 */
package com.sw.textvideo.core.text_video

import android.app.Activity
import android.content.Intent
import android.view.View
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.utils.statusbar.StatusBarHelper
import com.sw.basiclib.widgets.downloading.DownLoadingDialog
import com.sw.textvideo.R
import com.sw.textvideo.core.text_video.helper.TextVideoProgressHelper
import com.sw.textvideo.databinding.ActivityTextVideoResultGuide6Binding
import com.sw.textvideo.dialog.GoOpenVipDialog
import com.sw.textvideo.dialog.Guide7NoMemberDialog
import com.sw.textvideo.interface_.OppositeListener
import com.sw.textvideo.util.video.MyStandardVideoController
import xyz.doikki.videoplayer.player.BaseVideoView

class TextVideoResultActivityGuide6 : BaseMvvmActivity<ActivityTextVideoResultGuide6Binding, TextVideoViewModel>() {

    private var downloadingDialog: DownLoadingDialog? = null

    companion object {
        private const val TEXT_VIDEO_CREATING_URL = "TEXT_VIDEO_CREATING_URL"

        @JvmStatic
        fun start(context: Activity, url: String) {
            context.startActivity(Intent(context, TextVideoResultActivityGuide6::class.java)
                .putExtra(TEXT_VIDEO_CREATING_URL, url)
            )
        }

        @JvmStatic
        fun start(context: Activity) {
            context.startActivity(Intent(context, TextVideoResultActivityGuide6::class.java))
        }
    }

    override fun initIntentData() {
    }

    override fun initResume() {
        // Counterpart of the pause in onPause: restarts playback from where it stopped once the
        // page is in the foreground again.
        binding.vvResult.resume()
    }

    override fun useEventBus(): Boolean {
        return false
    }

    override fun getLayout(): Int = R.layout.activity_text_video_result_guide6


    override fun initData() {
    }

    override fun initView() {
        StatusBarHelper.initFragmentStatusBar(this, binding.flPadding)
        // The helper instance is not kept, so whatever it does to toolbarStatus happens while it
        // is being constructed.
        TextVideoProgressHelper(
            this, binding.toolbarStatus,
            3
        )

        binding.vvResult.setUrl("http://www.media-host.example/static/videodemo/4a03a79f9d6072b9348c2713b31fb469.mp4")
        // The controller is attached before start so that playback begins with its control
        // components in place; the empty string and false go to addDefaultControlComponent as they
        // are.
        val controller = MyStandardVideoController(this)
        controller.addDefaultControlComponent("", false)
        binding.vvResult.setVideoController(controller)
        // The listener overrides nothing, so player state changes trigger no reaction on this
        // page.
        binding.vvResult.setOnStateChangeListener(object : BaseVideoView.SimpleOnStateChangeListener() {})
        binding.vvResult.start()
        downloadingDialog = DownLoadingDialog(this)
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Status 1 sends the back button to the no-member dialog; any other status
                // finishes the page at once.
                if (SpUser.getStatus() == 1) {
                    DialogHelper.show(this@TextVideoResultActivityGuide6,
                        Guide7NoMemberDialog()
                            .setListener(
                                BackNoMemberListener(
                                    this@TextVideoResultActivityGuide6
                                )
                            )
                    )
                } else {
                    finish()
                }
            }
        })

        // Both save buttons open the VIP dialog without checking the status, and their listener
        // callbacks have empty bodies.
        binding.saveVideo.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                DialogHelper.show(
                    this@TextVideoResultActivityGuide6, GoOpenVipDialog()
                        .setListener(
                            SaveVideoVipListener(this@TextVideoResultActivityGuide6)
                        )
                )
            }
        })

        binding.tvVideoResultSave.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                DialogHelper.show(
                    this@TextVideoResultActivityGuide6, GoOpenVipDialog()
                        .setListener(
                            ResultSaveVipListener(
                                this@TextVideoResultActivityGuide6
                            )
                        )
                )
            }
        })

        binding.ivClose.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Unlike back, close reacts only when the status is 1; with any other status the
                // click does nothing.
                if (SpUser.getStatus() == 1) {
                    DialogHelper.show(this@TextVideoResultActivityGuide6,
                        Guide7NoMemberDialog()
                            .setListener(
                                CloseNoMemberListener(
                                    this@TextVideoResultActivityGuide6
                                )
                            )
                    )
                }
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
    }


    override fun onPause() {
        super.onPause()
        // Pausing here stops playback while the page is hidden; initResume picks it up again.
        binding.vvResult.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player after super.onDestroy, so the view gives up its playback resources
        // along with the page.
        binding.vvResult.release()
    }

    // Leaves the page when the no-member dialog opened from the back button is declined
    private class BackNoMemberListener(private val activity: TextVideoResultActivityGuide6) : OppositeListener {
        /**
         * Confirm has an empty body, so the page stays open and only cancel leaves.
         */
        override fun onConfirm() {
        }

        override fun onCancel() {
            activity.finish()
        }
    }

    /**
     * Callbacks for the VIP dialog opened by saveVideo; neither one acts on the activity.
     */
    private class SaveVideoVipListener(private val activity: TextVideoResultActivityGuide6) : OppositeListener {
        override fun onConfirm() {
        }

        override fun onCancel() {
        }
    }

    /**
     * Callbacks for the VIP dialog opened by tvVideoResultSave; neither one acts on the activity.
     */
    private class ResultSaveVipListener(private val activity: TextVideoResultActivityGuide6) : OppositeListener {
        override fun onConfirm() {
        }

        override fun onCancel() {
        }
    }

    // Leaves the page when the no-member dialog opened from the close button is declined
    private class CloseNoMemberListener(private val activity: TextVideoResultActivityGuide6) : OppositeListener {
        /**
         * Confirm has an empty body, so the page stays open and only cancel finishes it.
         */
        override fun onConfirm() {
        }

        override fun onCancel() {
            activity.finish()
        }
    }
}
