/*
 * Shows a detail screen for one creativity item, which start passes in as a serializable extra. It
 * plays the item's preview video on a loop, fills a horizontal image list, and sets the
 * description and tip texts according to the feature type. The confirm button has three outcomes.
 * A user of type 3 goes to login. When the stored status is 1 and the item is action transfer or
 * special effects, a VIP dialog opens. Any other user is sent on to the feature, the item id goes
 * to joinCreation, and the screen closes. The video pauses in onPause, resumes in initResume
 * through the activityState flag, and is released in onDestroy.
 */
package com.sw.textvideo.core.creativity.same

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.textvideo.chache.SpReception
import com.sw.textvideo.core.creativity.CreativityFeatureType
import com.sw.textvideo.core.creativity.CreativityNavigator
import com.sw.textvideo.core.creativity.index.CreativityIndexListDescBean
import com.sw.textvideo.core.creativity.index.CreativityIndexViewModel
import com.sw.textvideo.core.login.LoginActivity
import com.sw.textvideo.core.paint.dialog.OpenLongVipDialog
import com.sw.textvideo.core.user.dialog.ReceptionSuccessDialog
import com.sw.textvideo.core.vip.OpenVipActivity
import com.sw.textvideo.databinding.ActivityCreativityIndexSameBinding
import com.sw.textvideo.interface_.OppositeListener
import com.sw.textvideo.util.video.MyStandardVideoController
import java.io.Serializable
import xyz.doikki.videoplayer.player.BaseVideoView

class CreativityIndexSameActivity : BaseMvvmActivity<ActivityCreativityIndexSameBinding, CreativityIndexViewModel>() {
    companion object {
        private const val CREATIVITY_SAME_DATA = "CREATIVITY_SAME_DATA"

        @JvmStatic
        fun start(
            context: Activity,
            bean: CreativityIndexListDescBean.Item
        ) {
            // The item is cast to Serializable, so an Item that does not implement it throws
            // ClassCastException here instead of starting the screen.
            context.startActivity(
                Intent(context, CreativityIndexSameActivity::class.java).putExtra(
                    CREATIVITY_SAME_DATA,
                    bean as Serializable
                )
            )
        }
    }

    override fun getLayout() = R.layout.activity_creativity_index_same

    /**
     * This is null only when the intent carries no item, and in that case initIntentData finishes
     * the activity.
     */
    var infoBean: CreativityIndexListDescBean.Item? = null

    private var mAdapter: CreativityIndexSameAdapter?=null

    /**
     * The flag starts true, so the first initResume does not call resume, because initView has
     * already started playback. Only after onPause sets it false does initResume resume the video.
     */
    private var activityState = true

    override fun initResume() {
        if (!activityState) {
            binding.vvSameCourse.resume()
        }
        activityState = true
    }

    override fun initIntentData() {
        // A missing extra gives null here rather than throwing, because the cast is to a nullable
        // type.
        infoBean = intent.getSerializableExtra(CREATIVITY_SAME_DATA) as CreativityIndexListDescBean.Item?
        if (infoBean == null) {
            finish()
        }
    }

