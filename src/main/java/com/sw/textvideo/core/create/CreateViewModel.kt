/*
 * Fetches the usage limits, stores the drawing, AI and video counts in SpUser, then posts true;
 * only the success path posts anything.
 */
package com.sw.textvideo.core.create

import androidx.lifecycle.MutableLiveData
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.textvideo.core.creativity.create.getLimitCountRequest

class CreateViewModel : BaseViewModel() {

    //获取限制次数
    val getLimitCountResult = MutableLiveData<Boolean>()

    fun getLimitCount() {
        launchOnlyResultBody({ getLimitCountRequest() }, {
            SpUser.setDrawLimit(it.drawLimit)
            SpUser.setAiLimit(it.aiLimit)
            SpUser.setVideoLimit(it.videoLimit)
            // Observers can read the fresh limits from SpUser once this fires.
            getLimitCountResult.value = true
        })
    }
}
