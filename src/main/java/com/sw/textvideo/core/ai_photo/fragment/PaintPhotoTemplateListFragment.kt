/*
 * Shows one category's templates in a two-column grid. newInstance stores the category id in the
 * arguments, and initIntentData reads it back. initData asks the view model for that category, and
 * the observer fills the adapter and toggles the empty label. Tapping a row passes that row's
 * template to the detail screen. The adapter's list serves both the empty check and the tap
 * lookup.
 */
package com.sw.textvideo.core.ai_photo.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.textvideo.R
import com.sw.textvideo.core.ai_photo.PaintPhotoTemplateDetailActivity
import com.sw.textvideo.core.ai_photo.PaintPhotoViewModel
import com.sw.textvideo.core.ai_photo.adapter.PaintPhotoTemplateAdapter
import com.sw.textvideo.databinding.FragmentPaintPhotoTemplateListBinding

/**
 * The portrait templates of one category, two per row; a tap opens the template.
 */
class PaintPhotoTemplateListFragment :
    BaseMvvmFragment<FragmentPaintPhotoTemplateListBinding, PaintPhotoViewModel>() {

    private var typeId = 0
    private val mAdapter = PaintPhotoTemplateAdapter()

    override fun getLayout(): Int = R.layout.fragment_paint_photo_template_list

    override fun initIntentData() {
        // Without arguments, as when the fragment is built without newInstance, the category falls
        // back to 0.
        typeId = arguments?.getInt(TYPE_ID) ?: 0
    }

    override fun initView() {
        binding.rvList.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvList.adapter = mAdapter
    }

    override fun initData() {
        viewModel.getTemplates(typeId)
    }

    override fun initListener() {
        mAdapter.setOnItemClickListener { _, _, position ->
            PaintPhotoTemplateDetailActivity.start(requireActivity(), mAdapter.data[position])
        }
    }

    override fun initResponseListener() {
        viewModel.templateListResult.observe(viewLifecycleOwner) {
            // A null answer or a null list clears the grid, so a failed request also shows the
            // empty label.
            mAdapter.setList(it?.list ?: mutableListOf())
            binding.tvEmpty.visibility = if (mAdapter.data.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun initResume() {
    }

    companion object {
        private const val TYPE_ID = "TYPE_ID"

        fun newInstance(typeId: Int): PaintPhotoTemplateListFragment {
            val fragment = PaintPhotoTemplateListFragment()
            fragment.arguments = Bundle().apply { putInt(TYPE_ID, typeId) }
            return fragment
        }
    }
}
