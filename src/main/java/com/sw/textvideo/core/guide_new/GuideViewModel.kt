/*
 * Uploads the six answers from the onboarding guide to the server in one encrypted request.
 */
package com.sw.textvideo.core.guide_new

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.textvideo.core.main.index.IndexService
import com.sw.textvideo.http.RetrofitUtils

class GuideViewModel : BaseViewModel() {

    fun sendGuideData(
        question1: String,
        question2: String,
        question3: String,
        question4: String,
        question5: String, question6: String
    ) {
        // The answers are keyed question1 to question6, serialised to JSON with Gson, encrypted by
        // CryptoOffsiteUtils and sent with the stored user token. The success, failure and
        // completion callbacks are empty, so the result is discarded.
        launchNoResultBody({
            val map = HashMap<String, String>()
            map["question1"] = question1
            map["question2"] = question2
            map["question3"] = question3
            map["question4"] = question4
            map["question5"] = question5
            map["question6"] = question6

            RetrofitUtils.getService(IndexService::class.java).upChatGuide(
                SpUser.getToken(),
                CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
            )
        }, {

        }, {

        }, onComplete = {

        }, false)

    }
}