    override fun initView() {
        binding.vvSameCourse.setUrl(infoBean?.videoUrl)
        val controller = MyStandardVideoController(this)
        controller.addDefaultControlComponent("", false)
        binding.vvSameCourse.setLooping(true)
        binding.vvSameCourse.setVideoController(controller)
        binding.vvSameCourse.setOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
            override fun onPlayerStateChanged(playerState: Int) {

            }

            override fun onPlayStateChanged(playState: Int) {

            }
        })
        // Playback starts at once, and the controller overlay is hidden right after it starts.
        binding.vvSameCourse.start()
        controller.hide()

        mAdapter= CreativityIndexSameAdapter()
        binding.rvList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvList.adapter = mAdapter!!
        // The adapter gets a list only when imgs has at least one entry. A null or empty list
        // leaves the adapter with its default content.
        if (!infoBean?.imgs.isNullOrEmpty()) {
            mAdapter!!.setList(infoBean?.imgs)
        }

        if (infoBean != null){
            // Special-effects items take their description from title, and every other type takes
            // it from tip. A null or empty value leaves the layout's text unchanged.
            if (infoBean!!.featureType ==CreativityFeatureType.SPECIAL_EFFECTS2VIDEO.id){
                if (!infoBean!!.title.isNullOrEmpty()){
                    binding.tvTextDesc?.text =infoBean?.title
                }
            }else{
                if (!infoBean!!.tip.isNullOrEmpty()){
                    binding.tvTextDesc?.text =infoBean?.tip
                }
            }
        }

        // Each known feature id shows its own description. Any other id, or a null infoBean, falls
        // back to the fixed label.
        when(infoBean?.featureType){
            CreativityFeatureType.TEXT_TO_VIDEO.id ->binding.tvTextTip.text =CreativityFeatureType.TEXT_TO_VIDEO.description
            CreativityFeatureType.FIRST_LAST_FRAME_TO_VIDEO.id ->binding.tvTextTip.text =CreativityFeatureType.FIRST_LAST_FRAME_TO_VIDEO.description
            CreativityFeatureType.MULTI_REFERENCE_TO_VIDEO.id ->binding.tvTextTip.text =CreativityFeatureType.MULTI_REFERENCE_TO_VIDEO.description
            CreativityFeatureType.ACTION_TRANSFER_TO_VIDEO.id ->binding.tvTextTip.text =CreativityFeatureType.ACTION_TRANSFER_TO_VIDEO.description
            CreativityFeatureType.FACE_REPLACE.id ->binding.tvTextTip.text =CreativityFeatureType.FACE_REPLACE.description
            CreativityFeatureType.AI_GLAMOUR_PHOTOGRAPHY.id ->binding.tvTextTip.text =CreativityFeatureType.AI_GLAMOUR_PHOTOGRAPHY.description
            CreativityFeatureType.AI_DRAW_PIC.id ->binding.tvTextTip.text =CreativityFeatureType.AI_DRAW_PIC.description
            CreativityFeatureType.FIRST_IMG2VIDEO.id ->binding.tvTextTip.text =CreativityFeatureType.FIRST_IMG2VIDEO.description
            CreativityFeatureType.LONG_TEXT2VIDEO.id ->binding.tvTextTip.text =CreativityFeatureType.LONG_TEXT2VIDEO.description
            CreativityFeatureType.SPECIAL_EFFECTS2VIDEO.id ->binding.tvTextTip.text =CreativityFeatureType.SPECIAL_EFFECTS2VIDEO.description
            CreativityFeatureType.AI_SHORT_DRAMA.id ->binding.tvTextTip.text =CreativityFeatureType.AI_SHORT_DRAMA.description
            else ->binding.tvTextTip.text ="文生视频"
        }
    }

    override fun initData() {

    }

    override fun initListener() {
        binding.tvVideoConfirm.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                // A user of type 3 is sent to login, and nothing else happens on this click.
                if(SpUser.getUserInfo().type==3){
                    LoginActivity.start(
                        this@CreativityIndexSameActivity, 1,
                        false
                    )
                }else{
                    // 动作迁移和特效视频在 status 为 1 时弹出开通会员弹窗
                    val needCheckVip = SpUser.getStatus() == 1 && (
                            infoBean!!.featureType == CreativityFeatureType.ACTION_TRANSFER_TO_VIDEO.id ||
                                    infoBean!!.featureType == CreativityFeatureType.SPECIAL_EFFECTS2VIDEO.id)

                    // When the VIP check applies, the dialog opens and the return skips
                    // navigation, joinCreation and finish, so this screen stays open. Confirming
                    // opens OpenVipActivity, and cancelling does nothing.
                    if (needCheckVip) {
                        DialogHelper.show(
                            this@CreativityIndexSameActivity,
                            OpenLongVipDialog("该功能为会员专属服务\n开通会员即可畅享使用")
                                .setListener(object : OppositeListener {
                                    override fun onConfirm() {
                                        startActivity(OpenVipActivity::class.java)
                                    }

                                    override fun onCancel() {

                                    }
                                })
                        )
                        return
                    }

                    // 统一跳转
                    CreativityNavigator.navigateToFeature(
                        this@CreativityIndexSameActivity,
                        infoBean!!.featureType,
                        infoBean!!
                    )
                    // The item id is reported after navigation has started. Then finish closes
                    // this screen, so going back from the feature skips it.
                    viewModel.joinCreation(infoBean!!.id)
                    finish()
                }
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // Only a true result has an effect. It clears the reception flag, shows the success dialog
        // and reloads the limit count through getLimitCount.
        viewModel.addTryCountByPraiseResult.observe(this){
            if (it){
                SpReception.setReceptionShow(false)
                // 显示接待成功弹窗
                DialogHelper.show(this, ReceptionSuccessDialog())
                viewModel.getLimitCount()
            }
        }
    }
    /**
     * Pausing stops the video and clears activityState, which lets the next initResume resume
     * playback.
     */
    override fun onPause() {
        super.onPause()
        binding.vvSameCourse.pause()
        activityState = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released when the screen is destroyed, and the good-comment flag is reset
        // to false each time.
        binding.vvSameCourse.release()
        SpReception.setGoodCommentToApp(false)
    }

}
