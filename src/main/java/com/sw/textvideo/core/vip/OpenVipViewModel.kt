/*
 * Loads VIP price lists and the member level, creates WeChat and Alipay orders, checks their
 * payment status, and reads user points, publishing each outcome through its own MutableLiveData.
 * Every call has the same shape: a request lambda that sends the token from SpUser, plus an
 * encrypted JSON map for order calls, and a success lambda that decrypts the response data, parses
 * it with Gson into a BodyResult and posts resultBody only when resultCode is 1. Other codes and
 * missing data throw ResponseThrowable. The error lambda of every call posts null, so observers
 * must read null as failure. The two order queries and the points call also save fields into
 * SpUser before posting.
 */
package com.sw.textvideo.core.vip

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanrotro.log.KLog
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.entity.CryptoBean
import com.sw.basiclib.http.ResponseThrowable
import com.sw.textvideo.bean.LoginBean
import com.sw.textvideo.core.main.mine.MineService
import com.sw.textvideo.core.main.mine.bean.UserPointBean
import com.sw.textvideo.core.vip.bean.AliOrderBean
import com.sw.textvideo.core.vip.bean.VIPBean
import com.sw.textvideo.core.vip.bean.VipLevelBean
import com.sw.textvideo.core.vip.bean.WXOrderBean
import com.sw.textvideo.http.RetrofitAigcUtils
import com.sw.textvideo.http.RetrofitUtils

class OpenVipViewModel : BaseViewModel() {

    /**
     * Holds the decoded price list, or null once the request fails.
     */
    val getMemberMoneyListResult = MutableLiveData<VIPBean>()

    fun getMemberMoneyList() {
        launchOnlyBean({
            RetrofitAigcUtils.getService(OpenVipService::class.java)
                .getMemberMoneyListNew(SpUser.getToken())
        }, {
            // Only this method posts null before throwing on missing data, so observers get null
            // here even before the error lambda runs.
            if (it.data == null) {
                getMemberMoneyListResult.value = null
                throw ResponseThrowable(-1, "获取失败")
            } else {
                // Decrypts the payload once for the log line and again for parsing.
                KLog.e("okhttp:::getMiniVideoBaseConfig::::" + CryptoOffsiteUtils.getInstance().decrypt(it.data))
                // The anonymous TypeToken subclass keeps the generic type BodyResult<VIPBean> at
                // runtime, so Gson fills resultBody with a VIPBean rather than a generic map; the
                // cast is unchecked because fromJson with a Type returns a plain type parameter.
                val result = Gson().fromJson(
                    CryptoOffsiteUtils.getInstance().decrypt(it.data),
                    object : TypeToken<BodyResult<VIPBean>>() {}.type
                ) as BodyResult<VIPBean>
                // Only resultCode 1 counts as success; a reply with resultCode 0 and a message
                // becomes ResponseThrowable(0, message).
                if (result.resultCode == 1) {
                    getMemberMoneyListResult.value = result.resultBody
                } else {
                    throw ResponseThrowable(result.resultCode, result.resultMsg)
                }
            }
        }, {
            // Error lambda: clears the LiveData so the screen can leave its loading state.
            getMemberMoneyListResult.value = null
        }, {
        }, false)
    }

    /**
     * Holds the decoded member level, or null after a failed request.
     */
    val getMemberLevelResult = MutableLiveData<VipLevelBean>()

    fun getMemberLevel() {
        launchOnlyBean({
            RetrofitAigcUtils.getService(OpenVipService::class.java)
                .getUserLevel(SpUser.getToken())
        }, {
            // Unlike getMemberMoneyList, nothing is posted here before throwing; null arrives only
            // through the error lambda.
            if (it.data == null) {
                throw ResponseThrowable(-1, "获取失败")
            } else {
                KLog.e("okh----getMemberLevel--" + CryptoOffsiteUtils.getInstance().decrypt(it.data))
                val result = Gson().fromJson(
                    CryptoOffsiteUtils.getInstance().decrypt(it.data),
                    object : TypeToken<BodyResult<VipLevelBean>>() {}.type
                ) as BodyResult<VipLevelBean>
                if (result.resultCode == 1) {
                    getMemberLevelResult.value = result.resultBody
                } else {
                    throw ResponseThrowable(result.resultCode, result.resultMsg)
                }
            }
        }, {
            getMemberLevelResult.value = null
        }, {
        }, false)
    }

    val createWxOrderResult = MutableLiveData<WXOrderBean>()

