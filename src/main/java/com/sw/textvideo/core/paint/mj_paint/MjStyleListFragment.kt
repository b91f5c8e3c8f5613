/*
 * Shows one style group's styles in a four-column grid and keeps the selection in step across
 * tabs: every tab hears MjStyleEvent, remembers the chosen id and re-marks its own items, also
 * after its list loads. A tab reports its own position only when the choice came from a sample
 * prompt and it holds that style.
 */
package com.sw.textvideo.core.paint.mj_paint

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.textvideo.R
import com.sw.textvideo.core.paint.mj_paint.adapter.MjStyleAdapter
import com.sw.textvideo.core.paint.mj_paint.event.MjStyleEvent
import com.sw.textvideo.core.paint.mj_paint.event.MjStylePositionEvent
import com.sw.textvideo.databinding.FragmentMjStyleListBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * One MJ style tab: the styles of one group. A tap posts MjStyleEvent; every tab then marks the
 * style with that id. When a sample prompt chose the style (position -1), the tab holding it posts
 * MjStylePositionEvent so the page shows it.
 */
class MjStyleListFragment : BaseMvvmFragment<FragmentMjStyleListBinding, MjPaintViewModel>() {

    private val adapter = MjStyleAdapter()
    private var styleId = 0
    /**
     * This tab's index in the pager, carried in every event it posts.
     */
    private var position = 0

    /** The style last chosen anywhere, so styles that arrive later show it too. */
    private var selectId = 0
    /**
     * Set only by a sample-prompt choice; cleared once a non-empty list has been checked.
     */
    private var showOnLoad = false

    override fun getLayout(): Int = R.layout.fragment_mj_style_list

    override fun useEventBus(): Boolean = true

    override fun initIntentData() {
        styleId = arguments?.getInt(STYLE_ID) ?: 0
        position = arguments?.getInt(POSITION) ?: 0
    }

    override fun initView() {
        binding.rvStyle.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rvStyle.adapter = adapter
    }

    override fun initData() {
        viewModel.getMjStyleChild(styleId)
    }

    override fun initListener() {
        // No local marking here: the event reaches this tab too, and onSelectMjStyle does it.
        adapter.setOnItemClickListener { _, _, i ->
            EventBusHelper.post(MjStyleEvent(adapter.data[i], position))
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.getMjStyleChildResult.observe(viewLifecycleOwner) {
            // A null answer clears the grid; markSelected then reapplies the remembered choice to
            // the new items.
            adapter.setNewInstance(it?.list)
            markSelected()
        }
    }

    override fun initResume() {
    }

    /**
     * E.g. selectId 7 and items 5 and 7: only 7 is marked, found is true, and with showOnLoad the
     * page is told to show this tab.
     */
    private fun markSelected() {
        var found = false
        for (item in adapter.data) {
            item.isSelect = item.id == selectId
            found = found || item.isSelect
        }
        adapter.notifyDataSetChanged()
        if (found && showOnLoad) EventBusHelper.post(MjStylePositionEvent(position))
        // While the list is still empty the flag stays, so the check runs again when the styles
        // arrive.
        if (adapter.data.isNotEmpty()) showOnLoad = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectMjStyle(event: MjStyleEvent) {
        selectId = event.bean.id
        // Taps carry a tab index of 0 or more, so only a sample prompt's -1 asks for the tab to be
        // shown.
        showOnLoad = event.position == -1
        markSelected()
    }

    companion object {
        private const val STYLE_ID = "STYLE_ID"
        private const val POSITION = "POSITION"

        @JvmStatic
        fun start(styleId: Int, position: Int): MjStyleListFragment {
            val fragment = MjStyleListFragment()
            fragment.arguments = Bundle().apply {
                putInt(STYLE_ID, styleId)
                putInt(POSITION, position)
            }
            return fragment
        }
    }
}
