/*
 * Lists the image-to-image works. The base class does the paging and deleting, and this class maps
 * those steps to the view model's image-to-image list, delete and clear calls. A tap opens
 * PaintPictureResultActivity, passing the id as text.
 */
package com.sw.textvideo.core.paint.record.fragment

import com.sw.textvideo.R
import com.sw.textvideo.core.paint.picture_paint.PaintPictureResultActivity
import com.sw.textvideo.core.paint.picture_paint.bean.PicturePaintBean
import com.sw.textvideo.core.paint.record.adapter.PicturePaintRecordAdapter
import com.sw.textvideo.core.paint.record.bean.PaintResultTypeBean
import com.sw.textvideo.databinding.FragmentPaintRecordPictureBinding

/**
 * The image-to-image works.
 */
class PaintRecordPictureFragment : PaintRecordBaseFragment<FragmentPaintRecordPictureBinding, PicturePaintBean>() {

    override val adapter = PicturePaintRecordAdapter()
    override val refreshLayout get() = binding.refreshLayout
    override val rvList get() = binding.rvList
    /**
     * A DeleteRecordEvent whose code is 2 or 0 clears this tab.
     */
    override val paintType = 2

    override fun getLayout(): Int = R.layout.fragment_paint_record_picture

    override fun load(page: Int) = viewModel.getUserTencentImgToImgList(page, PAGE_SIZE)

    override fun delete(item: PicturePaintBean) = viewModel.deleteImgToImgRecord(item)

    override fun deleteAll() = viewModel.deleteImgToImgRecordAll()

    override fun open(item: PicturePaintBean) = PaintPictureResultActivity.start(requireActivity(), item.id.toString(), false)

    override fun initResponseListener() {
        super.initResponseListener()
        // Passed on unchanged; a null page makes showPage report a failed load and step the page
        // number back.
        viewModel.getUserTencentImgToImgListResult.observe(viewLifecycleOwner) { showPage(it) }
        viewModel.deleteImgToImgRecordResult.observe(viewLifecycleOwner) { onDeleted(it) }
        // The list reloads from page 1 only when the clear-all answered true.
        viewModel.deleteImgToImgRecordAllResult.observe(viewLifecycleOwner) { if (it == true) reload() }
    }

    companion object {
        @JvmStatic
        fun start(bean: PaintResultTypeBean) = withType(PaintRecordPictureFragment(), bean)
    }
}
