/*
 * Calls chatCheckStore on the user service with the stored token and returns its NoBodyResult
 * unchanged.
 */
package com.sw.textvideo.core.creativity.create

import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.NoBodyResult
import com.sw.textvideo.core.user.UserInfoService
import com.sw.textvideo.http.RetrofitUtils

suspend fun chatCheckStoreRequest(): NoBodyResult {
    //请求
    return  RetrofitUtils.getService(UserInfoService::class.java).chatCheckStore(SpUser.getToken())
}
