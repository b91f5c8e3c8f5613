/*
 * Fetches the point packs, creates WeChat or Alipay orders for a chosen pack, and pages the points
 * history, each through ScoreService with the user token. Request bodies come from body(), a map
 * turned into JSON and encrypted, and encrypted answers are opened by decode(). Each call ends by
 * setting its own LiveData: the result on success, or null after a toast on failure, so observers
 * treat null as the failure signal.
 */
package com.sw.textvideo.core.score

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.entity.CryptoBean
import com.sw.basiclib.http.ResponseThrowable
import com.sw.textvideo.core.score.bean.PointProductBean
import com.sw.textvideo.core.score.bean.PointRecordBean
import com.sw.textvideo.core.vip.bean.AliOrderBean
import com.sw.textvideo.core.vip.bean.WXOrderBean
import com.sw.textvideo.http.RetrofitUtils

/**
 * Point packs, point orders and the points history. The order queries are ScoreDialogViewModel's
 * (PayDialog).
 */
class ScoreViewModel : BaseViewModel() {

    private fun service() = RetrofitUtils.getService(ScoreService::class.java)

    /**
     * For example, id 7 becomes the JSON {"id":7}, which encryptMap then encrypts.
     */
    private fun body(map: Map<String, Any>) = CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))

    /** The BodyResult inside an encrypted answer; a failure code is thrown. */
    private inline fun <reified T> CryptoBean.decode(): T {
        // A missing payload fails with code -1 before any decryption is tried.
        val data = data ?: throw ResponseThrowable(-1, "获取失败")
        // The reified T lets the anonymous TypeToken keep the full BodyResult<T> type, so Gson
        // builds a T rather than a generic map.
        val result: BodyResult<T> = Gson().fromJson(
            CryptoOffsiteUtils.getInstance().decrypt(data),
            object : TypeToken<BodyResult<T>>() {}.type
        )
        // Any resultCode other than SUCCESS becomes a ResponseThrowable carrying the server's code
        // and message.
        if (result.resultCode != SUCCESS) throw ResponseThrowable(result.resultCode, result.resultMsg)
        return result.resultBody
    }

    val productsResult = MutableLiveData<PointProductBean?>()

    fun getPointProducts() {
        launchOnlyBean({
            // Only the token header is sent; this call has no encrypted body.
            service().getPointProducts(SpUser.getToken())
        }, {
            productsResult.value = it.decode<PointProductBean>()
        }, {
            ToastUtil.show(it.errMsg)
            productsResult.value = null
        }, showLoading = true)
    }

    val createWxOrderResult = MutableLiveData<WXOrderBean?>()

    fun createWxPointOrder(id: Int) {
        // launchOnlyResultBody hands the success callback the order bean itself, so no decode()
        // step is needed.
        launchOnlyResultBody({
            service().createWxPointOrder(SpUser.getToken(), body(mapOf("id" to id)))
        }, {
            createWxOrderResult.value = it
        }, {
            ToastUtil.show(it.errMsg)
            createWxOrderResult.value = null
        }, showLoading = true)
    }

    val createAliOrderResult = MutableLiveData<AliOrderBean?>()

    fun createAliPointOrder(id: Int) {
        launchOnlyResultBody({
            service().createAliPointOrder(SpUser.getToken(), body(mapOf("id" to id)))
        }, {
            createAliOrderResult.value = it
        }, {
            ToastUtil.show(it.errMsg)
            createAliOrderResult.value = null
        }, showLoading = true)
    }

    val pointListResult = MutableLiveData<PointRecordBean?>()

    /**
     * showLoading is left at its default here; this call runs for every list page, including
     * load-more requests.
     */
    fun getPointList(type: Int, page: Int, pageSize: Int) {
        launchOnlyBean({
            service().getPointList(SpUser.getToken(), body(mapOf("type" to type, "page" to page, "pageSize" to pageSize)))
        }, {
            pointListResult.value = it.decode<PointRecordBean>()
        }, {
            ToastUtil.show(it.errMsg)
            pointListResult.value = null
        })
    }
}
