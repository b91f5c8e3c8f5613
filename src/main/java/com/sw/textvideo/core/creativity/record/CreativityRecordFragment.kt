/*
 * Shows a paged two-column grid of video records for one module type, loaded through the view
 * model with pull-to-refresh and load-more. initView builds the adapter and requests the first
 * page. initListener wires row taps and a per-row popup whose delete, download and rename actions
 * call view-model methods chosen by typeId. initResponseListener observes the results and patches
 * the adapter. page and isLoadMore are shared by queryData and the list observer, which uses them
 * to decide between appending and replacing rows; delete mode is read from SpCreativity both when
 * records arrive and when a CreativityRecordDeleteEvent is posted.
 */
package com.sw.textvideo.core.creativity.record

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.textvideo.R
import com.sw.textvideo.core.ai_photo.dialog.ConfirmDeleteDialog
import com.sw.textvideo.core.creativity.SpCreativity
import com.sw.textvideo.core.creativity.bean.FileDownBean
import com.sw.textvideo.core.creativity.dialog.CreativityUpdateTitleDialog
import com.sw.textvideo.core.creativity.event.CreativityRecordDeleteEvent
import com.sw.textvideo.core.down.DownloadManager
import com.sw.textvideo.core.paint.dialog.OpenLongVipDialog
import com.sw.textvideo.core.text_video.TextVideoResultDetailActivity
import com.sw.textvideo.core.vip.OpenVipActivity
import com.sw.textvideo.databinding.FragmentCreativityRecordBinding
import com.sw.textvideo.interface_.OppositeListener

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CreativityRecordFragment : BaseMvvmFragment<FragmentCreativityRecordBinding, CreativityRecordViewModel>() {
    lateinit var mAdapter: CreativityRecordAdapter
    /**
     * Selects the delete call, whether a download first fetches a separate URL (3), and whether
     * rename is offered (4); it is 0 when no argument was given, and then no delete branch
     * matches.
     */
    var typeId = 0
    /**
     * One-based page number; queryData either resets it to 1 or increments it before each request.
     */
    var page = 1
    var pageSize = 10
    /**
     * Set to true only by queryData(false); the list observer reads it to append rather than
     * replace, and clears it after appending, on an empty page or on a null result.
     */
    var isLoadMore = false
    private lateinit var gridLayoutManager: GridLayoutManager
    var deleteId = ArrayList<Int>()

    companion object {
        private const val TYPE_ID = "TYPE_ID"

        @JvmStatic
        fun start(typeId: Int): CreativityRecordFragment {
            val args = Bundle()
            args.putInt(TYPE_ID, typeId)
            val fragment = CreativityRecordFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initIntentData() {
        typeId = arguments?.getInt(TYPE_ID) ?: 0
    }

    override fun initView() {
        mAdapter = CreativityRecordAdapter()
        gridLayoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvList.layoutManager = gridLayoutManager  //布局管理
        binding.rvList.adapter = mAdapter
        // Inflated with rvList as parent but not attached, so it gets list layout params without
        // being added twice; the adapter shows it while its data is empty.
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.empty_paint_photo_record, binding.rvList, false)
        mAdapter.setEmptyView(view)
        // The first page is requested here, because initData is empty.
        queryData(true)
    }

    override fun initListener() {
        // Load-more moves to the next page, while pull-to-refresh starts again from page 1.
        mAdapter.loadMoreModule.setOnLoadMoreListener { queryData(false) }
        binding.refreshLayout.setOnRefreshListener { queryData(true) }
        mAdapter.setOnItemChildClickListener(OnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_more -> {
                    // A new popup is built on every tap, anchored to the tapped icon and given
                    // typeId plus that row's status.
                    val displayWindowHelper = CreativityRecordPopupWindowHelper(requireActivity() as BaseActivity)
                    displayWindowHelper.initPopupWindow(view, typeId, mAdapter.data[position].status,
                        object : CreativityRecordPopupWindowHelper.OnDeleteListener {
                            override fun delete() {
                                DialogHelper.show(this@CreativityRecordFragment,
                                    ConfirmDeleteDialog("是否确认删除\n删除后视频不可恢复!请谨慎操作!").setListener(object : ConfirmDeleteDialog.Listener {
                                        override fun onConfirm() {
                                            // The adapter position is passed along so the matching
                                            // result observer can remove that row. For example,
                                            // typeId 2 sends the id as a string to
                                            // deleteFaceFusion, and typeId 1 passes the raw id.
                                            // Any other typeId does nothing on confirm.
                                            when (typeId) {
                                                4 -> {
                                                    viewModel.deleteVideoPersonal(position, mAdapter.data[position].id.toString())
                                                }
                                                3 -> {
                                                    viewModel.deleteMiniVideoByIds(position, mAdapter.data[position].id.toString())
                                                }
                                                2 -> {
                                                    viewModel.deleteFaceFusion(position, mAdapter.data[position].id.toString())
                                                }
                                                1 -> {
                                                    viewModel.deleteVideoInfoById(position, mAdapter.data[position].id)
                                                }
                                            }
                                        }
                                    }))
                            }

                            override fun down() {
                                // A stored user status of 1 shows the VIP dialog instead of
                                // downloading; any other value continues to the record-status
                                // checks.
                                if (SpUser.getStatus() == 1) {
                                    DialogHelper.show(this@CreativityRecordFragment,
                                        OpenLongVipDialog(resources.getString(R.string.should_open_vip)).setListener(object : OppositeListener {
                                            override fun onCancel() {
                                            }

                                            override fun onConfirm() {
                                                startActivity(OpenVipActivity::class.java)
                                            }
                                        }))
                                } else {
                                    // Record status 1 means the video is finished, 2 means it
                                    // failed, and any other value means it is still being made.
                                    if (mAdapter.data[position].status == 1) {
                                        // For typeId 3 the URL is requested from the view model,
                                        // and its observer later starts the download; other types
                                        // use the stored videoUrl, which is asserted non-null.
                                        if (typeId == 3) {
                                            viewModel.getMiniVideoDownloadUrl(mAdapter.data[position].id)
                                        } else {
                                            getReadPermissions(mAdapter.data[position].videoUrl!!)
                                        }
                                    } else if (mAdapter.data[position].status == 2) {
                                        //失败
                                        ToastUtil.show("视频制作失败，请重新制作视频")
                                    } else {
                                        //生成中
                                        ToastUtil.show("视频正在制作中 请稍后再试")
                                    }
                                }
                            }

                            override fun update() {
                                //修改名称
                                if (typeId == 4) {
                                    DialogHelper.show(this@CreativityRecordFragment, CreativityUpdateTitleDialog(mAdapter.data[position].title)
                                        .setListener(object : CreativityUpdateTitleDialog.Listener {
                                            override fun onConfirm(name: String) {
                                                // A successful rename reloads the list from page 1
                                                // instead of editing the single row.
                                                viewModel.modifyVideoTitle(name, mAdapter.data[position].id)
                                            }
                                        }))
                                }
                            }

                        })
                }
            }
        })
        mAdapter.setOnItemClickListener { adapter, view, position ->
            when (mAdapter.data[position].status) {
                1 -> {
                    //生成成功
                    if (typeId == 3) {
                        TextVideoResultDetailActivity.start(requireActivity(), mAdapter.data[position].videoUrl!!, mAdapter.data[position].id)
                    } else {
                        TextVideoResultDetailActivity.start(requireActivity(), mAdapter.data[position].videoUrl!!)
                    }
                }
                2 -> {
                    //生成失败
                    ToastUtil.show("视频生成失败！！")
                }
                else -> {
                    //生成中
                    ToastUtil.show("视频生成中，请耐心等待")
                }
            }
        }
    }

    private fun queryData(isFirst: Boolean) {
        // Example: after two load-mores page is 3, and a refresh puts it back to 1 before the
        // request.
        if (isFirst) {
            page = 1
            isLoadMore = false
        } else {
            page++
            isLoadMore = true
        }
        viewModel.listMyVideoByModuleId(typeId, page, pageSize)
    }

    override fun initData() {
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // Each delete result is a pair of the adapter position captured when the delete was
        // confirmed and a success flag; the row is removed only on success. The other three delete
        // observers below follow the same rule.
        viewModel.deleteVideoPersonalResult.observe(this) { resource ->
            if (resource.second) {
                mAdapter.removeAt(resource.first)
            }
        }
        viewModel.modifyVideoTitleResult.observe(this) { resource ->
            if (resource.second) {
                queryData(true)
            }
        }
        viewModel.getMiniVideoDownloadUrlResult.observe(this) { bean: FileDownBean? ->
            if (bean == null || bean.url.isNullOrEmpty()) {
                ToastUtil.show("请稍后再试下")
            } else {
                getReadPermissions(bean.url ?: return@observe)
            }
        }
        viewModel.listMyVideoByModuleIdResult.observe(this) { bean ->
            if (bean != null) {
                // The refresh indicator is stopped on every non-null result, whether rows arrive
                // or not.
                if (binding.refreshLayout.isRefreshing) {
                    binding.refreshLayout.finishRefresh()
                }
                // An empty or null page ends load-more; the rows already shown are left as they
                // are.
                if (bean.data.records.isNullOrEmpty()) {
                    isLoadMore = false
                    mAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    // Load-more pages are appended; a first page replaces the whole adapter list.
                    if (isLoadMore) {
                        mAdapter.addData(initRecordDate(bean.data.records!!))
                        isLoadMore = false
                    } else {
                        mAdapter.setNewInstance(initRecordDate(bean.data.records!!))
                    }
                    // Example: with pageSize 10, a page of 7 ends paging, while exactly 10 keeps
                    // load-more enabled, so the next scroll requests another page that may come
                    // back empty.
                    if (bean.data.records!!.size < pageSize) {
                        mAdapter.loadMoreModule.loadMoreEnd()
                    } else {
                        mAdapter.loadMoreModule.loadMoreComplete()
                    }
                }
            } else {
                // A null result ends paging and stops any refresh in progress.
                isLoadMore = false
                mAdapter.loadMoreModule.loadMoreEnd()
                if (binding.refreshLayout.isRefreshing) {
                    binding.refreshLayout.finishRefresh()
                }
            }
        }
        viewModel.deleteVideoInfoByIdResult.observe(this){ resource ->
            if (resource.second) {
                mAdapter.removeAt(resource.first)
            }
        }
        viewModel.deleteFaceFusionResult.observe(this){ resource ->
            if (resource.second) {
                mAdapter.removeAt(resource.first)
            }
        }
        viewModel.deleteMiniVideoByIdsResult.observe(this){ resource ->
            if (resource.second) {
                mAdapter.removeAt(resource.first)
            }
        }
    }

    private fun initRecordDate(dateList: ArrayList<CreativityRecordListDescBean.Item>): ArrayList<CreativityRecordListDescBean.Item> {
        // Applies the current delete mode to incoming records by changing the list in place and
        // returning the same list; leaving delete mode also clears each selection.
        if (SpCreativity.getRecordDelete()) {
            //删除模式
            dateList.forEach {
                it.isShowDelete = true
            }
        } else {
            dateList.forEach {
                it.isShowDelete = false
                it.isSelect = false
            }
        }
        return dateList
    }

    fun getReadPermissions(videoUrl: String) {
        // Hands the URL to DownloadManager.downloadVideo; the host activity must be an
        // AppCompatActivity, or the cast throws.
        DownloadManager.downloadVideo(requireActivity() as AppCompatActivity, videoUrl)
    }

    /**
     * Runs on the main thread because it touches views. It reads the mode from SpCreativity rather
     * than from the event, redraws every row, and shows tvDelete only while delete mode is on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowDelete(event: CreativityRecordDeleteEvent) {
        mAdapter.data.forEach {
            if (SpCreativity.getRecordDelete()) {
                it.isShowDelete = true
            } else {
                it.isShowDelete = false
                it.isSelect = false
            }
        }
        mAdapter.notifyDataSetChanged()
        if (SpCreativity.getRecordDelete()) {
            binding.tvDelete.visibility = View.VISIBLE
        } else {
            binding.tvDelete.visibility = View.GONE
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun getLayout(): Int {
        return R.layout.fragment_creativity_record
    }

    override fun initResume() {
    }

}
