package com.sw.textvideo.core.vip.adapter

import com.sw.textvideo.core.vip.bean.OpenVipBannerBean
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/** The VIP page's top banner: one picture resource per page. */
class OpenVipBannerAdapter(list: List<OpenVipBannerBean>) : BannerImageAdapter<OpenVipBannerBean>(list) {

    override fun onBindView(holder: BannerImageHolder, data: OpenVipBannerBean, position: Int, size: Int) {
        holder.imageView.setImageResource(data.img)
    }
}
