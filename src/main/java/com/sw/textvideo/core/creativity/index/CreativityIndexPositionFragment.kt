/*
 * Shows one category's templates in a two-column grid, loads them page by page and auto-plays one
 * preview video at a time. Requests go out through queryData; the observer in initResponseListener
 * drops responses for other categories, filters the records by supported feature type, and then
 * appends or replaces the adapter list. currentPlayPosition is the single shared playback index:
 * scroll-idle, play-complete, resume and load callbacks set it, and stopCurrentPlayingVideo reads
 * it. isOnshow is set in initResume and cleared in onPause, and playVideoAtPosition checks it
 * before starting any video.
 */
package com.sw.textvideo.core.creativity.index

import android.graphics.Rect
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrotro.log.KLog
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.textvideo.R
import com.sw.textvideo.core.creativity.CreativityFeatureType
import com.sw.textvideo.core.creativity.CreativityNavigator
import com.sw.textvideo.core.creativity.event.CreativityIndexPageSkeletonEvent
import com.sw.textvideo.core.creativity.same.CreativityIndexSameActivity
import com.sw.textvideo.core.login.LoginActivity
import com.sw.textvideo.core.paint.dialog.OpenLongVipDialog
import com.sw.textvideo.core.vip.OpenVipActivity
import com.sw.textvideo.databinding.FragmentCreativityIndexPositionBinding
import com.sw.textvideo.interface_.OppositeListener
import com.sw.textvideo.view.loadmore.DarkLoadMoreView

class CreativityIndexPositionFragment : BaseMvvmFragment<FragmentCreativityIndexPositionBinding, CreativityIndexViewModel>() {

    companion object {
        private const val PAGE_POSITION = "PAGE_POSITION"
        private const val TYPE_ID = "TYPE_ID"

        /** 可见高度占比阈值，>= 0.5f（50%） 认为该 item 可以参与播放逻辑 */
        private const val MIN_VISIBLE_RATIO = 0.5f

        /**
         * Arguments go into a Bundle so they survive fragment re-creation; initIntentData reads
         * them back.
         */
        @JvmStatic
        fun start(position: Int, typeId: Int): CreativityIndexPositionFragment {
            val f = CreativityIndexPositionFragment()
            val bundle = Bundle()
            bundle.putInt(PAGE_POSITION, position)
            bundle.putInt(TYPE_ID, typeId)
            f.arguments = bundle
            return f
        }
    }

    var typeId = 0
    var pagePosition: Int = -1
    lateinit var mAdapter: CreativityIndexPositionAdapter
    private lateinit var gridLayoutManager: GridLayoutManager
    /**
     * Page number sent with the request: refresh resets it to 1, and load-more increments it
     * before the request.
     */
    var page: Int = 1
    /**
     * A returned page smaller than this marks the end of paging.
     */
    var pageSize: Int = 10
    /**
     * Tells the observer whether the response in flight should be appended or should replace the
     * list.
     */
    var isLoadMore: Boolean = false
    var isOnshow: Boolean = false

    /** 当前正在播放的视频在列表中的位置，-1 表示无 */
    private var currentPlayPosition: Int = -1

    override fun getLayout(): Int {
        return R.layout.fragment_creativity_index_position
    }

    override fun initIntentData() {
        // getInt already yields 0 for a missing key, so the elvis only matters when there are no
        // arguments at all.
        typeId = arguments?.getInt(TYPE_ID) ?: 0
        pagePosition = arguments?.getInt(PAGE_POSITION) ?: 0
    }

    override fun initView() {
        queryData(true)
    }

    override fun initData() {
        mAdapter = CreativityIndexPositionAdapter()
        // Two columns, so each grid row holds two adapter positions.
        gridLayoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvList.layoutManager = gridLayoutManager
        binding.rvList.adapter = mAdapter
        mAdapter.loadMoreModule.loadMoreView = DarkLoadMoreView()
    }

    override fun initListener() {
        // 某条视频播放完成，自动切换到下一个可见的视频
        mAdapter.setOnPlayCompleteListener { completedPosition ->
            if (isOnshow) {
                playNextVideo(completedPosition)
            } else {
                stopCurrentPlayingVideo()
            }
        }

        // 滚动监听：滚动停止时播放当前可见位置的视频，其他滚动状态停止当前视频
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // 滚动停止，找到首个可见 >= 1/2 的位置播放视频
                        val candidatePos = findFirstVisibleEnoughItemPosition()
                        KLog.e("hhh---滚动停止，候选播放位置=$candidatePos，当前播放=$currentPlayPosition")

                        // Playback starts only for a different qualifying position; a candidate of
                        // -1 or one equal to currentPlayPosition starts nothing here.
                        if (candidatePos != -1 && candidatePos != currentPlayPosition) {
                            // 先停止当前视频
                            stopCurrentPlayingVideo()
                            // 播放新位置的视频
                            currentPlayPosition = candidatePos
                            playVideoAtPosition(candidatePos)
                        }
                    }

