/*
 * Lists every paint type together, using the base class's paging, delete and reload flow with
 * AllPaintBean items. Each item's type picks both the delete endpoint, through the view model, and
 * the result screen a tap opens. Clearing fires the four per-type clear-alls at once, and the
 * reply to each one reloads the list on its own.
 */
package com.sw.textvideo.core.paint.record.fragment

import com.sw.textvideo.R
import com.sw.textvideo.core.paint.dalle3_paint.PaintDalleResultActivity
import com.sw.textvideo.core.paint.mj_paint.PaintMjResultActivity
import com.sw.textvideo.core.paint.picture_paint.PaintPictureResultActivity
import com.sw.textvideo.core.paint.record.adapter.AllPaintRecordAdapter
import com.sw.textvideo.core.paint.record.bean.AllPaintBean
import com.sw.textvideo.core.paint.record.bean.PaintResultTypeBean
import com.sw.textvideo.core.paint.word_paint.PaintWordResultActivity
import com.sw.textvideo.databinding.FragmentPaintRecordAllBinding

/**
 * The works of every paint type, newest first; clearing here clears every type.
 */
class PaintRecordAllFragment : PaintRecordBaseFragment<FragmentPaintRecordAllBinding, AllPaintBean.Item>() {

    override val adapter = AllPaintRecordAdapter()
    override val refreshLayout get() = binding.refreshLayout
    override val rvList get() = binding.rvList
    /**
     * With 0 here both checks in onDeleteRecord test the same value, so only an event with code 0
     * clears this tab.
     */
    override val paintType = 0

    override fun getLayout(): Int = R.layout.fragment_paint_record_all

    override fun load(page: Int) = viewModel.getAllPaintRecord(page, PAGE_SIZE)

    override fun delete(item: AllPaintBean.Item) = viewModel.deleteAllDrawRecord(item)

    /**
     * Four independent requests; none waits for another, so one failing leaves the others
     * standing, and the list may reload up to four times.
     */
    override fun deleteAll() {
        viewModel.deleteAIDrawRecordAll()
        viewModel.deleteImgToImgRecordAll()
        viewModel.deleteMjDrawRecordAll()
        viewModel.deleteDalleDrawRecordAll()
    }

    /**
     * Types outside 1..4 match no branch and open nothing.
     */
    override fun open(item: AllPaintBean.Item) {
        val id = item.id.toString()
        when (item.type) {
            1 -> PaintWordResultActivity.start(requireActivity(), id, false)
            2 -> PaintPictureResultActivity.start(requireActivity(), id, false)
            3 -> PaintMjResultActivity.start(requireActivity(), id, false)
            4 -> PaintDalleResultActivity.start(requireActivity(), id, false)
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // Null entries are dropped before paging, while a null page stays null so showPage counts
        // it as a failed load.
        viewModel.getAllPaintRecordList.observe(viewLifecycleOwner) { showPage(it?.filterNotNull()) }
        viewModel.deleteAllRecordResult.observe(viewLifecycleOwner) { onDeleted(it) }
        // Only true reloads from page 1; false or null leaves the list as it is.
        viewModel.deleteAIDrawRecordAllResult.observe(viewLifecycleOwner) { if (it == true) reload() }
        viewModel.deleteImgToImgRecordAllResult.observe(viewLifecycleOwner) { if (it == true) reload() }
        viewModel.deleteMjDrawRecordAllResult.observe(viewLifecycleOwner) { if (it == true) reload() }
        viewModel.deleteDalleDrawRecordAllResult.observe(viewLifecycleOwner) { if (it == true) reload() }
    }

    companion object {
        @JvmStatic
        fun start(bean: PaintResultTypeBean) = withType(PaintRecordAllFragment(), bean)
    }
}
