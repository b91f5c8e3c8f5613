/*
 * Declares the account-switch and store-review endpoints. Login sends only a map body and no token
 * header. Every other call sends the token header and no body. The review calls check the reward
 * record, add tries and read the offer. Calls that only report success or failure return
 * NoBodyResult.
 */
package com.sw.textvideo.core.user

import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.entity.NoBodyResult
import com.sw.textvideo.bean.ChatPraiseRecordBean
import com.sw.textvideo.bean.LoginBean
import com.sw.textvideo.core.user.bean.ChatPraiseBean

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface UserInfoService {

    /**
     * 切换/绑定账号登录
     */
    @POST("chat/loginByPoint")
    suspend fun login(@Body body: HashMap<String, Any>): BodyResult<LoginBean>

    /**
     * 是否在应用市场上架
     */
    @POST("chat/chatCheckStore")
    suspend fun chatCheckStore(@Header("token") token: String): NoBodyResult

    /**
     * 好评记录，list.type > 0 表示已领取
     */
    @POST("chat/getModuleList")
    suspend fun hasChatPraiseRecord(@Header("token") token: String): BodyResult<ChatPraiseRecordBean>

    /**
     * 好评增加试用次数
     */
    @POST("chat/updateModule")
    suspend fun addTryCountByPraise(@Header("token") token: String): NoBodyResult

    /**
     * 好评信息
     */
    @POST("chat/getChatPraise")
    suspend fun getChatPraise(@Header("token") token: String): BodyResult<ChatPraiseBean>
}
