/*
 * Shows one feature tag's templates as a horizontally paged list, loading pages through the view
 * model and keeping at most one item selected. The tag bean and its tab index come from the
 * arguments built by start, so initIntentData has to run before queryData uses the bean id. page,
 * isLoadMore and lastStylePosition carry the paging and selection state between the request and
 * the observer. Picking an item posts CreativityTagStyleEvent, and every instance, registered
 * through useEventBus, gets it and drops its own highlight when the pick came from another tab or
 * is a different item.
 */
package com.sw.textvideo.core.creativity.create.tag

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.textvideo.R
import com.sw.textvideo.core.creativity.create.CreativityCreateViewModel
import com.sw.textvideo.core.creativity.dialog.CreativityPlayTagDialog
import com.sw.textvideo.core.creativity.index.CreativityIndexListDescBean
import com.sw.textvideo.databinding.FragmentCreativityTagListBinding
import com.sw.textvideo.view.loadmore.DarkLoadMoreHorizontalView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CreativityTagListFragment : BaseMvvmFragment<FragmentCreativityTagListBinding, CreativityCreateViewModel>() {

    companion object {
        private const val MJ_STYLE_BEAN = "MJ_STYLE_BEAN"
        private const val MJ_STYLE_POSITION = "MJ_STYLE_POSITION"
        @JvmStatic
        fun start(bean: CreativityListFeatureTagBean.Item, position: Int): CreativityTagListFragment {
            return CreativityTagListFragment().apply {
                val bundle = Bundle()
                bundle.putSerializable(MJ_STYLE_BEAN, bean)
                bundle.putInt(MJ_STYLE_POSITION, position)
                arguments = bundle
            }
        }
    }

    private var bean: CreativityListFeatureTagBean.Item? = null
    /**
     * Tab index that is compared with CreativityTagStyleEvent.position; -1 until the arguments are
     * read.
     */
    private var mjPosition = -1
    var isLoadMore = false
    /**
     * Adapter index of the highlighted item, or -1 when nothing in this list is selected.
     */
    var lastStylePosition: Int = -1
    var page = 1
    var pageSize = 10

    val adapterStyle: CreativityTagStyleAdapter by lazy {
        CreativityTagStyleAdapter()
    }

    var listDate:MutableList<CreativityIndexListDescBean.Item> = mutableListOf()

    override fun initIntentData() {
        // Relies on start having stored both values; the non-null cast has no fallback.
        bean = arguments?.getSerializable(MJ_STYLE_BEAN) as CreativityListFeatureTagBean.Item
        mjPosition = arguments?.getInt(MJ_STYLE_POSITION, -1) as Int
    }

    override fun initView() {
        binding.rvList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvList.adapter = adapterStyle
        // Load-more footer laid out for a horizontal list; scrolling to the end fires the listener
        // set in initListener.
        adapterStyle.loadMoreModule.loadMoreView = DarkLoadMoreHorizontalView()
        queryData(true)
    }

    override fun initListener() {
        adapterStyle.loadMoreModule.setOnLoadMoreListener {
            queryData(false)
        }
        // The dialog opens on every click, including a click on the item that is already selected.
        adapterStyle.setOnItemClickListener { _, _, position ->
            DialogHelper.show(
                this, CreativityPlayTagDialog(adapterStyle.data[position])
            )
            // First pick in this list, so there is no old highlight to clear.
            if (lastStylePosition == -1) {
                adapterStyle.data[position].isSelect = true
                lastStylePosition = position
                adapterStyle.notifyItemChanged(position)
                // This fragment receives its own event too, but onSelectTagStyleData sees the same
                // tab and the same id and keeps the highlight.
                EventBusHelper.post(CreativityTagStyleEvent(adapterStyle.data[position], mjPosition))
            } else {
                // Clicking the selected item again changes nothing and posts nothing.
                if (position != lastStylePosition) {
                    adapterStyle.data[lastStylePosition].isSelect = false
                    adapterStyle.data[position].isSelect = true
                    adapterStyle.notifyItemChanged(lastStylePosition)
                    adapterStyle.notifyItemChanged(position)
                    lastStylePosition = position
                    EventBusHelper.post(CreativityTagStyleEvent(adapterStyle.data[position], mjPosition))
                }
            }
        }
    }

    /**
     * Sets the mode for the observer: a first load resets to page 1 and replaces the list, while
     * each load-more goes 1 → 2 → 3 and appends.
     */
    private fun queryData(isFirst: Boolean) {
        if (isFirst) {
            page = 1
            isLoadMore = false
        } else {
            page++
            isLoadMore = true
        }
        viewModel.listTemplateByTagId(bean?.id!!, page, pageSize)
    }

    override fun initData() {
    }

    override fun initResponseListener() {
        viewModel.listTemplateByTagIdResult.observe(this) {
            if (it?.data?.records?.isNotEmpty() == true) {
                if (isLoadMore) {
                    adapterStyle.addData(it.data?.records!!)
                } else {
                    adapterStyle.setList(it.data?.records!!)
                }
                // With pageSize 10, a page of 7 records ends paging, but a full page of 10 lets
                // the next scroll ask for page + 1.
                if ((it.data?.records?.size ?: 0) < pageSize) {
                    adapterStyle.loadMoreModule.loadMoreEnd()
                } else {
                    adapterStyle.loadMoreModule.loadMoreComplete()
                }
            } else {
                // An empty or null result ends paging and leaves the current items as they are.
                adapterStyle.loadMoreModule.loadMoreEnd()
            }
        }
    }

    override fun initResume() {
    }

    override fun getLayout(): Int {
        return R.layout.fragment_creativity_tag_list
    }

    // Clears this list's selection when a style in another tab, or a different style in this tab, was picked
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectTagStyleData(data: CreativityTagStyleEvent) {
        // A style was picked in another tab, so this tab gives up its highlight.
        if (data.position != mjPosition && lastStylePosition != -1) {
            adapterStyle.data[lastStylePosition].isSelect = false
            adapterStyle.notifyDataSetChanged()
            lastStylePosition = -1
        }
        if (data.position == mjPosition && lastStylePosition != -1) {
            // Same tab but a different id means another item here replaced the selection.
            if (adapterStyle.data[lastStylePosition].id != data.bean.id) {
                adapterStyle.data[lastStylePosition].isSelect = false
                adapterStyle.notifyDataSetChanged()
                lastStylePosition = -1
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectUserTagStyleData(data: CreativityUserTagStyleEvent) {
        // A user tag style was picked, so any selection in this list is cleared no matter where it
        // is.
        if (lastStylePosition != -1) {
            adapterStyle.data[lastStylePosition].isSelect = false
            adapterStyle.notifyDataSetChanged()
            lastStylePosition = -1
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
