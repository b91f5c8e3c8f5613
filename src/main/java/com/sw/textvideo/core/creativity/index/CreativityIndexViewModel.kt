/*
 * Loads data for a creativity home screen and handles a few user-quota requests, posting each
 * result to its own MutableLiveData for observers. Every request goes through a BaseViewModel
 * launcher that takes a request block, a success block, an error block, a completion block and a
 * final false flag. The three listing calls get an encrypted string back, decrypt it and parse it
 * with Gson into a BodyResult, where resultCode 1 means success. A non-1 code, or a response with
 * no data, is thrown as a ResponseThrowable. The error blocks show a toast and post null.
 */
package com.sw.textvideo.core.creativity.index

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanrotro.log.KLog
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.http.ResponseThrowable
import com.sw.basiclib.utils.AppInfoUtils
import com.sw.textvideo.bean.ChatPraiseRecordBean
import com.sw.textvideo.core.create.CreateService
import com.sw.textvideo.core.creativity.CreativityService
import com.sw.textvideo.core.user.UserInfoService
import com.sw.textvideo.core.user.bean.ChatPraiseBean
import com.sw.textvideo.http.RetrofitAigcUtils
import com.sw.textvideo.http.RetrofitUtils

class CreativityIndexViewModel : BaseViewModel() {

    /**
     * Pairs a parsed template list with the categoryId it was requested for. For example, a call
     * with categoryId 3 posts TypedResult(3, body), so observers can match each result to its
     * category.
     */
    data class TypedResult(val currentTypeId: Int, val data: CreativityIndexListDescBean)

    /**
     * Holds the parsed category list, or null after a failure, so observers must null-check it
     * before use.
     */
    val listCategory4templateResult = MutableLiveData<CreativityIndexListBean>()
    fun listCategory4template() {
        launchOnlyBean(
            {
                RetrofitAigcUtils.getService(CreativityService::class.java).listCategory4template(SpUser.getToken())
            },
            {
                // The payload arrives encrypted and is decrypted before parsing
                it.data?.let {
                    // The string is decrypted twice, once for this log line and once again for
                    // parsing.
                    KLog.e("okhttp:::listCategory4template::::" + CryptoOffsiteUtils.getInstance().decrypt(it))
                    val bean: BodyResult<CreativityIndexListBean> =
                        Gson().fromJson(CryptoOffsiteUtils.getInstance().decrypt(it), object : TypeToken<BodyResult<CreativityIndexListBean>>() {}.type)
                    // Only code 1 counts as success. Any other code, such as 0, is thrown with the
                    // server's own code and message.
                    if (bean.resultCode == 1) {
                        listCategory4templateResult.value = bean.resultBody
                    } else {
                        throw ResponseThrowable(bean.resultCode, bean.resultMsg)
                    }
                } ?: run {
                    // The code -1 marks a response that arrived with no data field at all.
                    throw ResponseThrowable(-1, "获取失败")
                }
            },
            {
                ToastUtil.show(it.errMsg)
                // Posting null replaces any earlier value, so a stale list does not stay visible
                // to observers after a failure.
                listCategory4templateResult.value = null
            }, { }, false )
    }

