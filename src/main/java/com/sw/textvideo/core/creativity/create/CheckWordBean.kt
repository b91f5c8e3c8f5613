/*
 * Sends content as encrypted JSON to checkWord. It decrypts the reply's data string and parses it
 * as Result<JsonElement>. It reports the verdict by setting the view model's checkWordResult to a
 * Pair of a pass flag and a message, on success and on thrown errors alike.
 */
package com.sw.textvideo.core.creativity.create

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.lanrotro.log.KLog
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.DataResult
import com.sw.basiclib.http.Result
import com.sw.textvideo.core.creativity.CreativityService
import com.sw.textvideo.http.RetrofitAigcUtils

suspend fun checkWordBean(content: String,model:CreativityCreateViewModel){
    try {
        val map = hashMapOf<String, Any>()
        map["content"] = content
        KLog.e("okh---" + content)
        //请求
        val result = RetrofitAigcUtils.getService(CreativityService::class.java)
            .checkWord(
                SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(
                    Gson().toJson(map)
                )
            ) as DataResult
        // Keeps resultBody as a raw JSON tree, so its shape can be checked later.
        val type = object : TypeToken<Result<JsonElement>>() {}.type
        KLog.e("okh --checkWordBean解密后${CryptoOffsiteUtils.getInstance().decrypt(result?.data as String )}")
        val resultData: Result<JsonElement> = Gson().fromJson<Result<JsonElement>>(
            CryptoOffsiteUtils.getInstance().decrypt(result?.data as String ),
            type
        )
        //返回
        if (resultData.resultCode == 1) {
            // A resultCode of 1 counts as a pass, with an empty message.
            model.checkWordResult.value = Pair(true, "")
        }else{
            // A JSON object body is read as ErrorBody and its data is joined with ", ". For
            // example, ["a","b"] gives "a, b". If that parse fails, resultMsg is used instead.
            var msg = if(resultData?.resultBody?.isJsonObject == true){
                //有体
                try {
                    Gson().fromJson(
                        resultData?.resultBody,
                        CreativityCreateViewModel.ErrorBody::class.java
                    ).data?.joinToString()?.toString()
                }catch (e:Exception){
                    resultData.resultMsg
                }
            }else{
                resultData.resultMsg
            }
            // Null or empty joined text falls back to resultMsg, and orEmpty then turns a null
            // message into "".
            if(msg.isNullOrEmpty()) msg = resultData.resultMsg
            model.checkWordResult.value = Pair(false, msg.orEmpty())
        }
    }catch (e:Exception){
        // Network, cast, decryption and parse errors are shown as a toast and reported as a
        // failure with an empty message.
        ToastUtil.show(e.message)
        model.checkWordResult.value = Pair(false, "")
    }
}
