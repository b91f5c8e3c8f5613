/*
 * Lists the user's digital avatars from the view model and reloads them on every resume. Delete
 * asks through ConfirmDeleteDialog, then calls deleteModelRecord with the row's position, and the
 * result observer removes that row. The create button opens PaintPhotoUploadActivity with -1 as
 * the template id.
 */
package com.sw.textvideo.core.ai_photo.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.textvideo.core.ai_photo.PaintPhotoUploadActivity
import com.sw.textvideo.core.ai_photo.PaintPhotoViewModel
import com.sw.textvideo.core.ai_photo.adapter.PaintPhotoModelAdapter
import com.sw.textvideo.core.ai_photo.dialog.ConfirmDeleteDialog
import com.sw.textvideo.databinding.FragmentMyPaintPhotoModelBinding

/**
 * My digital avatars (newest first; portraits use the newest): delete one, or make a new one from
 * five photos (upload "from record", no template).
 */
class MyPaintPhotoModelFragment :
    BaseMvvmFragment<FragmentMyPaintPhotoModelBinding, PaintPhotoViewModel>() {

    private val mAdapter = PaintPhotoModelAdapter()

    override fun getLayout(): Int = R.layout.fragment_my_paint_photo_model

    override fun initIntentData() {
    }

    override fun initView() {
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.adapter = mAdapter
    }

    override fun initData() {
    }

    override fun initListener() {
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_delete) {
                DialogHelper.show(this, ConfirmDeleteDialog("是否确认删除该数字分身？").setListener(object : ConfirmDeleteDialog.Listener {
                    override fun onConfirm() {
                        // The position is the one tapped; the id is read when confirm is pressed,
                        // from whatever row sits at that position by then.
                        viewModel.deleteModelRecord(position, mAdapter.data[position].id)
                    }
                }))
            }
        }
        binding.tvCreate.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                PaintPhotoUploadActivity.start(requireActivity(), true, -1, 0)
            }
        })
    }

    override fun initResponseListener() {
        viewModel.modelRecordResult.observe(viewLifecycleOwner) {
            // A failed load clears the list rather than keeping the old rows.
            mAdapter.setList(it?.list ?: mutableListOf())
            showEmpty()
        }
        viewModel.deleteModelResult.observe(viewLifecycleOwner) {
            // null means the delete failed; the size check skips a position that no longer exists,
            // for example after a reload shrank the list.
            if (it != null && it < mAdapter.data.size) {
                mAdapter.removeAt(it)
                mAdapter.notifyDataSetChanged()
                showEmpty()
            }
        }
    }

    private fun showEmpty() {
        // Shared by load and delete so the empty text follows the adapter's current rows.
        binding.tvEmpty.visibility = if (mAdapter.data.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Reloading here picks up an avatar made in the upload screen once the user comes back.
     */
    override fun initResume() {
        viewModel.getModelRecord()
    }
}
