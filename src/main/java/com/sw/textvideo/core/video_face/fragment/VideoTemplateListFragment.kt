/*
 * Loads one category's templates page by page from the view model and shows them in a two-column
 * grid. typeId comes from the arguments set by newInstance, and page counts the next page to ask
 * for. The templateListResult observer either replaces or appends the data, advances page and sets
 * the load-more footer state. A tap passes the tapped item to VideoTemplateDetailActivity.
 */
package com.sw.textvideo.core.video_face.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.textvideo.R
import com.sw.textvideo.core.video_face.VideoChangeFaceViewModel
import com.sw.textvideo.core.video_face.VideoTemplateDetailActivity
import com.sw.textvideo.core.video_face.adapter.VideoTemplateAdapter
import com.sw.textvideo.databinding.FragmentVideoTemplateListBinding

/**
 * The templates of one category, two per row, loaded a page at a time; a tap opens the template.
 */
class VideoTemplateListFragment :
    BaseMvvmFragment<FragmentVideoTemplateListBinding, VideoChangeFaceViewModel>() {

    private var typeId = 0
    /**
     * Next page to request; starts at 1 and rises only when a non-null response arrives.
     */
    private var page = 1
    private val mAdapter = VideoTemplateAdapter()

    override fun getLayout(): Int = R.layout.fragment_video_template_list

    override fun initIntentData() {
        typeId = arguments?.getInt(TYPE_ID) ?: 0
    }

    override fun initView() {
        binding.rvList.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvList.adapter = mAdapter
    }

    override fun initData() {
        viewModel.getFaceVideoFusionTemplate(typeId, page, PAGE_SIZE)
    }

    override fun initListener() {
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.getFaceVideoFusionTemplate(typeId, page, PAGE_SIZE)
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            VideoTemplateDetailActivity.start(requireActivity(), mAdapter.data[position])
        }
    }

    override fun initResponseListener() {
        viewModel.templateListResult.observe(viewLifecycleOwner) {
            // A null response marks load more as failed and keeps page, so a retry asks for the
            // same page again.
            if (it == null) {
                mAdapter.loadMoreModule.loadMoreFail()
            } else {
                val list = it.list ?: mutableListOf()
                if (page == 1) mAdapter.setList(list) else mAdapter.addData(list)
                page++
                if (list.size < PAGE_SIZE) mAdapter.loadMoreModule.loadMoreEnd() else mAdapter.loadMoreModule.loadMoreComplete()
            }
            binding.tvEmpty.visibility = if (mAdapter.data.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun initResume() {
    }

    companion object {
        private const val TYPE_ID = "TYPE_ID"
        private const val PAGE_SIZE = 20

        /**
         * The id travels in the arguments, so a fragment rebuilt by the system still reads it in
         * initIntentData.
         */
        fun newInstance(typeId: Int): VideoTemplateListFragment {
            val fragment = VideoTemplateListFragment()
            fragment.arguments = Bundle().apply { putInt(TYPE_ID, typeId) }
            return fragment
        }
    }
}
