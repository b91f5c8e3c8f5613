package com.sw.textvideo.core.paint.record.fragment

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.textvideo.R
import com.sw.textvideo.core.ai_photo.dialog.ConfirmDeleteDialog
import com.sw.textvideo.core.paint.record.PaintRecordViewModel
import com.sw.textvideo.event.DeleteRecordEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * One works-record tab: the works of one paint type in pages of PAGE_SIZE, reloaded each time the
 * tab shows. A tap opens the work, a long press deletes it after asking, DeleteRecordEvent with
 * this tab's type (or 0, all types) clears the type.
 */
abstract class PaintRecordBaseFragment<VB : ViewDataBinding, T : Any> : BaseMvvmFragment<VB, PaintRecordViewModel>() {

    abstract val adapter: BaseQuickAdapter<T, BaseViewHolder>
    abstract val refreshLayout: SmartRefreshLayout
    abstract val rvList: RecyclerView

    /** The paint type listed here; 0 for all types. */
    abstract val paintType: Int

    abstract fun load(page: Int)
    abstract fun delete(item: T)
    abstract fun deleteAll()
    abstract fun open(item: T)

    /** The page last asked for. */
    private var page = 1

    /** A later page was asked for and has not answered yet. */
    private var loadingMore = false

    /** A reload was asked for while a later page was still coming. */
    private var reloadWanted = false

    override fun useEventBus(): Boolean = true

    override fun initIntentData() {
    }

    override fun initView() {
        rvList.layoutManager = GridLayoutManager(requireContext(), 2)
        rvList.adapter = adapter
        adapter.setEmptyView(R.layout.empty_paint_record)
    }

    override fun initData() {
    }

    override fun initResume() {
        reload()
    }

    protected fun reload() {
        if (loadingMore) {
            reloadWanted = true
            return
        }
        page = 1
        load(page)
    }

    override fun initListener() {
        refreshLayout.setOnRefreshListener { reload() }
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadingMore = true
            load(++page)
        }
        adapter.setOnItemClickListener { _, _, position -> open(adapter.data[position]) }
        adapter.setOnItemLongClickListener { _, _, position ->
            val item = adapter.data[position]
            DialogHelper.show(this, ConfirmDeleteDialog("是否确认删除\n删除后作品不可恢复!请谨慎操作!").setListener(object : ConfirmDeleteDialog.Listener {
                override fun onConfirm() {
                    delete(item)
                }
            }))
            true
        }
    }

    /** Shows a page that arrived: the first replaces the list, later ones are added; null failed. */
    protected fun showPage(list: List<T>?) {
        if (loadingMore) {
            loadingMore = false
            if (reloadWanted) {
                reloadWanted = false
                reload()
                return
            }
        }
        refreshLayout.finishRefresh()
        if (list == null) {
            if (page > 1) page--
            adapter.loadMoreModule.loadMoreFail()
            return
        }
        if (page == 1) adapter.setList(list) else adapter.addData(list)
        if (list.size < PAGE_SIZE) adapter.loadMoreModule.loadMoreEnd() else adapter.loadMoreModule.loadMoreComplete()
    }

    /** A delete answered: the work leaves the list when it went. */
    protected fun onDeleted(result: Pair<Boolean, T?>?) {
        if (result != null && result.first && result.second != null) adapter.remove(result.second!!)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteRecord(event: DeleteRecordEvent) {
        if (event.code == paintType || event.code == 0) deleteAll()
    }

    companion object {
        const val PAGE_SIZE = 20
        const val TYPE_BEAN = "TYPE_BEAN"

        fun <F : PaintRecordBaseFragment<*, *>> withType(fragment: F, bean: java.io.Serializable): F {
            fragment.arguments = Bundle().apply { putSerializable(TYPE_BEAN, bean) }
            return fragment
        }
    }
}
