/*
 * Holds the requests behind the creativity record screen: loading the user's video modules, paging
 * videos within a module, deleting several kinds of video, fetching a mini video's download link,
 * and renaming a video. Each request builds a parameter map, turns it into JSON, encrypts it with
 * CryptoOffsiteUtils, and sends it with the token from SpUser. Encrypted answers are decrypted,
 * parsed with Gson into BodyResult, and treated as success only when resultCode is 1. Results go
 * out through one MutableLiveData per call, and the screen observes them.
 */
package com.sw.textvideo.core.creativity.record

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
import com.sw.textvideo.core.creativity.CreativityService
import com.sw.textvideo.core.creativity.bean.FileDownBean
import com.sw.textvideo.core.text_video.TextVideoService
import com.sw.textvideo.core.video_face.VideoChangeFaceService
import com.sw.textvideo.http.RetrofitAigcUtils
import com.sw.textvideo.http.RetrofitUtils

class CreativityRecordViewModel : BaseViewModel() {

    /** Throws the server's code when the encrypted answer carries a failure; no answer passes. */
    private fun CryptoBean.throwIfRefused() {
        // If data is null it returns without throwing, so callers report success. The fetch
        // methods below throw -1 in that case instead.
        val data = data ?: return
        // Parsed as BodyResult<Any> because only resultCode and resultMsg are read, never the
        // body.
        val res: BodyResult<Any> = Gson().fromJson(
            CryptoOffsiteUtils.getInstance().decrypt(data),
            object : TypeToken<BodyResult<Any>>() {}.type
        )
        // A resultCode of 0 throws with the server's own code and message, which skips the
        // caller's success assignment; 1 returns normally.
        if (res.resultCode != 1) throw ResponseThrowable(res.resultCode, res.resultMsg)
    }

    /**
     * Set to the module list on success and to null in onError, so observers must handle a null
     * value despite the declared type.
     */
    val getMyVideoModulesResult = MutableLiveData<CreativityRecordModuleListBean>()
    /**
     * Takes no parameters; the token alone identifies whose modules are returned.
     */
    fun getMyVideoModules() {
        launchOnlyBean(
            request = {
                RetrofitAigcUtils
                    .getService(CreativityService::class.java)
                    .getMyVideoModules(SpUser.getToken())
            },
            actionData = {
                if (it.data != null) {
                    // Decrypts the payload once for the log, and the parse below decrypts the same
                    // data again.
                    KLog.e(
                        "okhttp:::getMyVideoModules::::" +
                                CryptoOffsiteUtils.getInstance().decrypt(it.data)
                    )
                    // The TypeToken keeps the generic body type, so resultBody comes back as
                    // CreativityRecordModuleListBean rather than a raw map.
                    val res: BodyResult<CreativityRecordModuleListBean> = Gson().fromJson(
                        CryptoOffsiteUtils.getInstance().decrypt(it.data),
                        object : TypeToken<BodyResult<CreativityRecordModuleListBean>>() {}.type
                    )
                    // Example: resultCode 1 posts resultBody, while any other code throws before
                    // the LiveData is touched.
                    if (res.resultCode == 1) {
                        getMyVideoModulesResult.value = res.resultBody
                    } else {
                        throw ResponseThrowable(res.resultCode, res.resultMsg)
                    }
                } else {
                    // A missing payload becomes code -1 with a fixed message, which onError would
                    // show as a toast.
                    throw ResponseThrowable(-1, "获取失败")
                }
            },
            onError = {
                ToastUtil.show(it.errMsg)
                getMyVideoModulesResult.value = null
            }
        )
    }

    /**
     * Holds one page of videos for a module, or null after an error, which the screen should read
     * as a failed page.
     */
    val listMyVideoByModuleIdResult = MutableLiveData<CreativityRecordListDescBean>()
    /**
     * page and pageSize go into the encrypted map unchanged; any bounds or first-page value are
     * left to the server.
     */
    fun listMyVideoByModuleId(moduleId: Int, page: Int, pageSize: Int) {
        launchOnlyBean(
            request = {
                val map = HashMap<String, Any?>()
                map["moduleId"] = moduleId
                map["page"] = page
                map["pageSize"] = pageSize
                KLog.e("okh--传的入参是listFeatureModuleByCategoryId-" + Gson().toJson(map))
                RetrofitAigcUtils.getService(CreativityService::class.java)
                    .listMyVideoByModuleId(
                        SpUser.getToken(),
                        CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
                    )
            },
            actionData = {
                if (it.data != null) {
                    // The log text carries a different endpoint name than this method; only the
                    // decrypted payload matters.
                    KLog.e(
                        "okhttp:::listFeatureModuleByCategoryId::::" +
                                CryptoOffsiteUtils.getInstance().decrypt(it.data)
                    )
                    val res: BodyResult<CreativityRecordListDescBean> = Gson().fromJson(
                        CryptoOffsiteUtils.getInstance().decrypt(it.data),
                        object : TypeToken<BodyResult<CreativityRecordListDescBean>>() {}.type
                    )
                    // On success each call replaces the previous value, so any merging of pages
                    // falls to the observer.
                    if (res.resultCode == 1) {
                        listMyVideoByModuleIdResult.value = res.resultBody
                    } else {
                        throw ResponseThrowable(res.resultCode, res.resultMsg)
                    }
                } else {
                    throw ResponseThrowable(-1, "获取失败")
                }
            },
            onError = {
                ToastUtil.show(it.errMsg)
                listMyVideoByModuleIdResult.value = null
            }
        )
    }


