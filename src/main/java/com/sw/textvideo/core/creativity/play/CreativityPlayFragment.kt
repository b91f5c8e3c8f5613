/*
 * Shows the filtered feature list in a two-column grid and autoplays one muted video at a time
 * through CreativityPlayAdapter, tracking it in currentPlayPosition. A newly loaded list starts at
 * the first visible cell. Any scroll stops playback, which restarts at the new first visible cell
 * once scrolling settles. Each completion or error moves to the next visible cell, wrapping to the
 * first visible one, but only while isOnshow is true. onPause clears that flag and stops playback,
 * and initResume resumes at the saved position. The fragment also shows user points, refreshed on
 * RefreshAccountEvent, and opens a feature screen when an item is clicked.
 */
package com.sw.textvideo.core.creativity.play

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanrotro.log.KLog
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.utils.statusbar.StatusBarHelper
import com.sw.textvideo.R
import com.sw.textvideo.core.creativity.CreativityFeatureType
import com.sw.textvideo.core.creativity.CreativityNavigator
import com.sw.textvideo.core.creativity.create.CreativityCreateViewModel
import com.sw.textvideo.core.creativity.index.CreativityIndexListDescBean
import com.sw.textvideo.core.score.BuyScoreActivity
import com.sw.textvideo.databinding.FragmentCreativityPlayBinding
import com.sw.textvideo.dialog.PointsNotifyDialog
import com.sw.textvideo.event.RefreshAccountEvent

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CreativityPlayFragment :
    BaseMvvmFragment<FragmentCreativityPlayBinding, CreativityCreateViewModel>() {

    /**
     * Set true in initResume and false in onPause; gates autoplay in the scroll listener, after a
     * list load and in the completion callback.
     */
    var isOnshow = false
    lateinit var mAdapter: CreativityPlayAdapter
    private lateinit var gridLayoutManager: GridLayoutManager

    /**
     * Adapter position of the playing or last chosen cell, -1 meaning none; initResume resumes
     * from it and onDestroyView resets it.
     */
    private var currentPlayPosition = -1

    override fun getLayout(): Int = R.layout.fragment_creativity_play

    override fun initIntentData() {
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initResume() {
        isOnshow = true
        // playVideoAtPosition skips the saved position if it is no longer on screen.
        if (currentPlayPosition != -1 && mAdapter.data.isNotEmpty()) {
            playVideoAtPosition(currentPlayPosition)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases every player and drops the adapter's completion listener together with the
        // view; the reset position means a recreated view waits for a list load before playing.
        mAdapter.release()
        currentPlayPosition = -1
    }

    override fun initData() {
        viewModel.listAllFeatureModule(requireContext())
        viewModel.getUserPoint()
    }

    override fun initView() {
        StatusBarHelper.initFragmentStatusBar(requireActivity() as BaseActivity, binding.flPadding)

        mAdapter = CreativityPlayAdapter()
        gridLayoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvList.layoutManager = gridLayoutManager
        binding.rvList.adapter = mAdapter
    }

    override fun initListener() {
        // While hidden, a completion only stops the current video instead of chaining to the next
        // one.
        mAdapter.setOnPlayCompleteListener {
            if (isOnshow) {
                playNextVideo(it)
            } else {
                stopCurrentPlayingVideo()
            }
        }

        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                KLog.e("CreativityPlay---滚动状态变化: $newState")
                // Dragging or settling stops playback; idle restarts at the first visible cell,
                // e.g. after a scroll that leaves cells 4 and 5 on top, cell 4 plays.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val firstVisiblePosition =
                        gridLayoutManager.findFirstVisibleItemPosition()
                    KLog.e("CreativityPlay---滚动停止，第一可见位置: $firstVisiblePosition")
                    if (firstVisiblePosition != RecyclerView.NO_POSITION && isOnshow) {
                        stopCurrentPlayingVideo()
                        currentPlayPosition = firstVisiblePosition
                        playVideoAtPosition(firstVisiblePosition)
                    }
                } else {
                    stopCurrentPlayingVideo()
                }
            }
        })

        mAdapter.setOnItemClickListener { _, _, position ->
            if (position >= 0 && position < mAdapter.data.size) {
                val item = mAdapter.data[position]

                // The item id fills both the first and the last argument; slots this item has no
                // value for get empty strings or null.
                val featureItem = CreativityIndexListDescBean.Item(
                    item.id,
                    item.title,
                    "",
                    item.videoUrl,
                    item.featureType,
                    item.status,
                    null,
                    "",
                    item.id
                )
                CreativityNavigator.navigateToFeature(requireContext(), item.featureType, featureItem)
            }
        }

        binding.tvPoint.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                val status = SpUser.getStatus()
                // Status 2 or 3 opens the points purchase screen; any other status shows the
                // points dialog.
                if (status == 2 || status == 3) {
                    startActivity(BuyScoreActivity::class.java)
                } else {
                    DialogHelper.show(this@CreativityPlayFragment, PointsNotifyDialog())
                }
            }

        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.getUserPointResult.observe(this) {
            if (it != null) {    // 获取用户数据成功
                // Shows the value cached in SpUser; the observed result is only checked for null.
                binding.tvPoint.text = SpUser.getUserPoint().toString()
            }
        }

        viewModel.listAllFeatureModuleResult.observe(this) { result ->
            if (result == null || result.data.isNullOrEmpty()) {
                return@observe
            }

            val filteredList = ArrayList<CreativityPlayBean.Item>()

            for (item in result.data) {
                // Only feature types listed in CreativityFeatureType.validIds are kept, so adapter
                // positions count filtered items only.
                if (CreativityFeatureType.validIds.contains(item.featureType)) {
                    filteredList.add(item)
                }
            }

            mAdapter.setList(filteredList)

            // Posted so layout has run before the first visible position is read; the guard skips
            // the work if the view went away meanwhile. The position is saved even while hidden,
            // so initResume can start it later.
            binding.rvList.post {
                if (!isAdded || view == null) return@post

                val firstVisiblePosition =
                    gridLayoutManager.findFirstVisibleItemPosition()
                if (firstVisiblePosition != RecyclerView.NO_POSITION) {
                    currentPlayPosition = firstVisiblePosition

                    if (isOnshow) {
                        playVideoAtPosition(firstVisiblePosition)
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshAccountEvent(event: RefreshAccountEvent) {
        viewModel?.getUserPoint()
    }

    /**
     * 播放指定位置的视频
     */
    private fun playVideoAtPosition(position: Int) {
        if (!isAdded || view == null) return
        // Out-of-range positions and empty URLs return without reporting completion, so the
        // autoplay chain stops there until the next scroll, load or resume.
        if (position < 0 || position >= mAdapter.data.size) return

        val item = mAdapter.data[position]
        val videoUrl = item.videoUrl
        if (videoUrl.isEmpty()) {
            KLog.e("CreativityPlay---position=${position} videoUrl 为空，跳过播放")
            return
        }
        val firstVisible = gridLayoutManager.findFirstVisibleItemPosition()
        val lastVisible = gridLayoutManager.findLastVisibleItemPosition()
        // Only on-screen cells play; when nothing is visible both bounds are NO_POSITION (-1), and
        // that range excludes every valid position.
        if (position in firstVisible..lastVisible) {
            mAdapter.videoPlay(position, item.videoUrl)
        }
    }


    private fun playNextVideo(currentPosition: Int) {
        if (!isAdded || view == null) return

        // The finished cell is stopped first so its cover is restored before the next one starts.
        stopCurrentPlayingVideo()

        val totalSize = mAdapter.data.size
        if (totalSize == 0) return

        val lastVisible = gridLayoutManager.findLastVisibleItemPosition()

        // 下一个索引
        val nextPosition = currentPosition + 1
        // With cells 0 to 3 visible, a completion at 1 plays 2, while a completion at 3 is past
        // the last visible cell and wraps to 0; with no visible cell it falls back to 0.
        val targetPosition = if (nextPosition < totalSize && nextPosition <= lastVisible) {
            nextPosition
        } else {
            val first = gridLayoutManager.findFirstVisibleItemPosition()
            if (first == RecyclerView.NO_POSITION) 0 else first
        }

        currentPlayPosition = targetPosition
        playVideoAtPosition(targetPosition)
    }

    private fun stopCurrentPlayingVideo() {
        // Bounds are checked again because the list may have changed since the position was saved;
        // the adapter also ignores positions whose cell it no longer tracks.
        if (currentPlayPosition != RecyclerView.NO_POSITION && currentPlayPosition < mAdapter.data.size) {
            mAdapter.stop(currentPlayPosition)
        }
    }

    override fun onPause() {
        super.onPause()
        // Clearing isOnshow before stopping makes any completion that fires afterwards stop
        // playback instead of chaining to the next video.
        isOnshow = false
        stopCurrentPlayingVideo()
    }

}
