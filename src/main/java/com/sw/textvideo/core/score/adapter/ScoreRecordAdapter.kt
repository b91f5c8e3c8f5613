/*
 * Binds one points history row, and through LoadMoreModule supplies the load-more footer that the
 * list fragment drives.
 */
package com.sw.textvideo.core.score.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sw.textvideo.R
import com.sw.textvideo.core.score.bean.PointRecordBean
import com.sw.textvideo.databinding.ItemScoreRecordBinding

/** One change of my points: what it was, when, and +gained / -spent. */
class ScoreRecordAdapter :
    BaseQuickAdapter<PointRecordBean.Item, BaseDataBindingHolder<ItemScoreRecordBinding>>(R.layout.item_score_record), LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemScoreRecordBinding>, item: PointRecordBean.Item) {
        val bind = holder.dataBinding ?: return
        bind.tvTitle.text = item.title
        bind.tvDate.text = item.createDate
        // Positive changes get an explicit plus sign, negatives already carry their minus, and
        // zero shows as 0: 5 gives "+5" and -3 gives "-3".
        bind.tvPoint.text = if (item.point > 0) "+${item.point}" else "${item.point}"
    }
}
