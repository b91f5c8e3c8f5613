/*
 * Backs the paint-record screens with one LiveData per operation: paged lists of generated images
 * for several drawing kinds, single and bulk deletions, a quota request and the tab order. Most
 * operations pass a Repository call plus success, error and finally callbacks to the base-class
 * launchers, and the callbacks publish the outcome. The Mj, Dalle, combined-list and tab-order
 * fetches run their own coroutine instead. They decrypt the response data with CryptoOffsiteUtils
 * and parse it with Gson as a Result. Callers trigger an operation and then observe its LiveData,
 * and the operations share no state beyond the token and user read from SpUser.
 */
package com.sw.textvideo.core.paint.record

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanrotro.log.KLog
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.http.ResponseThrowable
import com.sw.basiclib.http.Result
import com.sw.textvideo.core.paint.PaintService
import com.sw.textvideo.core.paint.bean.PaintTypeOrderBean
import com.sw.textvideo.core.paint.dalle3_paint.bean.DallePaintBean
import com.sw.textvideo.core.paint.dalle3_paint.bean.DallePaintRecordBean
import com.sw.textvideo.core.paint.mj_paint.bean.MjPaintBean
import com.sw.textvideo.core.paint.mj_paint.bean.MjPaintRecordBean
import com.sw.textvideo.core.paint.picture_paint.bean.PicturePaintBean
import com.sw.textvideo.core.paint.picture_paint.bean.PicturePaintRecordBean
import com.sw.textvideo.core.paint.record.bean.AllPaintBean
import com.sw.textvideo.core.paint.record.bean.CharacterPaintRecordBean
import com.sw.textvideo.core.paint.word_paint.bean.WordPaintBean
import com.sw.textvideo.http.RetrofitUtils
import kotlinx.coroutines.launch
import java.lang.reflect.Type

/**
 * Each operation writes only its own LiveData, and every call overwrites that LiveData with the
 * outcome of that call.
 */
class PaintRecordViewModel : BaseViewModel() {

    /**
     * The error path posts null, so observers treat null as a failed page load.
     */
    val getPaintRecordList = MutableLiveData<ArrayList<WordPaintBean>?>()

    private suspend fun paintRecordRequest(pageNumber: Int, pageSize: Int) =
        Repository.paintRecordRequest(pageNumber = pageNumber, pageSize = pageSize)

    /**
     * Publishes only the list field of the parsed CharacterPaintRecordBean and drops the rest of
     * the response.
     */
    private fun getPaintRecordSuccess(t: CharacterPaintRecordBean) {
        //成功的方法
        getPaintRecordList.value = t.list
    }

    private fun getPaintRecordError(e: ResponseThrowable) {
        //失败的方法
        getPaintRecordList.value = null
    }

    private fun getPaintRecordFinally() {
        //无论失败还是成功，都会调用这个方法
    }

    fun getPaintRecord(page: Int, pageSize: Int) {
        launchOnlyResultBody({ paintRecordRequest(page, pageSize) }, { getPaintRecordSuccess(it) }, { getPaintRecordError(it) }, { getPaintRecordFinally() }, false)
    }

    /**
     * The Boolean says whether the delete worked. On success the pair carries the same bean the
     * caller passed, so the observer can remove it from its list. On failure it carries a new
     * empty WordPaintBean, so observers must check the flag before using the bean.
     */
    val deleteAIDrawRecordResult = MutableLiveData<Pair<Boolean, WordPaintBean>?>()

    private suspend fun deleteAIDrawRecordRequest(paintBean: WordPaintBean) = Repository.deleteAIDrawRecordRequest(paintBean)

    private fun deleteAIDrawRecordSuccess(paintBean: WordPaintBean) {
        //成功的方法
        deleteAIDrawRecordResult.value = Pair(true, paintBean)
    }

    private fun deleteAIDrawRecordError(e: ResponseThrowable) {
        //失败的方法
        ToastUtil.show(e.errMsg)
        // The server message has already been shown as a toast, so observers need not report the
        // failure again.
        deleteAIDrawRecordResult.value = Pair(false, WordPaintBean())
    }

    private fun deleteAIDrawRecordFinally() {
        //无论失败还是成功，都会调用这个方法
    }

    fun deleteAIDrawRecord(bean: WordPaintBean) {
        // Success reuses the bean captured from the argument, not anything read from the response.
        launchNoResultBody({ deleteAIDrawRecordRequest(bean) }, { deleteAIDrawRecordSuccess(bean) }, { deleteAIDrawRecordError(it) }, { deleteAIDrawRecordFinally() }, false)
    }

