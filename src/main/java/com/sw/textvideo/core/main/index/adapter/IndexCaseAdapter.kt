/*
 * Binds each case row to its cover image and title; a row whose binding is null is left unchanged.
 */
package com.sw.textvideo.core.main.index.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sw.textvideo.R
import com.sw.textvideo.core.main.index.bean.CaseListBean
import com.sw.textvideo.databinding.ItemIndexCaseBinding
import com.sw.textvideo.util.ImageUtils

/**
 * A case: its cover and title; tapping it (IndexFragment) plays its video.
 */
class IndexCaseAdapter :
    BaseQuickAdapter<CaseListBean.Item, BaseDataBindingHolder<ItemIndexCaseBinding>>(R.layout.item_index_case) {

    override fun convert(holder: BaseDataBindingHolder<ItemIndexCaseBinding>, item: CaseListBean.Item) {
        holder.dataBinding?.let {
            // imgUrl may be null; ImageUtils.loadImg receives it as is.
            ImageUtils.loadImg(it.ivCase, item.imgUrl)
            it.tvCaseTitle.text = item.title
        }
    }
}
