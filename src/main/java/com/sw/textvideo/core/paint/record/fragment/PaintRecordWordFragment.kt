/*
 * Lists the text-to-image works using the base class's paged grid and delete flow. Load, single
 * delete and clear-all go to the view model's text-to-image calls, and a tap opens
 * PaintWordResultActivity with the id as a string.
 */
package com.sw.textvideo.core.paint.record.fragment

import com.sw.textvideo.R
import com.sw.textvideo.core.paint.record.adapter.WordPaintRecordAdapter
import com.sw.textvideo.core.paint.record.bean.PaintResultTypeBean
import com.sw.textvideo.core.paint.word_paint.PaintWordResultActivity
import com.sw.textvideo.core.paint.word_paint.bean.WordPaintBean
import com.sw.textvideo.databinding.FragmentPaintRecordWordBinding

/**
 * The text-to-image works.
 */
class PaintRecordWordFragment : PaintRecordBaseFragment<FragmentPaintRecordWordBinding, WordPaintBean>() {

    override val adapter = WordPaintRecordAdapter()
    override val refreshLayout get() = binding.refreshLayout
    override val rvList get() = binding.rvList
    /**
     * Only a DeleteRecordEvent with code 1 or 0 clears this tab.
     */
    override val paintType = 1

    override fun getLayout(): Int = R.layout.fragment_paint_record_word

    override fun load(page: Int) = viewModel.getPaintRecord(page, PAGE_SIZE)

    override fun delete(item: WordPaintBean) = viewModel.deleteAIDrawRecord(item)

    override fun deleteAll() = viewModel.deleteAIDrawRecordAll()

    override fun open(item: WordPaintBean) = PaintWordResultActivity.start(requireActivity(), item.id.toString(), false)

    override fun initResponseListener() {
        super.initResponseListener()
        // Handed to showPage as is; null counts as a failed page and steps the page number back.
        viewModel.getPaintRecordList.observe(viewLifecycleOwner) { showPage(it) }
        viewModel.deleteAIDrawRecordResult.observe(viewLifecycleOwner) { onDeleted(it) }
        // A true reply reloads from page 1; any other value leaves the list untouched.
        viewModel.deleteAIDrawRecordAllResult.observe(viewLifecycleOwner) { if (it == true) reload() }
    }

    companion object {
        @JvmStatic
        fun start(bean: PaintResultTypeBean) = withType(PaintRecordWordFragment(), bean)
    }
}
