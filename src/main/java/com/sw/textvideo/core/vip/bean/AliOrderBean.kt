package com.sw.textvideo.core.vip.bean

/**
 * An Alipay order (chatVip/createAliPayOrder, chat/createAliPayPointOrder): orderStr for
 * PayTask.payV2, orderId for the status query.
 */
class AliOrderBean {
    var orderStr: String? = null
    var orderId: String? = null
}
