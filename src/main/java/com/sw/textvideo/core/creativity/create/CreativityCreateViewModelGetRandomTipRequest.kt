/*
 * Asks the creativity service for a random tip, sending only the saved user token; this function
 * builds no parameters and encrypts nothing.
 */
package com.sw.textvideo.core.creativity.create

import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.CryptoBean
import com.sw.textvideo.core.creativity.CreativityService
import com.sw.textvideo.http.RetrofitAigcUtils

//函数Request
suspend fun getRandomTipRequest(

): CryptoBean {

    return RetrofitAigcUtils.getService(CreativityService::class.java)
        .getRandomTip(
            token = SpUser.getToken(),
        )
}
