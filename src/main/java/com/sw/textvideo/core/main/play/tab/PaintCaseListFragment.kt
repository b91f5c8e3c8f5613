/*
 * Lists one case class's paintings in a two-column grid. The class id arrives through
 * newInstance's arguments, initData asks PlayViewModel for that class's list, and the observer
 * fills PaintCaseAdapter; a tap passes the tapped item on to PaintCaseDetailActivity.
 */
package com.sw.textvideo.core.main.play.tab

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.textvideo.R
import com.sw.textvideo.core.main.play.PlayViewModel
import com.sw.textvideo.core.paint.PaintCaseDetailActivity
import com.sw.textvideo.databinding.FragmentPaintCaseListBinding

/**
 * The paintings of one case class; a painting opens its detail ("draw the same").
 */
class PaintCaseListFragment : BaseMvvmFragment<FragmentPaintCaseListBinding, PlayViewModel>() {
    companion object {
        private const val CLASS_ID = "CLASS_ID"

        /**
         * The class id goes into the arguments Bundle rather than a constructor, so it is still
         * there when the system recreates the fragment.
         */
        @JvmStatic
        fun newInstance(classId: Int): PaintCaseListFragment {
            val f = PaintCaseListFragment()
            f.arguments = Bundle().apply { putInt(CLASS_ID, classId) }
            return f
        }
    }

    private var classId = 0
    private val mAdapter = PaintCaseAdapter()

    override fun getLayout(): Int = R.layout.fragment_paint_case_list

    override fun initIntentData() {
        // Without arguments the id falls back to 0.
        classId = arguments?.getInt(CLASS_ID) ?: 0
    }

    override fun initView() {
        binding.rvList.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvList.adapter = mAdapter
    }

    override fun initData() {
        viewModel.getDrawSquareList(classId)
    }

    override fun initListener() {
        mAdapter.setOnItemClickListener { _, _, position ->
            PaintCaseDetailActivity.start(requireActivity(), mAdapter.data[position])
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // A result with a null list leaves the grid as it was; a non-null list replaces all shown
        // items.
        viewModel.getDrawSquareListResult.observe(viewLifecycleOwner) {
            if (it?.list != null) mAdapter.setList(it.list)
        }
    }

    override fun initResume() {}
}
