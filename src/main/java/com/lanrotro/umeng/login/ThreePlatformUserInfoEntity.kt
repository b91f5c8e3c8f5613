package com.lanrotro.umeng.login

/**
 * An account as a login platform hands it over. loginPlatform: 1 WeChat, 2 QQ, 3 device (visitor),
 * 4 fourth platform, 5 phone.
 */
data class ThreePlatformUserInfoEntity(
    val id: String?,
    val name: String?,
    val iconUrl: String?,
    val loginPlatform: Int
)
