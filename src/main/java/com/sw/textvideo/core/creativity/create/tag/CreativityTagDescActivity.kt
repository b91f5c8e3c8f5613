/*
 * Shows the detail of one creativity item: it plays the item's video in vvSameCourse, lists its
 * images in a horizontal list and shows either its title or its tip as text. start() puts the item
 * into the intent as a Serializable extra, initIntentData reads it back and initView builds the
 * player, adapter and text from it. The player is paused in onPause and released in onDestroy, so
 * playback follows the screen's lifecycle.
 */
package com.sw.textvideo.core.creativity.create.tag

import android.app.Activity
import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager

import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.textvideo.R
import com.sw.textvideo.core.creativity.CreativityFeatureType
import com.sw.textvideo.core.creativity.index.CreativityIndexListDescBean
import com.sw.textvideo.core.creativity.index.CreativityIndexViewModel
import com.sw.textvideo.core.creativity.same.CreativityIndexSameAdapter
import com.sw.textvideo.databinding.ActivityCreativityTagDescBinding
import com.sw.textvideo.util.video.MyStandardVideoController

import xyz.doikki.videoplayer.player.BaseVideoView

class CreativityTagDescActivity : BaseMvvmActivity<ActivityCreativityTagDescBinding, CreativityIndexViewModel>() {

    private var activityState = true
    var infoBean: CreativityIndexListDescBean.Item? = null
    private lateinit var mAdapter: CreativityIndexSameAdapter

    override fun getLayout(): Int = R.layout.activity_creativity_tag_desc

    override fun initResume() {
        activityState = true
    }

    override fun initIntentData() {
        // The cast to a nullable type turns a missing extra into null instead of throwing, and the
        // null case then closes the screen because there is nothing to show.
        infoBean = intent.getSerializableExtra(CREATIVITY_SAME_DATA) as CreativityIndexListDescBean.Item?
        if (infoBean == null) {
            finish()
        }
    }

    override fun initData() {

    }

    override fun initView() {
        infoBean?.title?.let { initTitle(it) }

        binding.vvSameCourse.setUrl(infoBean?.videoUrl)
        val controller = MyStandardVideoController(this)
        controller.addDefaultControlComponent("", false)
        binding.vvSameCourse.setVideoController(controller)
        binding.vvSameCourse.setOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
            override fun onPlayerStateChanged(playerState: Int) {

            }

            override fun onPlayStateChanged(playState: Int) {

            }
        })
        // Playback starts at once; hiding the controller right after leaves the video playing with
        // no controls on top.
        binding.vvSameCourse.start()
        controller.hide()

        mAdapter = CreativityIndexSameAdapter()
        binding.rvList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvList.adapter = mAdapter
        // Only a non-empty image list is handed to the adapter.
        if (!infoBean?.imgs.isNullOrEmpty()) {
            mAdapter.setList(infoBean?.imgs)
        }
        // Special-effects items show their title here, so the header and this text match; every
        // other feature type, including a null item, shows the tip.
        if (infoBean != null && infoBean!!.featureType == CreativityFeatureType.SPECIAL_EFFECTS2VIDEO.id) {
            binding.tvTextDesc.text = infoBean?.title
        } else {
            binding.tvTextDesc.text = infoBean?.tip
        }
    }

    override fun initListener() {

    }

    override fun initResponseListener() {
        super.initResponseListener()
    }

    override fun onPause() {
        super.onPause()
        // activityState goes back to true in initResume, so it tracks whether the screen is in the
        // foreground.
        binding.vvSameCourse.pause()
        activityState = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing the player in onDestroy frees its decoder and surface once the screen is gone.
        binding.vvSameCourse.release()
    }

    companion object {
        private const val CREATIVITY_SAME_DATA = "CREATIVITY_SAME_DATA"

        @JvmStatic
        fun start(context: Activity, bean: CreativityIndexListDescBean.Item) {
            context.startActivity(Intent(context, CreativityTagDescActivity::class.java)
                .putExtra(CREATIVITY_SAME_DATA, bean))
        }
    }
}
