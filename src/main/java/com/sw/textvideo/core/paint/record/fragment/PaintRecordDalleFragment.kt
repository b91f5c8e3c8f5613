/*
 * Lists the user's DALL·E works on the base class's paged grid, pointing load, single delete and
 * clear-all at the view model's DALL·E calls. A tap opens PaintDalleResultActivity with the item
 * id as a string.
 */
package com.sw.textvideo.core.paint.record.fragment

import com.sw.textvideo.R
import com.sw.textvideo.core.paint.dalle3_paint.PaintDalleResultActivity
import com.sw.textvideo.core.paint.dalle3_paint.bean.DallePaintBean
import com.sw.textvideo.core.paint.record.adapter.DallePaintRecordAdapter
import com.sw.textvideo.core.paint.record.bean.PaintResultTypeBean
import com.sw.textvideo.databinding.FragmentPaintRecordDalleBinding

/**
 * The DALL·E works.
 */
class PaintRecordDalleFragment : PaintRecordBaseFragment<FragmentPaintRecordDalleBinding, DallePaintBean>() {

    override val adapter = DallePaintRecordAdapter()
    override val refreshLayout get() = binding.refreshLayout
    override val rvList get() = binding.rvList
    /**
     * A DeleteRecordEvent with code 4 or 0 clears this tab.
     */
    override val paintType = 4

    override fun getLayout(): Int = R.layout.fragment_paint_record_dalle

    override fun load(page: Int) = viewModel.getDalleImageList(page, PAGE_SIZE)

    override fun delete(item: DallePaintBean) = viewModel.deleteDalleDrawRecord(item)

    override fun deleteAll() = viewModel.deleteDalleDrawRecordAll()

    override fun open(item: DallePaintBean) = PaintDalleResultActivity.start(requireActivity(), item.id.toString(), false)

    override fun initResponseListener() {
        super.initResponseListener()
        // The page goes to showPage as given, so a null value reads as a failed load and steps the
        // page number back.
        viewModel.getDalleImageListResult.observe(viewLifecycleOwner) { showPage(it) }
        viewModel.deleteDalleDrawRecordResult.observe(viewLifecycleOwner) { onDeleted(it) }
        // Only a true reply reloads from page 1; false or null keeps the current list.
        viewModel.deleteDalleDrawRecordAllResult.observe(viewLifecycleOwner) { if (it == true) reload() }
    }

    companion object {
        @JvmStatic
        fun start(bean: PaintResultTypeBean) = withType(PaintRecordDalleFragment(), bean)
    }
}
