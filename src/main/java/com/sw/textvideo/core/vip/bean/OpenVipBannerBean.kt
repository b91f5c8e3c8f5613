package com.sw.textvideo.core.vip.bean

/** One picture (resource id) of the VIP page's top banner. */
class OpenVipBannerBean(var img: Int)
