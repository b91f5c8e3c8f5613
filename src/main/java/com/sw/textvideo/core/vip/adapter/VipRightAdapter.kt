/*
 * Fills each item_vip_right row from a VipRightBean with a title, a subtitle and an icon.
 */
package com.sw.textvideo.core.vip.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sw.textvideo.R
import com.sw.textvideo.core.vip.bean.VipRightBean
import com.sw.textvideo.databinding.ItemVipRightBinding

class VipRightAdapter : BaseQuickAdapter<VipRightBean, BaseDataBindingHolder<ItemVipRightBinding>>(R.layout.item_vip_right), LoadMoreModule {

	override fun convert(holder: BaseDataBindingHolder<ItemVipRightBinding>, item: VipRightBean) {
		val dataBind = holder.dataBinding
		if (dataBind != null) {
			dataBind.tvTitle.text = item.title
			dataBind.tvSubTitle.text = item.subTitle
			// item.img is passed as a drawable resource id, so it must name a bundled image rather
			// than a URL.
			dataBind.ivIcon.setImageResource(item.img)
		}
	}
}
