/*
 * Asks the server whether a WeChat or Alipay point purchase has gone through and publishes the
 * answer to LiveData observers. Each query puts the order id in a map, turns it into JSON,
 * encrypts it and sends it with the user token through ScoreService. On success the cached point
 * balance is updated before the bean is posted. On failure null is posted, so observers can tell
 * the query ended without a result.
 */
package com.sw.textvideo.core.score

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.textvideo.core.score.bean.BuyPointBean
import com.sw.textvideo.http.RetrofitUtils

class ScoreDialogViewModel : BaseViewModel() {


    /**
     * Holds the latest WeChat query outcome, and null after a failed query.
     */
    val queryWxOrderDialogResult = MutableLiveData<BuyPointBean?>()
    val queryAlipayOrderDialogResult = MutableLiveData<BuyPointBean?>()

    /**
     * 查询微信订单
     */
    fun queryWxOrderDialog(prepayId: String) {
        launchOnlyResultBody({
            val map = HashMap<String, Any>()
            map["prepayId"] = prepayId
            val service = RetrofitUtils.getService(ScoreService::class.java)
            service.queryWxPointOrder(
                SpUser.getToken(),
                CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
            )
        }, {
            // The balance is stored first, so observers that read SpUser when the value arrives
            // already see the new points.
            SpUser.setUserPoint(it.userPoint)
            queryWxOrderDialogResult.value = it
        }, {
            // A failure whose message equals the duplicate-request text gets no toast, but null is
            // still posted below.
            if (it.errMsg != "请勿重复请求") {
                ToastUtil.showAtCenter(it.errMsg)
            }
            queryWxOrderDialogResult.value = null
        }, {}, false)
    }

    /**
     * 查询支付宝订单
     */
    fun queryAlipayOrderDialog(orderId: String) {
        // Same flow as the WeChat query, but the body key is orderId.
        launchOnlyResultBody({
            val map = HashMap<String, Any>()
            map["orderId"] = orderId
            val service = RetrofitUtils.getService(ScoreService::class.java)
            service.queryAlipayPointOrder(
                SpUser.getToken(),
                CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
            )
        }, {
            SpUser.setUserPoint(it.userPoint)
            queryAlipayOrderDialogResult.value = it
        }, {
            if (it.errMsg != "请勿重复请求") {
                ToastUtil.showAtCenter(it.errMsg)
            }
            queryAlipayOrderDialogResult.value = null
        }, {}, false)
    }


}
