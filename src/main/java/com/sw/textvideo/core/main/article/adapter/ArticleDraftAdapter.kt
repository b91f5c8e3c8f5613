package com.sw.textvideo.core.main.article.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sw.textvideo.R
import com.sw.textvideo.core.text_video.bean.QueryVideoListBean
import com.sw.textvideo.databinding.ItemArticleDraftBinding

/**
 * A draft on the draft tab: the start of its text and when it was saved.
 */
class ArticleDraftAdapter :
    BaseQuickAdapter<QueryVideoListBean.Item, BaseDataBindingHolder<ItemArticleDraftBinding>>(R.layout.item_article_draft) {

    override fun convert(holder: BaseDataBindingHolder<ItemArticleDraftBinding>, item: QueryVideoListBean.Item) {
        holder.dataBinding?.let {
            it.tvDraftContent.text = item.content
            it.tvDraftTime.text = item.createDate
        }
    }
}
