package com.sw.basiclib.cache.user

/**
 * The signed-in user as SpUser stores it. type: 1 WeChat, 2 QQ, 3 visitor (device), 5 phone.
 */
data class UserInfoEntity(
    var wxId: String = "",
    var name: String = "",
    var imgUrl: String = "",
    var appId: String = "",
    var type: Int = 3,
    var wordCount: Int = 0,
    var status: Int = 1,
    var outDate: String = "",
    var countLimit: Int = 0,
    var userId: Long = 0
)
