package com.sw.textvideo.core.vip.bean

/** One VIP right tile: icon resource, title, subtitle. */
class VipRightBean(var img: Int, var title: String, var subTitle: String, var select: Boolean)
