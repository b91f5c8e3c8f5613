/*
 * Binds each VIP plan item into an item_vip row through data binding, with the list library's
 * load-more module mixed in. A selected item gets the light background with a yellow price and
 * black tip text, and any other item gets the gray background with white text. The tip label is
 * chosen from item.tipType.
 */
package com.sw.textvideo.core.vip.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sw.textvideo.R
import com.sw.textvideo.core.vip.bean.VIPBean.Item
import com.sw.textvideo.databinding.ItemVipBinding
import com.sw.textvideo.util.StringShowUtil

class VipAdapter : BaseQuickAdapter<Item, BaseDataBindingHolder<ItemVipBinding>>(R.layout.item_vip), LoadMoreModule {

	override fun convert(holder: BaseDataBindingHolder<ItemVipBinding>, item: Item) {
		val dataBind = holder.dataBinding
		// The binding can be null, and then the row is left unbound.
		if (dataBind != null) {
			if (item.select) {
				dataBind.clVipMain.setBackgroundResource(R.mipmap.bg_open_vip_light_new)
				dataBind.tvVipPrice.setTextColor(context.resources.getColor(R.color.yellow_FFECC8))
				dataBind.tvTip.setTextColor(context.resources.getColor(R.color.black))
			} else {
				dataBind.clVipMain.setBackgroundResource(R.mipmap.bg_open_vip_gray_new)
				dataBind.tvVipPrice.setTextColor(context.resources.getColor(R.color.white))
				dataBind.tvTip.setTextColor(context.resources.getColor(R.color.white))
			}
			dataBind.tvVipTitle.text = item.title
			dataBind.tvVipPrice.text = "¥${StringShowUtil.floatString(item.money)}"
			dataBind.tvSendIntegral.text = "${item.point}积分"
			dataBind.tvDailyMoney.text = "≈${item.dayMoney}"
			// Only 0 and 1 have their own labels; any other value, including the default 2, falls
			// to the third label.
			when (item.tipType) {
				0 -> {
					dataBind.tvTip.text = "限时折扣"
				}
				1 -> {
					dataBind.tvTip.text = "最多购买"
				}
				else -> {
					dataBind.tvTip.text = "超值优惠"
				}
			}
		}
	}
}
