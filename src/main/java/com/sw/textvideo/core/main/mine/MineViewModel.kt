/*
 * Loads the user's point, image and video figures from a remote service, using the token held in
 * SpUser. Both calls take the same path: send the request, reject a missing payload, decrypt it,
 * parse it with Gson as BodyResult<UserPointBean>, require resultCode 1, store the figures in
 * SpUser, then post to LiveData. On an error, each call shows a toast and posts null or false.
 */
package com.sw.textvideo.core.main.mine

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
import com.sw.textvideo.core.main.mine.bean.UserPointBean
import com.sw.textvideo.http.RetrofitAigcUtils

class MineViewModel : BaseViewModel() {

    /**
     * Holds the parsed body on success and null after an error, so observers must handle null.
     */
    val getUserPointResult = MutableLiveData<UserPointBean>()
    fun getUserPoint() {
        launchOnlyBean({
            RetrofitAigcUtils.getService(MineService::class.java)
                .getUserPoint(SpUser.getToken())
        }, actionData = {
            if (it.data == null) {
                // A missing payload becomes a failure with code -1 before any decryption is
                // attempted.
                throw ResponseThrowable(-1, "获取失败")
            }

            // The response payload is encrypted and has to be decrypted before parsing
            val jsonStr =
                CryptoOffsiteUtils.getInstance().decrypt(it.data)

            KLog.e("appdev:okhttp:::getUserPoint::::${jsonStr}")

            val resultFinal: BodyResult<UserPointBean> =
                Gson().fromJson(
                    jsonStr,
                    object : TypeToken<BodyResult<UserPointBean>>() {}.type
                )

            if (resultFinal.resultCode != 1) {
                // Any resultCode other than 1, such as 0, is raised with the server's own code and
                // message.
                throw ResponseThrowable(resultFinal.resultCode, resultFinal.resultMsg)
            }

            SpUser.setUserPoint(resultFinal.resultBody.userPoint)
            SpUser.setUserImgCount(resultFinal.resultBody.imgCount)

            getUserPointResult.value = resultFinal.resultBody
        }, onError = {
            ToastUtil.show(it.errMsg)
            getUserPointResult.value = null

        }, onComplete = {

        }, showLoading = false)
    }

    /**
     * Posts true once the video count is stored in SpUser and false after an error, so observers
     * read the count from SpUser.
     */
    val countUserVideoResult =
        MutableLiveData<Boolean>()

    fun countUserVideo() {

        launchOnlyBean({
            RetrofitAigcUtils.getService(MineService::class.java)
                .countUserVideo(SpUser.getToken())
        }, actionData = {
            if (it.data == null) {
                throw ResponseThrowable(-1, "获取失败")
            }

            val jsonStr =
                CryptoOffsiteUtils.getInstance().decrypt(it.data)

            KLog.e("launchOnlyBean:okhttp:::getUserPoint::::${jsonStr}")

            val resultFinal: BodyResult<UserPointBean> =
                Gson().fromJson(
                    jsonStr,
                    object : TypeToken<BodyResult<UserPointBean>>() {}.type
                )

            if (resultFinal.resultCode != 1) {
                // The count comes in the data field of the same UserPointBean shape, so the same
                // resultCode 1 check applies.
                throw ResponseThrowable(resultFinal.resultCode, resultFinal.resultMsg)
            }

            SpUser.setUserVideoCount(resultFinal.resultBody.data)
            countUserVideoResult.value = true
        }, onError = {
            ToastUtil.show(it.errMsg)
            countUserVideoResult.value = false
        }, onComplete = {

        }, showLoading = false)
    }


}
