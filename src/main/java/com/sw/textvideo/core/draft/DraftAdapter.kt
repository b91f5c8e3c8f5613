/*
 * Binds each draft row to its text, creation date and progress. It registers the delete icon so
 * the screen's child-click listener receives its taps.
 */
package com.sw.textvideo.core.draft

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sw.textvideo.R
import com.sw.textvideo.core.text_video.bean.QueryVideoListBean
import com.sw.textvideo.databinding.ItemDraftBinding

/**
 * 草稿：文案开头、保存时间、进度，右上角删除。
 */
class DraftAdapter : BaseQuickAdapter<QueryVideoListBean.Item, BaseDataBindingHolder<ItemDraftBinding>>(R.layout.item_draft),
    LoadMoreModule {

    init {
        addChildClickViewIds(R.id.iv_draft_delete)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemDraftBinding>, item: QueryVideoListBean.Item) {
        // A row without a binding is left as it was.
        val bind = holder.dataBinding ?: return
        bind.tvDraftContent.text = item.content
        bind.tvDraftTime.text = item.createDate
        // Progress 35 shows 生成中 35%; 0 or below shows 待生成.
        bind.tvDraftStatus.text = if (item.progress > 0) "生成中 ${item.progress}%" else "待生成"
    }
}