    val listTemplateByCategoryIdResult = MutableLiveData<TypedResult>()
    fun listTemplateByCategoryId(context: Context, page: Int, pageSize: Int, categoryId: Int) {
        launchOnlyBean(
            {
                // page, pageSize and categoryId are serialized to one JSON object and encrypted
                // into a single argument. The token and app version code are sent as separate
                // arguments.
                val paramMap: MutableMap<String?, Any?> = HashMap()
                paramMap["page"] = page
                paramMap["pageSize"] = pageSize
                paramMap["categoryId"] = categoryId
                RetrofitAigcUtils.getService(CreativityService::class.java)
                    .listTemplateByCategoryId(SpUser.getToken(), AppInfoUtils.getVersionCode(context), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(paramMap)))
            },
            {
                it.data?.let {
                    KLog.e("okhttp:::listTemplateByCategoryId::::" + CryptoOffsiteUtils.getInstance().decrypt(it))
                    val bean: BodyResult<CreativityIndexListDescBean> =
                        Gson().fromJson(CryptoOffsiteUtils.getInstance().decrypt(it), object : TypeToken<BodyResult<CreativityIndexListDescBean>>() {}.type)
                    if (bean.resultCode == 1) {
                        // The categoryId comes from this method's parameter, which the lambda
                        // captures, not from the response body.
                        listTemplateByCategoryIdResult.value = TypedResult(categoryId, bean.resultBody)
                    } else {
                        throw ResponseThrowable(bean.resultCode, bean.resultMsg)
                    }
                } ?: run {
                    throw ResponseThrowable(-1, "获取失败")
                }
            },
            {
                ToastUtil.show(it.errMsg)
                listTemplateByCategoryIdResult.value = null
            }, { }, false )
    }

    val getHomePageTopModulesResult = MutableLiveData<CreativityIndexTopListBean>()
    fun getHomePageTopModules(context: Context) {
        launchOnlyBean(
            {
                // This call needs a Context only to read the app version code sent with the token.
                RetrofitAigcUtils.getService(CreativityService::class.java).getHomePageTopModules(SpUser.getToken(), AppInfoUtils.getVersionCode(context))
            },
            {
                it.data?.let {
                    KLog.e("okhttp:::getHomePageTopModules::::" + CryptoOffsiteUtils.getInstance().decrypt(it))
                    val bean: BodyResult<CreativityIndexTopListBean> =
                        Gson().fromJson(CryptoOffsiteUtils.getInstance().decrypt(it), object : TypeToken<BodyResult<CreativityIndexTopListBean>>() {}.type)
                    if (bean.resultCode == 1) {
                        getHomePageTopModulesResult.value = bean.resultBody
                    } else {
                        throw ResponseThrowable(bean.resultCode, bean.resultMsg)
                    }
                } ?: run {
                    throw ResponseThrowable(-1, "获取失败")
                }
            },
            {
                ToastUtil.show(it.errMsg)
                getHomePageTopModulesResult.value = null
            }, { }, false )
    }

    /**
     * Nothing is observed here: the success, error and completion blocks are all empty, so a
     * failed join shows no toast and posts no value.
     */
    fun joinCreation(id: Int) {
        launchOnlyBean(
            {
                val paramMap: MutableMap<String?, Any?> = HashMap()
                paramMap["id"] = id
                RetrofitAigcUtils.getService(CreativityService::class.java).joinCreation(SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(paramMap)))
            }, { }, { }, { }, false )
    }

    val addTryCountByPraiseResult = MutableLiveData<Boolean>()
    /**
     * Posts true when the request succeeds and false when it fails. launchNoResultBody is used, so
     * no response body is read.
     */
    fun addTryCountByPraise() {
        launchNoResultBody(
            {
                RetrofitUtils.getService(UserInfoService::class.java)
                    .addTryCountByPraise(SpUser.getToken())
            },
            {
                addTryCountByPraiseResult.value = true
            },
            {
                addTryCountByPraiseResult.value = false
            }, { }, false )
    }

    val hasChatPraiseRecordResult = MutableLiveData<ChatPraiseRecordBean>()
    fun hasChatPraiseRecord() {
        // The success block receives a ChatPraiseRecordBean that is already parsed, so there is no
        // decryption step. The service comes from RetrofitUtils rather than RetrofitAigcUtils.
        launchOnlyResultBody(
            {
                RetrofitUtils.getService(UserInfoService::class.java).hasChatPraiseRecord(SpUser.getToken())
            },
            {
                hasChatPraiseRecordResult.value = it
            },
            {
                hasChatPraiseRecordResult.value = null
            }, { }, false )
    }

    val getChatPraiseResult = MutableLiveData<ChatPraiseBean>()
    /**
     * This follows the same pattern as hasChatPraiseRecord: the parsed ChatPraiseBean on success,
     * null on failure.
     */
    fun getChatPraise() {
        launchOnlyResultBody(
            {
                RetrofitUtils.getService(UserInfoService::class.java).getChatPraise(SpUser.getToken())
            },
            {
                getChatPraiseResult.value = it
            },
            {
                getChatPraiseResult.value = null
            }, { }, false )
    }

    /**
     * The three limits are stored in SpUser rather than posted to LiveData. On failure the error
     * block is empty, so the previously stored limits stay as they were.
     */
    fun getLimitCount() {
        launchOnlyResultBody(
            {
                RetrofitUtils.getService(CreateService::class.java).getLimitCount(SpUser.getToken())
            },
            {
                SpUser.setDrawLimit(it.drawLimit)
                SpUser.setAiLimit(it.aiLimit)
                SpUser.setVideoLimit(it.videoLimit)
            }, { }, { }, false )
    }
}
