package com.sw.textvideo.core.vip.bean

/**
 * A WeChat app-pay order as the server signed it (chatVip/createWxOrder, chat/createWxPointOrder).
 */
class WXOrderBean {
    var nonceStr: String? = null
    var partnerId: String? = null
    var prepayId: String? = null
    var timestamp: Long = 0
    var sign: String? = null
}
