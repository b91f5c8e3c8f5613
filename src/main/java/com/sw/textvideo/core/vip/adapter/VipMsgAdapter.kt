/*
 * Binds each ticker line's title into its data-binding holder.
 */
package com.sw.textvideo.core.vip.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sw.textvideo.R
import com.sw.textvideo.core.vip.bean.VipMsgBean
import com.sw.textvideo.databinding.ItemVipMsgBinding

/** The VIP page's ticker of users who just opened a membership. */
class VipMsgAdapter : BaseQuickAdapter<VipMsgBean, BaseDataBindingHolder<ItemVipMsgBinding>>(R.layout.item_vip_msg) {

    override fun convert(holder: BaseDataBindingHolder<ItemVipMsgBinding>, item: VipMsgBean) {
        // If the holder has no binding, the title is left unset rather than failing.
        holder.dataBinding?.tvTitle?.text = item.title
    }
}
