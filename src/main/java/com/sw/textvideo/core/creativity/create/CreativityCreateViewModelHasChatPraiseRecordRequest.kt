/*
 * Checks for a chat praise record via UserInfoService using only the saved token; unlike the other
 * requests here, it returns a typed BodyResult, not a CryptoBean.
 */
package com.sw.textvideo.core.creativity.create

import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.BodyResult
import com.sw.textvideo.bean.ChatPraiseRecordBean
import com.sw.textvideo.core.user.UserInfoService
import com.sw.textvideo.http.RetrofitUtils

//函数Request
suspend fun hasChatPraiseRecordRequest(

): BodyResult<ChatPraiseRecordBean> {

    return RetrofitUtils.getService(UserInfoService::class.java)
        .hasChatPraiseRecord(
            token = SpUser.getToken(),
        )
}
