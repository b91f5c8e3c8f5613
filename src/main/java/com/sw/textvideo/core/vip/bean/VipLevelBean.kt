package com.sw.textvideo.core.vip.bean

/**
 * The member's level (chat/getUserLevel): status "2" a member with an end date; type "3" quarter,
 * "4" month, "5" week.
 */
class VipLevelBean {
    var status: String? = null
    var type: String? = null
}