    /**
     * Pair holds the caller's list position and whether the delete succeeded, so the screen can
     * update that row.
     */
    val deleteVideoInfoByIdResult = MutableLiveData<Pair<Int, Boolean>>()
    /**
     * Sends only id; position never leaves the device and is only echoed back in the result.
     */
    fun deleteVideoInfoById(position: Int, id: Int) {
        // This call and deleteFaceFusion use RetrofitUtils and launchNoResultBody, and no response
        // payload is inspected here.
        launchNoResultBody(
            request = {
                val map = HashMap<String, Any?>()
                map["id"] = id
                RetrofitUtils
                    .getService(TextVideoService::class.java)
                    .deleteVideoInfoById(
                        SpUser.getToken(),
                        CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
                    )
            },
            actionSuccess = {
                deleteVideoInfoByIdResult.value = Pair(position, true)
            },
            onError = {
                deleteVideoInfoByIdResult.value = Pair(position, false)
            }
        )
    }


    val deleteFaceFusionResult = MutableLiveData<Pair<Int, Boolean>>()
    /**
     * ids is passed through as a single string field, in whatever joined form the caller built.
     */
    fun deleteFaceFusion(position: Int, ids: String) {
        launchNoResultBody(
            request = {
                val map = HashMap<String, Any?>()
                map["ids"] = ids
                RetrofitUtils
                    .getService(VideoChangeFaceService::class.java)
                    .deleteFaceFusion(
                        SpUser.getToken(),
                        CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
                    )
            },
            actionSuccess = {
                deleteFaceFusionResult.value = Pair(position, true)
            },
            onError = {
                deleteFaceFusionResult.value = Pair(position, false)
            }
        )
    }


    /**
     * Same position/success Pair as the other delete results.
     */
    val deleteMiniVideoByIdsResult = MutableLiveData<Pair<Int, Boolean>>()
    fun deleteMiniVideoByIds(position: Int, ids: String) {
        // Uses throwIfRefused, so a null payload counts as a successful delete here.
        launchOnlyBean(
            request = {
                val map = HashMap<String, Any?>()
                map["ids"] = ids
                RetrofitAigcUtils.getService(CreativityService::class.java)
                    .deleteMiniVideoByIds(
                        SpUser.getToken(),
                        CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
                    )
            },
            actionData = {
                it.throwIfRefused()
                deleteMiniVideoByIdsResult.value = Pair(position, true)
            },
            onError = {
                deleteMiniVideoByIdsResult.value = Pair(position, false)
            }
        )
    }

    /**
     * Nullable: null after any failure, which the observer must treat as no link available.
     */
    val getMiniVideoDownloadUrlResult = MutableLiveData<FileDownBean?>()
    fun getMiniVideoDownloadUrl(id: Int) {
        // showLoading is true here and in modifyVideoTitle only; unlike getMyVideoModules, no
        // error toast is shown.
        launchOnlyBean(
            request = {
                val map = HashMap<String, Any?>()
                map["id"] = id
                RetrofitAigcUtils.getService(CreativityService::class.java)
                    .getMiniVideoDownloadUrl(
                        SpUser.getToken(),
                        CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
                    )
            },
            actionData = {
                if (it.data != null) {
                    KLog.e(
                        "okhttp:::getMiniVideoDownloadUrl::::" +
                                CryptoOffsiteUtils.getInstance().decrypt(it.data)
                    )
                    val res: BodyResult<FileDownBean> = Gson().fromJson(
                        CryptoOffsiteUtils.getInstance().decrypt(it.data),
                        object : TypeToken<BodyResult<FileDownBean>>() {}.type
                    )
                    // On resultCode 1 the parsed FileDownBean is posted as is, and nothing else
                    // about it is checked here.
                    if (res.resultCode == 1) {
                        getMiniVideoDownloadUrlResult.value = res.resultBody
                    } else {
                        throw ResponseThrowable(res.resultCode, res.resultMsg)
                    }
                } else {
                    throw ResponseThrowable(-1, "获取失败")
                }
            },
            onError = {
                getMiniVideoDownloadUrlResult.value = null
            },
            showLoading = true
        )
    }


    /**
     * Position/success Pair, filled the same way as deleteMiniVideoByIdsResult.
     */
    val deleteVideoPersonalResult = MutableLiveData<Pair<Int, Boolean>>()
    /**
     * Also sends a moduleId fixed at 4, the same value modifyVideoTitle sends.
     */
    fun deleteVideoPersonal(position: Int, ids: String) {
        launchOnlyBean(
            request = {
                val map = HashMap<String, Any?>()
                map["moduleId"] = 4
                map["ids"] = ids
                RetrofitAigcUtils.getService(CreativityService::class.java)
                    .deleteVideoPersonal(
                        SpUser.getToken(),
                        CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
                    )
            },
            actionData = {
                it.throwIfRefused()
                deleteVideoPersonalResult.value = Pair(position, true)
            },
            onError = {
                deleteVideoPersonalResult.value = Pair(position, false)
            }
        )
    }


    /**
     * Unlike the delete results, the Pair's first value is the video id, not a list position, so
     * observers must find the row by id.
     */
    val modifyVideoTitleResult = MutableLiveData<Pair<Int, Boolean>>()
    /**
     * title is sent without any check, so an empty or repeated title goes to the server as given.
     */
    fun modifyVideoTitle(title: String, id: Int) {
        launchOnlyBean(
            request = {
                val map = HashMap<String, Any?>()
                map["moduleId"] = 4
                map["id"] = id
                map["title"] = title
                RetrofitAigcUtils.getService(CreativityService::class.java)
                    .modifyVideoTitle(
                        SpUser.getToken(),
                        CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
                    )
            },
            actionData = {
                it.throwIfRefused()
                modifyVideoTitleResult.value = Pair(id, true)
            },
            onError = {
                modifyVideoTitleResult.value = Pair(id, false)
            },
            showLoading = true
        )
    }
}
