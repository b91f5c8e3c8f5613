/*
 * Lists drafts page by page. page holds the last requested page: load-more asks for the next one,
 * and a refresh, any resume after the first, or a delete resets it to 1. Each result either
 * replaces or appends rows and sets the load-more state. A delete runs behind a confirm dialog; on
 * success it removes the row, reloads and posts RefreshDraftRecordEvent.
 */
package com.sw.textvideo.core.draft

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.utils.statusbar.StatusBarHelper
import com.sw.textvideo.R
import com.sw.textvideo.core.ai_photo.dialog.ConfirmDeleteDialog
import com.sw.textvideo.core.main.article.event.RefreshDraftRecordEvent
import com.sw.textvideo.core.paint.PaintViewModel
import com.sw.textvideo.core.text_video.TextVideoStoryboardActivity
import com.sw.textvideo.databinding.ActivityDraftListBinding

/**
 * 我的草稿：未完成的推文视频（chat/queryVideoList，分页），点开回到分镜页继续编辑，可删除。
 */
class DraftListActivity : BaseMvvmActivity<ActivityDraftListBinding, PaintViewModel>() {

    private val mAdapter = DraftAdapter()
    private var page = 1
    private val pageSize = 10
    /**
     * Marks the first resume, which follows initData's own request for page 1.
     */
    private var isFirst = true

    override fun getLayout(): Int = R.layout.activity_draft_list

    override fun initIntentData() {
    }

    override fun initView() {
        StatusBarHelper.initFragmentStatusBar(this, binding.flPadding)
        binding.toolbar.tvToolbarTitle.text = "我的草稿"
        binding.toolbar.tvToolbarRecord.visibility = View.GONE
        binding.rvDrafts.layoutManager = LinearLayoutManager(this)
        binding.rvDrafts.adapter = mAdapter
        mAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_draft, binding.rvDrafts, false))
    }

    override fun initData() {
        viewModel.queryVideoList(page, pageSize)
    }

    /** 从分镜页回来时草稿可能已变，重新加载第一页。 */
    override fun initResume() {
        // Skipping the first resume avoids asking for page 1 twice at startup.
        if (!isFirst) reload()
        isFirst = false
    }

    private fun reload() {
        page = 1
        viewModel.queryVideoList(page, pageSize)
    }

    override fun initListener() {
        binding.toolbar.ivToolbarBack.setOnClickListener { finish() }
        binding.refreshLayout.setOnRefreshListener { reload() }
        // page is raised before the request, so the observer can tell a later page from the first.
        mAdapter.loadMoreModule.setOnLoadMoreListener { viewModel.queryVideoList(++page, pageSize) }
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position]
            // Missing draft fields fall back to empty strings, and a missing video size falls back
            // to portrait.
            TextVideoStoryboardActivity.start(
                this, item.id, item.content ?: "", item.style, item.voice ?: "", item.volume, item.speed,
                item.audioUrl ?: "", item.bgmVolume, item.isTrailerAndTitleSwtich,
                item.videoSize ?: TextVideoStoryboardActivity.VIDEO_SIZE_PORTRAIT
            )
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id != R.id.iv_draft_delete) return@setOnItemChildClickListener
            val id = mAdapter.data[position].id
            DialogHelper.show(this, ConfirmDeleteDialog("确定删除该草稿吗？\n删除后不可恢复").setListener(object : ConfirmDeleteDialog.Listener {
                override fun onConfirm() {
                    // The position is sent along so the answer can name which row to drop.
                    viewModel.deleteVideoInfoById(position, id)
                }
            }))
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.queryVideoListResult.observe(this) {
            // The refresh is finished for every answer, including load-more ones.
            binding.refreshLayout.finishRefresh()
            val list = it?.list
            if (list == null) {
                // A failed page 3 moves page back to 2, so the next load-more asks for 3 again.
                if (page > 1) page--
                mAdapter.loadMoreModule.loadMoreFail()
                return@observe
            }
            if (page == 1) mAdapter.setList(list) else mAdapter.addData(list)
            // With pageSize 10, a page of 7 rows ends paging. Exactly 10 rows allow another
            // request, which may come back empty and end paging then.
            if (list.size < pageSize) mAdapter.loadMoreModule.loadMoreEnd() else mAdapter.loadMoreModule.loadMoreComplete()
        }
        viewModel.deleteVideoInfoByIdResult.observe(this) { (position, ok) ->
            if (!ok) {
                showToast("删除失败，请稍后再试")
                return@observe
            }
            // The row may already be gone if the list was reloaded meanwhile, so the index is
            // checked first.
            if (position in mAdapter.data.indices) mAdapter.removeAt(position)
            reload()
            EventBusHelper.post(RefreshDraftRecordEvent())
        }
    }
}