                    RecyclerView.SCROLL_STATE_DRAGGING,
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        // 正在滚动（拖动/惯性），停止当前正在播放的视频
                        stopCurrentPlayingVideo()
                    }
                }
            }
        })
        binding.refreshLayout.setOnRefreshListener {
            queryData(true)
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            queryData(false)
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_same -> {
                    handleSameButtonClick(position)
                }
            }
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            CreativityIndexSameActivity.start(requireActivity(), mAdapter.data[position])
        }
    }

    /**
     * 处理"我也同款"按钮点击
     */
    private fun handleSameButtonClick(position: Int) {
        // A user whose type is 3 is sent to login instead of any feature.
        if (SpUser.getUserInfo().type == 3) {
            LoginActivity.start(requireContext(), 1, false)
            return
        }
        // getOrNull ignores a click whose position no longer exists in the list.
        val item = mAdapter.data.getOrNull(position) ?: return
        val isStatusOne = SpUser.getStatus() == 1
        val isActionTransfer = item.featureType == CreativityFeatureType.ACTION_TRANSFER_TO_VIDEO.id ||
                item.featureType == CreativityFeatureType.SPECIAL_EFFECTS2VIDEO.id
        // Only these two feature types are gated, and only when the stored status is 1; every
        // other combination navigates.
        if (isStatusOne && isActionTransfer) {
            DialogHelper.show(
                this, OpenLongVipDialog("该功能为会员专属服务\n开通会员即可畅享使用")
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
        // 其他情况跳转到CreativityNavigator
        CreativityNavigator.navigateToFeature(requireContext(), item.featureType, item)
        // The join call is made after navigation has started, and it uses the template id.
        viewModel.joinCreation(item.id)
    }

    private fun queryData(isRefresh: Boolean) {
        // Stops the request after detach, because requireContext would throw there.
        if (!isAdded || context == null) return
        // 刷新或加载更多时停止当前播放
        stopCurrentPlayingVideo()

        if (isRefresh) {
            page = 1
            isLoadMore = false
        } else {
            // Example: after a refresh page is 1, so the first load-more requests page 2 and the
            // next one page 3.
            page++
            isLoadMore = true
        }
        viewModel.listTemplateByCategoryId(requireContext(), page, pageSize, typeId)
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.listTemplateByCategoryIdResult.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            //为了防止快速切换tab的时候 接口返回上次tab的数据
            if (it.currentTypeId != typeId) return@observe
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
            val list = it.data.data.records
            //如果没有数据 设置完成加载并结束
            if (list.isNotEmpty()) {
                // Example with pageSize 10: 7 records call loadMoreEnd, while 10 records call
                // loadMoreComplete so another load can trigger. The unfiltered size is used, so
                // filtering never ends paging early.
                if (list.size < pageSize) {
                    mAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
                // 按 featureType 过滤，只保留支持的功能
                val filteredList = list.filter { item ->
                    CreativityFeatureType.validIds.contains(item.featureType)
                }
                // The filtered list may be empty even though the server returned records.
                if (isLoadMore) {
                    mAdapter.addData(filteredList)
                } else {
                    mAdapter.setList(filteredList)
                }
                // 数据加载完成后，尝试播放第一个可见位置的视频
                binding.rvList.post {
                    // The post runs after the new items are laid out, so visible positions reflect
                    // them; the checks repeat because the page may have been paused or detached in
                    // the meantime.
                    if (!isAdded || view == null || !isOnshow) return@post
                    val firstVisiblePos = gridLayoutManager.findFirstVisibleItemPosition()
                    if (firstVisiblePos != -1 && firstVisiblePos != -1) {
                        currentPlayPosition = firstVisiblePos
                        playVideoAtPosition(firstVisiblePos)
                    }
                }

                // Only the fragment created with position 0 posts the skeleton event.
                if(pagePosition== 0){//第一页才展示骨架屏
                    EventBusHelper.post(CreativityIndexPageSkeletonEvent())
                }
            } else {
                if (!isLoadMore && binding.refreshLayout.isRefreshing) {
                    binding.refreshLayout.finishRefresh()
                }
                // An empty page ends paging for both refresh and load-more.
                mAdapter.loadMoreModule.loadMoreEnd()
            }
        }
    }

    /**
     * 播放指定位置的视频
     */
    private fun playVideoAtPosition(position: Int) {
        // Callers set currentPlayPosition before calling, so it keeps the index even when one of
        // these checks skips playback.
        if (!isAdded || view == null) return
        val item = mAdapter.data.getOrNull(position) ?: return
        if (!isOnshow) {
            KLog.e("hhh---playVideoAtPosition: Fragment 不可见，跳过播放 position=$position")
            return
        }
        // 再做一层可见比例校验
        if (!isItemVisibleEnough(position)) {
            KLog.e("hhh---playVideoAtPosition: position=$position 可见占比不足，跳过播放")
            return
        }
        val videoUrl = item.videoUrl
        if (videoUrl.isNullOrEmpty()) {
            KLog.e("hhh---playVideoAtPosition: position=$position videoUrl 为空，跳过")
            return
        }

        mAdapter.videoPlay(position, item.videoUrl)
    }

    /**
     * 视频播放完成后，自动播放下一个视频
     */
    private fun playNextVideo(currentPosition: Int) {
        // 停止当前播放的视频
        stopCurrentPlayingVideo()

        // Example with 10 items: if item 3 completes and 4 is under half visible but 5 qualifies,
        // 5 plays. If nothing from 4 to 9 qualifies, it falls back to the first qualifying visible
        // item, or else to 0, which playVideoAtPosition still rejects when 0 is not visible
        // enough.
        val itemCount = mAdapter.data.size
        if (itemCount == 0) return

        // 找到下一个位置
        var nextPosition = currentPosition + 1

        // 从下一个位置开始，寻找下一个可见 >= 1/2 的视频
        while (nextPosition < itemCount && !isItemVisibleEnough(nextPosition)) {
            nextPosition++
        }

        // 如果到了列表末尾，从当前可见的第一个位置重新开始
        if (nextPosition >= itemCount) {
            val firstVisible = findFirstVisibleEnoughItemPosition()
            nextPosition = if (firstVisible != -1) {
                firstVisible
            } else {
                0
            }
        }

        currentPlayPosition = nextPosition
        playVideoAtPosition(nextPosition)
    }

    /**
     * 停止当前正在播放的视频
     */
    private fun stopCurrentPlayingVideo() {
        // The bounds check covers a list that shrank after a refresh; the index is not cleared
        // here, so it still names the stopped item.
        if (currentPlayPosition != -1 && currentPlayPosition < mAdapter.data.size) {
            mAdapter.stop(currentPlayPosition)
        }
    }

    override fun onPause() {
        super.onPause()
        // Clearing the flag first makes later play attempts and completions skip playback until
        // initResume.
        isOnshow = false
        // 页面不可见时停止当前播放的视频
        stopCurrentPlayingVideo()
    }

    /**
     * 页面恢复时，自动播放可见的视频
     */
    override fun initResume() {
        isOnshow = true
        // Posting waits for layout, so the visibility checks measure real item bounds.
        binding.rvList.post {
            if (!isAdded || view == null) return@post
            // Resuming prefers the item that was playing if it still qualifies, instead of jumping
            // to the top visible item.
            val targetPosition = if (currentPlayPosition != -1 && isItemVisibleEnough(currentPlayPosition)) {
                currentPlayPosition
            } else {
                findFirstVisibleEnoughItemPosition()
            }
            if (targetPosition != -1) {
                currentPlayPosition = targetPosition
                playVideoAtPosition(targetPosition)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The index is reset so a recreated view never stops a position from the old list.
        mAdapter.release()
        currentPlayPosition = -1
        // 移除滚动监听
        binding.rvList.clearOnScrollListeners()
    }

    /**
     * 判断指定位置的 item 是否可见区域占比 >= 1/2
     */
    private fun isItemVisibleEnough(position: Int): Boolean {
        // Positions outside the data, or items with no attached view, count as not visible.
        if (position < 0 || position >= mAdapter.data.size) return false
        val itemView = gridLayoutManager.findViewByPosition(position) ?: return false
        val rect = Rect()
        // getGlobalVisibleRect returns false when the view is fully clipped off screen.
        if (!itemView.getGlobalVisibleRect(rect)) return false
        val itemHeight = itemView.height
        if (itemHeight <= 0) return false
        // Only vertical visibility is measured. Example: an item 400 px tall with 180 px showing
        // gives 0.45 and fails; with 200 px showing it gives 0.5 and passes.
        val visibleRatio = rect.height().toFloat() / itemHeight.toFloat()
        KLog.e("hhh---isItemVisibleEnough position=$position ratio=$visibleRatio")
        return visibleRatio >= MIN_VISIBLE_RATIO
    }

    /**
     * 在当前可见范围内，从上到下寻找第一个「可见占比 >= MIN_VISIBLE_RATIO」的 item 位置；
     * 若没有找到，返回 -1。
     */
    private fun findFirstVisibleEnoughItemPosition(): Int {
        // The range includes partly visible items, so each one is measured before it is chosen.
        val first = gridLayoutManager.findFirstVisibleItemPosition()
        val last = gridLayoutManager.findLastVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION) return -1

        // The scan follows adapter order, so in a row the left item is tested before the right
        // one.
        for (pos in first..last) {
            if (isItemVisibleEnough(pos)) return pos
            if (pos == last) break
        }
        return -1
    }

}
