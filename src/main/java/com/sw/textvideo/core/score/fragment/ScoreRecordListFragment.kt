/*
 * Lists one type of points history page by page: initData loads the first page, each load-more
 * request loads the next, and every answer arrives through pointListResult. page holds the next
 * page to ask for and advances only on a successful answer, so a retry after loadMoreFail asks for
 * the same page again.
 */
package com.sw.textvideo.core.score.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.textvideo.R
import com.sw.textvideo.core.score.ScoreViewModel
import com.sw.textvideo.core.score.adapter.ScoreRecordAdapter
import com.sw.textvideo.databinding.FragmentScoreRecordListBinding

/**
 * My points history, a page at a time (chat/getPointList); type 0 all, 1 gained, 2 spent.
 */
class ScoreRecordListFragment : BaseMvvmFragment<FragmentScoreRecordListBinding, ScoreViewModel>() {

    private var type = 0
    private var page = 1
    private val mAdapter = ScoreRecordAdapter()

    override fun getLayout(): Int = R.layout.fragment_score_record_list

    override fun initIntentData() {
        // Missing arguments fall back to type 0, the full history.
        type = arguments?.getInt(TYPE) ?: 0
    }

    override fun initView() {
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.adapter = mAdapter
    }

    override fun initData() {
        viewModel.getPointList(type, page, PAGE_SIZE)
    }

    override fun initListener() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.getPointList(type, page, PAGE_SIZE)
        }
    }

    override fun initResponseListener() {
        viewModel.pointListResult.observe(viewLifecycleOwner) {
            if (it == null) {
                mAdapter.loadMoreModule.loadMoreFail()
            } else {
                val list = it.list ?: mutableListOf()
                if (page == 1) mAdapter.setList(list) else mAdapter.addData(list)
                // A page shorter than PAGE_SIZE ends loading. With 45 records, pages of 20, 20 and
                // 5 arrive and the third calls loadMoreEnd; an empty page ends it too.
                page++
                if (list.size < PAGE_SIZE) mAdapter.loadMoreModule.loadMoreEnd() else mAdapter.loadMoreModule.loadMoreComplete()
            }
            // This runs after failures as well, so the empty hint shows whenever nothing is
            // listed.
            binding.tvEmpty.visibility = if (mAdapter.data.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun initResume() {
    }

    companion object {
        private const val TYPE = "TYPE"
        private const val PAGE_SIZE = 20

        fun newInstance(type: Int): ScoreRecordListFragment {
            val fragment = ScoreRecordListFragment()
            // The type travels in arguments, which the framework restores when it recreates the
            // fragment.
            fragment.arguments = Bundle().apply { putInt(TYPE, type) }
            return fragment
        }
    }
}
