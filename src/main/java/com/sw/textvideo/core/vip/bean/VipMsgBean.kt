package com.sw.textvideo.core.vip.bean

/** One line of the VIP page's "just opened" ticker. */
class VipMsgBean {
    var title: String? = null
}
