/*
 * Loads the case classes and the paintings of one class. Both requests return an encrypted string
 * that decrypt turns into the payload of a BodyResult. Success posts that payload, and the failure
 * callbacks post null so observers can tell a failed load.
 */
package com.sw.textvideo.core.main.play

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.http.ResponseThrowable
import com.sw.textvideo.core.main.play.bean.PaintCaseBean
import com.sw.textvideo.core.main.play.bean.PaintCaseTypeBean
import com.sw.textvideo.core.paint.PaintService
import com.sw.textvideo.http.RetrofitUtils
import java.lang.reflect.Type

class PlayViewModel : BaseViewModel() {

    /** The case classes; null when the request failed. */
    val getDrawSquareTypeResult = MutableLiveData<PaintCaseTypeBean?>()

    fun getDrawSquareType() {
        launchOnlyData({
            RetrofitUtils.getService(PaintService::class.java).getMjDrawSquareType(SpUser.getToken())
        }, { data: String ->
            getDrawSquareTypeResult.value = decrypt(data, object : TypeToken<BodyResult<PaintCaseTypeBean>>() {}.type)
        }, {
            getDrawSquareTypeResult.value = null
        }, {}, false)
    }

    /** The paintings of one class; null when the request failed. */
    val getDrawSquareListResult = MutableLiveData<PaintCaseBean?>()

    fun getDrawSquareList(classId: Int) {
        launchOnlyData({
            val map = HashMap<String, Any>()
            map["id"] = classId
            RetrofitUtils.getService(PlayService::class.java).getDrawSquareList(SpUser.getToken(), map)
        }, { data: String ->
            getDrawSquareListResult.value = decrypt(data, object : TypeToken<BodyResult<PaintCaseBean>>() {}.type)
        }, {
            getDrawSquareListResult.value = null
        }, {}, false)
    }

    /** The payload of an encrypted BodyResult; a failed answer is thrown with its code. */
    private fun <T> decrypt(data: String, type: Type): T {
        // The type argument supplies the full generic type, since T is erased at run time and Gson
        // needs it to build the payload.
        val bean: BodyResult<T> = Gson().fromJson(CryptoOffsiteUtils.getInstance().decrypt(data), type)
        if (bean.resultCode != SUCCESS) throw ResponseThrowable(bean.resultCode, bean.resultMsg)
        // resultBody is returned without a null check, so an empty success body reaches the
        // LiveData as null.
        return bean.resultBody
    }
}