    fun createWxOrder(id: Int) {
        launchOnlyBean({
            // The body is a one-key map: id 3 serializes to {"id":3}, which encryptMap turns into
            // the request parameter.
            val map = HashMap<String, Int>()
            map["id"] = id
            RetrofitAigcUtils.getService(OpenVipService::class.java)
                .createWxOrderNew(
                    SpUser.getToken(),
                CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
        }, {
            if (it.data == null) {
                throw ResponseThrowable(-1, "获取失败")
            } else {
                // Parsed without a debug log, unlike the fetch calls above.
                val result = Gson().fromJson(
                    CryptoOffsiteUtils.getInstance().decrypt(it.data),
                    object : TypeToken<BodyResult<WXOrderBean>>() {}.type
                ) as BodyResult<WXOrderBean>
                // resultBody is posted for the caller to use in the WeChat payment step.
                if (result.resultCode == 1) {
                    createWxOrderResult.value = result.resultBody
                } else {
                    throw ResponseThrowable(result.resultCode, result.resultMsg)
                }
            }
        }, {
            createWxOrderResult.value = null
        }, {
        }, false)
    }

    val createAliOrderResult = MutableLiveData<AliOrderBean>()

    fun createAliOrder(id: Int) {
        launchOnlyBean({
            // The same single-key id body as the WeChat order, sent to the Alipay order endpoint.
            val map = HashMap<String, Int>()
            map["id"] = id
            RetrofitAigcUtils.getService(OpenVipService::class.java)
                .createAliOrderNew(
                    SpUser.getToken(),
                    CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
        }, {
            if (it.data == null) {
                throw ResponseThrowable(-1, "获取失败")
            } else {
                val result = Gson().fromJson(
                    CryptoOffsiteUtils.getInstance().decrypt(it.data),
                    object : TypeToken<BodyResult<AliOrderBean>>() {}.type
                ) as BodyResult<AliOrderBean>
                if (result.resultCode == 1) {
                    createAliOrderResult.value = result.resultBody
                } else {
                    throw ResponseThrowable(result.resultCode, result.resultMsg)
                }
            }
        }, {
            // Posts null so the caller can tell a failed order creation from a pending one.
            createAliOrderResult.value = null
        }, {
        }, false)
    }

    /**
     * Holds the LoginBean returned after a WeChat order query; a LoginBean is also what updates
     * the stored status.
     */
    val queryWxOrderResult = MutableLiveData<LoginBean>()

    fun queryWxOrder(prepayId: String) {
        launchOnlyBean({
            val map = HashMap<String, String>()
            // Queried by prepayId, while the Alipay query uses orderId.
            map["prepayId"] = prepayId
            RetrofitAigcUtils.getService(OpenVipService::class.java)
                .queryWxOrderNew(
                    SpUser.getToken(),
                    CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
        }, {
            if (it.data == null) {
                throw ResponseThrowable(-1, "获取失败")
            } else {
                KLog.e("okh---queryWxOrder--" + CryptoOffsiteUtils.getInstance().decrypt(it.data))
                val result = Gson().fromJson(
                    CryptoOffsiteUtils.getInstance().decrypt(it.data),
                    object : TypeToken<BodyResult<LoginBean>>() {}.type
                ) as BodyResult<LoginBean>
                if (result.resultCode == 1) {
                    // Writes status and outDate to SpUser before posting, so code that reads
                    // SpUser sees the new values even before the observer runs.
                    SpUser.setStatus(result.resultBody.status)
                    SpUser.setOutData(result.resultBody.outDate)
                    queryWxOrderResult.value = result.resultBody
                } else {
                    throw ResponseThrowable(result.resultCode, result.resultMsg)
                }
            }
        }, {
            // Suppresses the toast only for that exact message; every other error text is shown
            // centered, and null is posted either way.
            if (it.errMsg != "请勿重复请求") ToastUtil.showAtCenter(it.errMsg)
            queryWxOrderResult.value = null
        }, {
        }, false)
    }

    val queryAlipayOrderResult = MutableLiveData<LoginBean>()

    fun queryAlipayOrder(orderId: String) {
        launchOnlyBean({
            val map = HashMap<String, String>()
            // The key here is orderId, matching the Alipay side of the flow.
            map["orderId"] = orderId
            RetrofitAigcUtils.getService(OpenVipService::class.java)
                .queryAlipayOrderNew(
                    SpUser.getToken(),
                    CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))
        }, {
            if (it.data == null) {
                throw ResponseThrowable(-1, "获取失败")
            } else {
                KLog.e("okh---queryAlipayOrder--" + CryptoOffsiteUtils.getInstance().decrypt(it.data))
                val result = Gson().fromJson(
                    CryptoOffsiteUtils.getInstance().decrypt(it.data),
                    object : TypeToken<BodyResult<LoginBean>>() {}.type
                ) as BodyResult<LoginBean>
                if (result.resultCode == 1) {
                    // Same SpUser update as the WeChat query, done before the LiveData post.
                    SpUser.setStatus(result.resultBody.status)
                    SpUser.setOutData(result.resultBody.outDate)
                    queryAlipayOrderResult.value = result.resultBody
                } else {
                    throw ResponseThrowable(result.resultCode, result.resultMsg)
                }
            }
        }, {
            // The same message filter as the WeChat query, so repeated status checks do not show a
            // toast for that reply.
            if (it.errMsg != "请勿重复请求") ToastUtil.showAtCenter(it.errMsg)
            queryAlipayOrderResult.value = null
        }, {
        }, false)
    }

    val getUserPointResult = MutableLiveData<UserPointBean>()

    fun getUserPoint() {
        launchOnlyBean({
            // Built with RetrofitUtils and MineService rather than the RetrofitAigcUtils and
            // OpenVipService pair used by every other call in this class.
            RetrofitUtils.getService(MineService::class.java)
                .getUserPoint(SpUser.getToken())
        }, {
            if (it.data == null) {
                throw ResponseThrowable(-1, "获取失败")
            } else {
                KLog.e("devuser:okhttp:::getUserPoint::::" + CryptoOffsiteUtils.getInstance().decrypt(it.data))
                val result = Gson().fromJson(
                    CryptoOffsiteUtils.getInstance().decrypt(it.data),
                    object : TypeToken<BodyResult<UserPointBean>>() {}.type
                ) as BodyResult<UserPointBean>
                if (result.resultCode == 1) {
                    // Caches userPoint and imgCount in SpUser before the LiveData post, so other
                    // code reading SpUser sees the fresh counts.
                    SpUser.setUserPoint(result.resultBody.userPoint)
                    SpUser.setUserImgCount(result.resultBody.imgCount)
                    getUserPointResult.value = result.resultBody
                } else {
                    throw ResponseThrowable(result.resultCode, result.resultMsg)
                }
            }
        }, {
            // Unlike the order queries, every error message is shown here, through ToastUtil.show
            // rather than showAtCenter.
            ToastUtil.show(it.errMsg)
            getUserPointResult.value = null
        }, {
        }, false)
    }
}
