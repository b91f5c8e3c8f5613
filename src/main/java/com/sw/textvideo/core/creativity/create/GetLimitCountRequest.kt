/*
 * Fetches the limit count from CreateService via RetrofitUtils, passing only the user token.
 * Unlike the AIGC requests, nothing is encrypted and the BodyResult is returned directly.
 */
package com.sw.textvideo.core.creativity.create

import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.BodyResult
import com.sw.textvideo.bean.CountLimitBean
import com.sw.textvideo.core.create.CreateService
import com.sw.textvideo.http.RetrofitUtils

/**
 * 获取上限次数
 */
suspend fun getLimitCountRequest():BodyResult<CountLimitBean>{
    return RetrofitUtils.getService(CreateService::class.java).getLimitCount(SpUser.getToken())
}
