/*
 * Lists the user's MJ works on top of the base class's paged grid, binding load, single delete and
 * clear-all to the view model's MJ calls. A tap opens PaintMjResultActivity with the item id as a
 * string.
 */
package com.sw.textvideo.core.paint.record.fragment

import com.sw.textvideo.R
import com.sw.textvideo.core.paint.mj_paint.PaintMjResultActivity
import com.sw.textvideo.core.paint.mj_paint.bean.MjPaintBean
import com.sw.textvideo.core.paint.record.adapter.MjPaintRecordAdapter
import com.sw.textvideo.core.paint.record.bean.PaintResultTypeBean
import com.sw.textvideo.databinding.FragmentPaintRecordMjBinding

/**
 * The MJ works.
 */
class PaintRecordMjFragment : PaintRecordBaseFragment<FragmentPaintRecordMjBinding, MjPaintBean>() {

    override val adapter = MjPaintRecordAdapter()
    override val refreshLayout get() = binding.refreshLayout
    override val rvList get() = binding.rvList
    /**
     * Besides 0, this is the code a DeleteRecordEvent must carry for this tab to clear.
     */
    override val paintType = 3

    override fun getLayout(): Int = R.layout.fragment_paint_record_mj

    override fun load(page: Int) = viewModel.getMjImageList(page, PAGE_SIZE)

    override fun delete(item: MjPaintBean) = viewModel.deleteMjDrawRecord(item)

    override fun deleteAll() = viewModel.deleteMjDrawRecordAll()

    override fun open(item: MjPaintBean) = PaintMjResultActivity.start(requireActivity(), item.id.toString(), false)

    override fun initResponseListener() {
        super.initResponseListener()
        // A null page is passed through, which showPage treats as a failed load.
        viewModel.getMjImageListResult.observe(viewLifecycleOwner) { showPage(it) }
        viewModel.deleteMjDrawRecordResult.observe(viewLifecycleOwner) { onDeleted(it) }
        // A false or null reply to clear-all changes nothing; true reloads page 1.
        viewModel.deleteMjDrawRecordAllResult.observe(viewLifecycleOwner) { if (it == true) reload() }
    }

    companion object {
        @JvmStatic
        fun start(bean: PaintResultTypeBean) = withType(PaintRecordMjFragment(), bean)
    }
}
