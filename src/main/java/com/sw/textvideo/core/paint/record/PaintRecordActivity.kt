/*
 * Shows the user's painting records as tabs over a pager, with a tip banner and a toolbar button
 * that asks the record pages to clear their records. initData requests the tab order from the view
 * model. The observer in initResponseListener puts an "all" entry in front of the returned
 * categories and hands the list to PaintRecordTabHelper, which wires the tab layout to the pager.
 * The clear button deletes nothing here: it posts a DeleteRecordEvent over EventBus, chosen by the
 * selected tab, for whichever listeners handle it.
 */
package com.sw.textvideo.core.paint.record

import android.view.View
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.textvideo.core.paint.cache.SpPaintConfig
import com.sw.textvideo.core.paint.record.bean.PaintResultTypeBean
import com.sw.textvideo.core.paint.record.tab.PaintRecordTabHelper
import com.sw.textvideo.databinding.ActivityPaintRecordBinding
import com.sw.textvideo.event.DeleteRecordEvent

/**
 * 我的绘画页面
 */
class PaintRecordActivity : BaseMvvmActivity<ActivityPaintRecordBinding, PaintRecordViewModel>() {

    // 绘画风格
    private val types = ArrayList<PaintResultTypeBean>()

    override fun getLayout() = R.layout.activity_paint_record

    override fun initIntentData() {
    }

    override fun initData() {
        initToolBar()
        initTitle("我的绘画")

        viewModel.getPaintTabOrder()
    }

    override fun initView() {
        binding.toolbar.tvRight.apply {
            setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_collect_delete_all, 0, 0, 0)
            text = "清空"
            visibility = View.VISIBLE
        }

        // The banner shows only while SpPaintConfig.paintRecordTip is true, and the close listener
        // below sets it to false.
        if (SpPaintConfig.paintRecordTip) {
            binding.llTip.visibility = View.VISIBLE
        } else {
            binding.llTip.visibility = View.GONE
        }
    }

    override fun initListener() {
        binding.ivRecordTipClose.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                SpPaintConfig.paintRecordTip = false
                binding.llTip.visibility = View.GONE
            }
        })

        binding.toolbar.tvRight.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Tab position maps to a fixed event code: 0→0, 1→3, 2→4, 3→1, 4→2. Any other
                // position posts nothing.
                when (binding.tabLayout.selectedTabPosition) {
                    0 -> {
                        // 全部
                        EventBusHelper.post(DeleteRecordEvent(0))
                    }
                    1 -> {
                        EventBusHelper.post(DeleteRecordEvent(3))
                    }
                    2 -> {
                        EventBusHelper.post(DeleteRecordEvent(4))
                    }
                    3 -> {
                        EventBusHelper.post(DeleteRecordEvent(1))
                    }
                    4 -> {
                        EventBusHelper.post(DeleteRecordEvent(2))
                    }
                }
            }
        })
    }

    override fun initResume() {
    }

    override fun initResponseListener() {
        super.initResponseListener()

        viewModel.getPaintTabOrderResult.observe(this) {
            if (it != null) {
                // A null result or an empty list builds no tabs at all, not even the "all" tab.
                if (!it.list.isNullOrEmpty()) {
                    types.add(PaintResultTypeBean(0, 0, "所有"))

                    // The entry at list index i becomes position i + 1. For example, a list [A, B]
                    // yields position 0 ("所有"), position 1 (A) and position 2 (B).
                    for (it1 in it.list!!.indices) {
                        types.add(PaintResultTypeBean(it1 + 1, it.list!![it1].id, it.list!![it1].name))
                    }

                    val paintRecordTab = PaintRecordTabHelper(this, types)
                    paintRecordTab.init(binding.tabLayout, binding.viewPagerPaintRecord)
                }
            }
        }
    }
}
