/*
 * One page of tag templates, shown as a three-column grid with single selection that spans all
 * pages. Arguments from start give the tag item and the page's tab position. The tag id requests
 * the first 20 templates, and each non-empty result replaces the grid data. Selection lives in
 * each item's isSelect flag plus lastStylePosition. Every new pick posts
 * CreativityTagStyleAllEvent carrying this page's position, and every page subscribes, so other
 * pages clear their own pick. Each tap also opens the play dialog, whose confirm posts the finish
 * event that the activity acts on.
 */
package com.sw.textvideo.core.creativity.create.tag.all

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.textvideo.R
import com.sw.textvideo.core.creativity.create.CreativityCreateViewModel
import com.sw.textvideo.core.creativity.create.tag.CreativityListFeatureTagBean
import com.sw.textvideo.core.creativity.dialog.CreativityPlayTagDialog
import com.sw.textvideo.core.creativity.index.CreativityIndexListDescBean
import com.sw.textvideo.databinding.FragmentCreativityTagListBinding
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 描述 GPTAI标签页面
 */
class CreativityTagListAllFragment : BaseMvvmFragment<FragmentCreativityTagListBinding, CreativityCreateViewModel>() {


    val adapterStyle by lazy { CreativityTagStyleAllAdapter() }

    /**
     * Index in adapterStyle.data of the selected item, or -1 when this page has none, including
     * after another page takes the selection.
     */
    var lastStylePosition = -1

    // 风格标签
    private var bean: CreativityListFeatureTagBean.Item? = null

    /**
     * Tab index given to start, which tells this page's selection events apart from other pages'.
     */
    private var mjPosition: Int = -1

    var listDate: MutableList<CreativityIndexListDescBean.Item> = mutableListOf()

    override fun getLayout(): Int {
        return R.layout.fragment_creativity_tag_list
    }

    override fun initIntentData() {
        // 获取对象
        bean = arguments?.getSerializable(MJ_STYLE_BEAN) as CreativityListFeatureTagBean.Item
        // 获取所在位置
        mjPosition = arguments?.getInt(MJ_STYLE_POSITION, -1)!!
    }

    override fun initView() {
        binding.rvList.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvList.adapter = adapterStyle
    }

    /**
     * Only page 1 of size 20 is requested; no further page is requested here.
     */
    override fun initData() {
        // 获取数据
        viewModel.listTemplateByTagId(bean?.id!!, 1, 20)
    }

    override fun initResponseListener() {
        // 数据返回
        viewModel.listTemplateByTagIdResult.observe(this) { bean ->
            run {
                // A null or empty result keeps the grid as it was.
                if (bean?.data != null && bean.data?.records?.isNotEmpty() == true) {
                    listDate = bean.data?.records!!
                    adapterStyle.setNewInstance(listDate)
                }
            }
        }
    }


    override fun initListener() {
        adapterStyle.setOnItemClickListener { adapter, view, position ->
            // 打开弹窗 播放标签
            if (lastStylePosition == -1) {
                // 第一次选择
                (adapterStyle.data[position]).isSelect = true
                lastStylePosition = position
                adapterStyle.notifyItemChanged(position)
                EventBusHelper.post(
                    CreativityTagStyleAllEvent(
                        adapterStyle.data[position],
                        mjPosition
                    )
                )
            } else {
                // 不是第一次选择
                if (position != lastStylePosition) {
                    // 选择的条目和上次不一致
                    (adapterStyle.data[lastStylePosition]).isSelect = false
                    (adapterStyle.data[position]).isSelect = true
                    adapterStyle.notifyItemChanged(lastStylePosition)
                    adapterStyle.notifyItemChanged(position)
                    lastStylePosition = position
                    EventBusHelper.post(
                        CreativityTagStyleAllEvent(
                            adapterStyle.data[position],
                            mjPosition
                        )
                    )
                }
            }
            // The dialog opens on every tap, including a re-tap of the item already selected.
            val dialog = CreativityPlayTagDialog(adapterStyle.data[position])
            DialogHelper.show(this, dialog.setListener(object : CreativityPlayTagDialog.Listener {
                override fun onConfirm() {
                    // 点击完成
                    EventBusHelper.post(CreativityTagStyleAllFinishEvent())
                }

            }))

        }
    }

    override fun initResume() {
    }

    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectTagStyleData(event: CreativityTagStyleAllEvent) {
        // This page also receives its own events, and the position check keeps its own pick. For
        // example, if page 0 has item 2 selected and page 1 posts with position 1, page 0 unmarks
        // item 2 and resets to -1.
        if (event.position != mjPosition && lastStylePosition != -1) {
            // 选择风格 去除之前的选择
            (adapterStyle.data[lastStylePosition]).isSelect = false
            adapterStyle.notifyDataSetChanged()
            lastStylePosition = -1
        }
    }


    companion object {
        private const val MJ_STYLE_BEAN = "MJ_STYLE_BEAN"
        private const val MJ_STYLE_POSITION = "MJ_STYLE_POSITION"

        @JvmStatic
        fun start(bean: CreativityListFeatureTagBean.Item, position: Int): CreativityTagListAllFragment {
            val fragment = CreativityTagListAllFragment()
            val bundle = Bundle()
            bundle.putSerializable(MJ_STYLE_BEAN, bean)
            bundle.putInt(MJ_STYLE_POSITION, position)
            fragment.arguments = bundle

            return fragment
        }
    }
}