    /**
     * Holds true after a successful bulk delete and false after a failure; it stays null until the
     * first call finishes.
     */
    val deleteAIDrawRecordAllResult = MutableLiveData<Boolean?>()

    private suspend fun deleteAIDrawRecordAllRequest() = Repository.deleteAIDrawRecordAllRequest()

    private fun deleteAIDrawRecordAllSuccess() {
        //成功的方法
        deleteAIDrawRecordAllResult.value = true
    }

    private fun deleteAIDrawRecordAllError(e: ResponseThrowable) {
        //失败的方法
        ToastUtil.show(e.errMsg)
        deleteAIDrawRecordAllResult.value = false
    }

    private fun deleteAIDrawRecordAllFinally() {
        //无论失败还是成功，都会调用这个方法
    }

    fun deleteAIDrawRecordAll() {
        launchNoResultBody({ deleteAIDrawRecordAllRequest() }, { deleteAIDrawRecordAllSuccess() }, { deleteAIDrawRecordAllError(it) }, { deleteAIDrawRecordAllFinally() }, false)
    }

    /**
     * Follows the same contract as getPaintRecordList, but for PicturePaintBean records taken from
     * PicturePaintRecordBean.list.
     */
    val getUserTencentImgToImgListResult = MutableLiveData<ArrayList<PicturePaintBean>?>()

    private suspend fun userTencentImgToImgListRequest(pageNumber: Int, pageSize: Int) =
        Repository.getUserTencentImgToImgListRequest(pageNumber, pageSize)

    private fun userTencentImgToImgListSuccess(result: PicturePaintRecordBean) {
        //成功的方法
        getUserTencentImgToImgListResult.value = result.list
    }

    private fun userTencentImgToImgListError(e: ResponseThrowable) {
        //失败的方法
        getUserTencentImgToImgListResult.value = null
    }

    private fun userTencentImgToImgListFinally() {
        //无论失败还是成功，都会调用这个方法
    }

    fun getUserTencentImgToImgList(page: Int, pageSize: Int) {
        launchOnlyResultBody({ userTencentImgToImgListRequest(page, pageSize) }, { userTencentImgToImgListSuccess(it) }, {
            userTencentImgToImgListError(it)
        }, { userTencentImgToImgListFinally() }, false)
    }

    /**
     * Receives null on any failure, including a non-1 result code, a missing body, a missing list
     * or an exception.
     */
    val getMjImageListResult = MutableLiveData<ArrayList<MjPaintBean>?>()

