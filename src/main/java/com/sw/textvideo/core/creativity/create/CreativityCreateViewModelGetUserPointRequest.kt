/*
 * Fetches user points from MineService through RetrofitUtils rather than RetrofitAigcUtils,
 * sending only the saved token.
 */
package com.sw.textvideo.core.creativity.create

import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.CryptoBean
import com.sw.textvideo.core.main.mine.MineService
import com.sw.textvideo.http.RetrofitUtils

//函数Request
suspend fun getUserPointRequest(

): CryptoBean {

    return RetrofitUtils.getService(MineService::class.java)
        .getUserPoint(
            token = SpUser.getToken(),
        )
}
