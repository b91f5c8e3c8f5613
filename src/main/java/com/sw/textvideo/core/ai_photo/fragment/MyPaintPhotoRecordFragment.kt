/*
 * Shows the user's portraits in a two-column grid, loaded in pages of 20. page holds the next page
 * to request: resume resets it to 1 and asks for it, load-more asks for the current value, and
 * each successful answer replaces or appends rows and then advances page. Taps are routed by
 * status: a done portrait opens the detail screen, and the others only show a toast.
 */
package com.sw.textvideo.core.ai_photo.fragment

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.textvideo.R
import com.sw.textvideo.core.ai_photo.PaintPhotoResultDetailActivity
import com.sw.textvideo.core.ai_photo.PaintPhotoViewModel
import com.sw.textvideo.core.ai_photo.adapter.PaintPhotoRecordAdapter
import com.sw.textvideo.databinding.FragmentMyPaintPhotoRecordBinding

/**
 * My portraits, newest first, a page at a time; a finished one opens PaintPhotoResultDetailActivity.
 */
class MyPaintPhotoRecordFragment :
    BaseMvvmFragment<FragmentMyPaintPhotoRecordBinding, PaintPhotoViewModel>() {

    private var page = 1
    private val mAdapter = PaintPhotoRecordAdapter()

    override fun getLayout(): Int = R.layout.fragment_my_paint_photo_record

    override fun initIntentData() {
    }

    override fun initView() {
        binding.rvList.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvList.adapter = mAdapter
    }

    override fun initData() {
    }

    override fun initListener() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.getPaintPhotoRecord(page, PAGE_SIZE)
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position]
            when (item.status) {
                PaintPhotoViewModel.STATUS_DONE -> PaintPhotoResultDetailActivity.start(requireActivity(), item)
                PaintPhotoViewModel.STATUS_GENERATING -> ToastUtil.show("写真生成中，请稍后查看")
                else -> ToastUtil.show("写真生成失败")
            }
        }
    }

    override fun initResponseListener() {
        viewModel.recordResult.observe(viewLifecycleOwner) {
            if (it == null) {
                // On failure page is not advanced, so the next load-more retries the same page.
                mAdapter.loadMoreModule.loadMoreFail()
            } else {
                val list = it.list ?: mutableListOf()
                // Page 1 replaces the rows, so a reload on resume drops earlier pages instead of
                // duplicating them.
                if (page == 1) mAdapter.setList(list) else mAdapter.addData(list)
                page++
                if (list.size < PAGE_SIZE) mAdapter.loadMoreModule.loadMoreEnd() else mAdapter.loadMoreModule.loadMoreComplete()
            }
            // Checked after both outcomes, so a failed first load also shows the empty text.
            binding.tvEmpty.visibility = if (mAdapter.data.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    /** Reloaded on every return, so portraits finished meanwhile show as done. */
    override fun initResume() {
        page = 1
        viewModel.getPaintPhotoRecord(page, PAGE_SIZE)
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