    fun getMjImageList(page: Int, pageSize: Int) {
        // viewModelScope runs on the main dispatcher, which is why value can be assigned directly.
        // The coroutine is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            try {
                // The parameters are serialized by Gson, so page 2 with pageSize 20 gives JSON
                // such as {"page":2,"pageSize":20}, which is passed through encryptMap and sent
                // along with the token.
                val map = HashMap<String, Any>()
                map["page"] = page
                map["pageSize"] = pageSize
                // The service is looked up again on every call rather than kept in a field.
                val paintService = RetrofitUtils.getService(PaintService::class.java)
                // The data field of the response must be a String holding the encrypted payload;
                // any other type makes the cast throw, and the catch below turns that into a null
                // post.
                val dataResult = paintService.getMjImageListByUserId(
                    SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
                )
                // The anonymous TypeToken subclass keeps the generic argument at runtime, so Gson
                // can build MjPaintRecordBean inside Result. The value returned by fromJson is
                // then cast unchecked.
                val type: Type = object : TypeToken<Result<MjPaintRecordBean?>>() {}.type
                val result = Gson().fromJson<Any>(
                    CryptoOffsiteUtils.getInstance().decrypt(dataResult.data as String), type
                ) as Result<MjPaintRecordBean>
                // Decrypts the same data a second time just to log it, and only after parsing has
                // succeeded.
                KLog.e("okh--getMjImageListResult--${CryptoOffsiteUtils.getInstance().decrypt(dataResult.data as String)}")
                // Only resultCode 1 with both a body and a list counts as success. An empty but
                // non-null list is still posted as a list.
                if (result.resultCode == 1 && result.resultBody != null && result.resultBody.list != null) {
                    getMjImageListResult.value = result.resultBody.list

                } else {
                    getMjImageListResult.value = null
                }
            } catch (e: Exception) {
                // Exceptions from the call, the cast, decryption or parsing all end here. The
                // observer only sees null, and no toast is shown, unlike the delete operations.
                getMjImageListResult.value = null
            }
        }
    }

    val getDalleImageListResult = MutableLiveData<ArrayList<DallePaintBean>?>()

    /**
     * Repeats the getMjImageList flow with getDalleImageListByUserId and DallePaintRecordBean. A
     * change to the request or parsing scheme has to be made in each of these copies.
     */
    fun getDalleImageList(page: Int, pageSize: Int) {
        viewModelScope.launch {
            try {
                val map = HashMap<String, Any>()
                map["page"] = page
                map["pageSize"] = pageSize
                val paintService = RetrofitUtils.getService(PaintService::class.java)
                val dataResult = paintService.getDalleImageListByUserId(
                    SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
                )
                val type: Type = object : TypeToken<Result<DallePaintRecordBean?>>() {}.type
                val result = Gson().fromJson<Any>(
                    CryptoOffsiteUtils.getInstance().decrypt(dataResult.data as String), type
                ) as Result<DallePaintRecordBean>
                KLog.e("okh--getDalleImageListResult--${CryptoOffsiteUtils.getInstance().decrypt(dataResult.data as String)}")
                if (result.resultCode == 1 && result.resultBody != null && result.resultBody.list != null) {
                    getDalleImageListResult.value = result.resultBody.list

                } else {
                    getDalleImageListResult.value = null
                }
            } catch (e: Exception) {
                getDalleImageListResult.value = null
            }
        }
    }

    /**
     * Holds the pair (true, the passed bean) on success and (false, a new empty PicturePaintBean)
     * on failure.
     */
    val deleteImgToImgRecordResult = MutableLiveData<Pair<Boolean, PicturePaintBean>?>()

    private suspend fun deleteImgToImgRecordRequest(paintBean: PicturePaintBean) =
        Repository.deleteImgToImgRecordRequest(paintBean)

    private fun deleteImgToImgRecordSuccess(paintBean: PicturePaintBean) {
        //成功的方法
        deleteImgToImgRecordResult.value = Pair(true, paintBean)
    }

    private fun deleteImgToImgRecordError(e: ResponseThrowable) {
        //失败的方法
        ToastUtil.show(e.errMsg)
        deleteImgToImgRecordResult.value = Pair(false, PicturePaintBean())
    }

    private fun deleteImgToImgRecordFinally() {
        //无论失败还是成功，都会调用这个方法
    }

    fun deleteImgToImgRecord(bean: PicturePaintBean) {
        launchNoResultBody({ deleteImgToImgRecordRequest(bean) }, { deleteImgToImgRecordSuccess(bean) }, { deleteImgToImgRecordError(it) }, { deleteImgToImgRecordFinally() }, false)
    }

    /**
     * Sends no user id from this class, unlike the Mj and Dalle bulk deletes below.
     */
    val deleteImgToImgRecordAllResult = MutableLiveData<Boolean?>()

    private suspend fun deleteImgToImgRecordAllRequest() = Repository.deleteImgToImgRecordAllRequest()

    private fun deleteImgToImgRecordAllSuccess() {
        //成功的方法
        deleteImgToImgRecordAllResult.value = true
    }

    private fun deleteImgToImgRecordAllError(e: ResponseThrowable) {
        //失败的方法
        ToastUtil.show(e.errMsg)
        deleteImgToImgRecordAllResult.value = false
    }

    private fun deleteImgToImgRecordAllFinally() {
        //无论失败还是成功，都会调用这个方法
    }

    fun deleteImgToImgRecordAll() {
        launchNoResultBody({ deleteImgToImgRecordAllRequest() }, { deleteImgToImgRecordAllSuccess() }, { deleteImgToImgRecordAllError(it) }, { deleteImgToImgRecordAllFinally() }, false)
    }

    /**
     * Follows the same flag-plus-bean contract as the other single deletes; the bean is only
     * meaningful when the flag is true.
     */
    val deleteMjDrawRecordResult = MutableLiveData<Pair<Boolean, MjPaintBean>?>()

    private suspend fun deleteMjDrawRecordRequest(paintBean: MjPaintBean) = Repository.deleteMjDrawRecordRequest(paintBean)

    private fun deleteMjDrawRecordSuccess(paintBean: MjPaintBean) {
        //成功的方法
        deleteMjDrawRecordResult.value = Pair(true, paintBean)
    }

    private fun deleteMjDrawRecordError(e: ResponseThrowable) {
        //失败的方法
        ToastUtil.show(e.errMsg)
        deleteMjDrawRecordResult.value = Pair(false, MjPaintBean())
    }

    private fun deleteMjDrawRecordFinally() {
        //无论失败还是成功，都会调用这个方法
    }

    fun deleteMjDrawRecord(bean: MjPaintBean) {
        launchNoResultBody({ deleteMjDrawRecordRequest(bean) }, { deleteMjDrawRecordSuccess(bean) }, { deleteMjDrawRecordError(it) }, { deleteMjDrawRecordFinally() }, false)
    }

    /**
     * On failure it holds a new empty DallePaintBean, so the observer must check the flag first.
     */
    val deleteDalleDrawRecordResult = MutableLiveData<Pair<Boolean, DallePaintBean>?>()

    private suspend fun deleteDalleDrawRecordRequest(dallePaintBean: DallePaintBean) = Repository.deleteDalleDrawRecordRequest(dallePaintBean)

    private fun deleteDalleDrawRecordSuccess(paintBean: DallePaintBean) {
        //成功的方法
        deleteDalleDrawRecordResult.value = Pair(true, paintBean)
    }

    private fun deleteDalleDrawRecordError(e: ResponseThrowable) {
        //失败的方法
        ToastUtil.show(e.errMsg)
        deleteDalleDrawRecordResult.value = Pair(false, DallePaintBean())
    }

    private fun deleteDalleDrawRecordFinally() {
        //无论失败还是成功，都会调用这个方法
    }

    fun deleteDalleDrawRecord(bean: DallePaintBean) {
        launchNoResultBody({ deleteDalleDrawRecordRequest(bean) }, { deleteDalleDrawRecordSuccess(bean) }, { deleteDalleDrawRecordError(it) }, { deleteDalleDrawRecordFinally() }, false)
    }

    /**
     * Holds true or false for the Mj bulk delete and stays null until the first result.
     */
    val deleteMjDrawRecordAllResult = MutableLiveData<Boolean?>()

    private suspend fun deleteMjDrawRecordAllRequest(map: HashMap<String, Any>) = Repository.deleteMjDrawRecordAllRequest(map)

    private fun deleteMjDrawRecordAllSuccess() {
        //成功的方法
        deleteMjDrawRecordAllResult.value = true
    }

    private fun deleteMjDrawRecordAllError(e: ResponseThrowable) {
        //失败的方法
        ToastUtil.show(e.errMsg)
        deleteMjDrawRecordAllResult.value = false
    }

    private fun deleteMjDrawRecordAllFinally() {
        //无论失败还是成功，都会调用这个方法
    }

    fun deleteMjDrawRecordAll() {
        // The map is built before launching, so the userId is the one logged in at call time, even
        // if the user changes while the request runs.
        val map = HashMap<String, Any>()
        // Sends the id of the current SpUser user as the only parameter.
        map["userId"] = SpUser.getUserInfo().userId
        launchNoResultBody(
            { deleteMjDrawRecordAllRequest(map) }, { deleteMjDrawRecordAllSuccess() }, { deleteMjDrawRecordAllError(it) }, { deleteMjDrawRecordAllFinally() }, false
        )
    }

    val deleteDalleDrawRecordAllResult = MutableLiveData<Boolean?>()

    private suspend fun deleteDalleDrawRecordAllRequest(map: HashMap<String, Any>) = Repository.deleteDalleDrawRecordAllRequest(map)

    private fun deleteDalleDrawRecordAllSuccess() {
        //成功的方法
        deleteDalleDrawRecordAllResult.value = true
    }

    private fun deleteDalleDrawRecordAllError(e: ResponseThrowable) {
        //失败的方法
        ToastUtil.show(e.errMsg)
        deleteDalleDrawRecordAllResult.value = false
    }

    private fun deleteDalleDrawRecordAllFinally() {
        //无论失败还是成功，都会调用这个方法
    }

    /**
     * Mirrors deleteMjDrawRecordAll but posts to deleteDalleDrawRecordAllResult.
     */
    fun deleteDalleDrawRecordAll() {
        val map = HashMap<String, Any>()
        map["userId"] = SpUser.getUserInfo().userId
        launchNoResultBody({ deleteDalleDrawRecordAllRequest(map) }, { deleteDalleDrawRecordAllSuccess() }, { deleteDalleDrawRecordAllError(it) }, { deleteDalleDrawRecordAllFinally() }, false)
    }

    /**
     * Calls Repository.getPaintQuota; this ViewModel stores nothing from the response.
     */
    private suspend fun getPaintConfigRequest() = Repository.getPaintQuota()

    private fun getPaintConfigFinally() {
        //无论失败还是成功，都会调用这个方法

    }

    fun getPaintConfig() {
        // The success and error callbacks are both empty, so the result is discarded here and
        // failures stay silent. Any effect comes only from the Repository call.
        launchOnlyResultBody({ getPaintConfigRequest() }, { }, { }, { getPaintConfigFinally() }, false)
    }


    /**
     * Elements of the posted list may themselves be null, so consumers must handle null items.
     */
    val getAllPaintRecordList = MutableLiveData<ArrayList<AllPaintBean.Item?>?>()

    fun getAllPaintRecord(page: Int, pageSize: Int) {
        viewModelScope.launch {
            try {
                val map = HashMap<String, Any>()
                map["page"] = page
                map["pageSize"] = pageSize
                // Uses PaintRecordService rather than PaintService, with the same encrypted page
                // map as the per-kind lists.
                val paintService = RetrofitUtils.getService(PaintRecordService::class.java)
                val dataResult = paintService.getAllPaintDrawInfo(
                    SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
                )
                // The type token names a non-null AllPaintBean while the cast uses AllPaintBean?.
                // Generics are erased, so this makes no difference at runtime.
                val type: Type = object : TypeToken<Result<AllPaintBean>>() {}.type
                val result = Gson().fromJson<Any>(
                    CryptoOffsiteUtils.getInstance().decrypt(dataResult.data as String), type
                ) as Result<AllPaintBean?>
                KLog.e("okh--getAllImagesResultByUserId--${CryptoOffsiteUtils.getInstance().decrypt(dataResult.data as String)}")
                // Success requires resultCode 1, a body and non-null records; anything else posts
                // null.
                if (result.resultCode == 1 && result.resultBody != null && result.resultBody.records != null) {
                    getAllPaintRecordList.value = result.resultBody.records

                } else {
                    getAllPaintRecordList.value = null
                }
            } catch (e: Exception) {
                getAllPaintRecordList.value = null
            }
        }
    }

    /**
     * The item type is nullable, but on failure the pair holds a new AllPaintBean.Item rather than
     * null.
     */
    val deleteAllRecordResult = MutableLiveData<Pair<Boolean, AllPaintBean.Item?>?>()

    /**
     * Passes the item, which may be null, straight to the Repository.
     */
    private suspend fun deleteAllDrawRecordRequest(paintBean: AllPaintBean.Item?) = Repository.deleteAllDrawRecordRequest(paintBean)

    private fun deleteAllDrawRecordSuccess(paintBean: AllPaintBean.Item?) {
        //成功的方法
        deleteAllRecordResult.value = Pair(true, paintBean)
    }

    private fun deleteAllDrawRecordError(e: ResponseThrowable) {
        //失败的方法
        ToastUtil.show(e.errMsg)
        deleteAllRecordResult.value = Pair(false, AllPaintBean.Item())
    }

    private fun deleteAllDrawRecordFinally() {
        //无论失败还是成功，都会调用这个方法
    }

    /**
     * Takes a non-null item, although the request and success helpers both accept null.
     */
    fun deleteAllDrawRecord(bean: AllPaintBean.Item) {
        launchNoResultBody({ deleteAllDrawRecordRequest(bean) }, { deleteAllDrawRecordSuccess(bean) }, { deleteAllDrawRecordError(it) }, { deleteAllDrawRecordFinally() }, false)
    }

    /**
     * Receives the decoded tab order, or null when the request, decryption or parsing fails.
     */
    val getPaintTabOrderResult = MutableLiveData<PaintTypeOrderBean?>()

    fun getPaintTabOrder() {
        viewModelScope.launch {
            try {
                val service = RetrofitUtils.getService(PaintService::class.java)
                // Only the token is sent; no encrypted parameter map is built for this request.
                val dataResult = service.getPaintTabOrder(token = SpUser.getToken())
                // The type token allows the whole Result to be null, and Gson returns null for
                // empty input.
                val type: Type = object : TypeToken<Result<PaintTypeOrderBean?>?>() {}.type
                val result = Gson().fromJson<Any>(
                    CryptoOffsiteUtils.getInstance().decrypt(dataResult.data as String), type
                ) as Result<PaintTypeOrderBean?>?
                KLog.e("hhh--${CryptoOffsiteUtils.getInstance().decrypt(dataResult.data as String)}")
                // The !! throws on a null Result, and the catch turns that into a null post.
                // Success needs resultCode 1 and a non-null body.
                if (result!!.resultCode == 1 && result.resultBody != null) {
                    getPaintTabOrderResult.value = result.resultBody

                } else {
                    getPaintTabOrderResult.value = null
                }
            } catch (e: Exception) {
                // Network, decryption, parsing and null-result failures all end up as the same
                // null value.
                getPaintTabOrderResult.value = null
            }
        }
    }
}
