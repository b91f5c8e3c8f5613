/*
 * Calls countUserVideo on the mine service with the stored token and returns the CryptoBean reply
 * without decrypting it.
 */
package com.sw.textvideo.core.creativity.create

import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.CryptoBean
import com.sw.textvideo.core.main.mine.MineService
import com.sw.textvideo.http.RetrofitAigcUtils

suspend fun countUserVideoRequest():CryptoBean{
    //请求
    return  RetrofitAigcUtils.getService(MineService::class.java).countUserVideo(SpUser.getToken())
}
