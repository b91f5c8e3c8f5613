/*
 * Wraps each works-record call of PaintRecordService, plus the paint quota of PaintService, as a
 * suspend function that sends the token from SpUser as a header. Where a body is needed, a few
 * key/value pairs become JSON through Gson and then the map that CryptoOffsiteUtils.encryptMap
 * returns. The list calls take a page and size, and the single deletes take the bean's id. The
 * text and image-to-image clear-alls send only the token, while the MJ and DALL·E clear-alls take
 * a map built by the caller.
 */
package com.sw.textvideo.core.paint.record

import com.google.gson.Gson
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.cache.user.SpUser
import com.sw.textvideo.core.paint.PaintService
import com.sw.textvideo.core.paint.dalle3_paint.bean.DallePaintBean
import com.sw.textvideo.core.paint.mj_paint.bean.MjPaintBean
import com.sw.textvideo.core.paint.picture_paint.bean.PicturePaintBean
import com.sw.textvideo.core.paint.record.bean.AllPaintBean
import com.sw.textvideo.core.paint.word_paint.bean.WordPaintBean
import com.sw.textvideo.http.RetrofitUtils

/**
 * The works-record requests of PaintRecordViewModel, each with the stored token and an encrypted
 * body.
 */
object Repository {

    /**
     * A getter, so RetrofitUtils.getService is called again on every use instead of one instance
     * being held here.
     */
    private val service get() = RetrofitUtils.getService(PaintRecordService::class.java)

    /**
     * Turns the pairs into JSON in HashMap order, e.g. page 2 and pageSize 20 give a JSON object
     * with those two keys, then encrypts it; the encrypted map, not the plain one, becomes the
     * request body.
     */
    private fun body(vararg pairs: Pair<String, Any>): HashMap<String, Any> =
        CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(hashMapOf(*pairs)))

    suspend fun paintRecordRequest(pageNumber: Int, pageSize: Int) =
        service.getUserTencentAiDrawList(SpUser.getToken(), body("page" to pageNumber, "pageSize" to pageSize))

    suspend fun getUserTencentImgToImgListRequest(pageNumber: Int, pageSize: Int) =
        service.getUserTencentImgToImgList(SpUser.getToken(), body("page" to pageNumber, "pageSize" to pageSize))

    suspend fun deleteAIDrawRecordRequest(bean: WordPaintBean) =
        service.deleteAIDrawRecord(SpUser.getToken(), body("id" to bean.id))

    suspend fun deleteAIDrawRecordAllRequest() = service.deleteAIDrawRecordAll(SpUser.getToken())

    suspend fun deleteImgToImgRecordRequest(bean: PicturePaintBean) =
        service.deleteImgToImgRecord(SpUser.getToken(), body("id" to bean.id))

    suspend fun deleteImgToImgRecordAllRequest() = service.deleteImgToImgRecordAll(SpUser.getToken())

    suspend fun deleteMjDrawRecordRequest(bean: MjPaintBean) =
        service.deleteMjRecordById(SpUser.getToken(), body("id" to bean.id))

    suspend fun deleteDalleDrawRecordRequest(bean: DallePaintBean) =
        service.deleteChatDallRecordById(SpUser.getToken(), body("id" to bean.id))

    /**
     * Unlike the single deletes, the caller's map is encrypted whole as given, without going
     * through body().
     */
    suspend fun deleteMjDrawRecordAllRequest(map: HashMap<String, Any>) =
        service.deleteMjRecordByUserId(SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))

    suspend fun deleteDalleDrawRecordAllRequest(map: HashMap<String, Any>) =
        service.deleteChatDallRecordByUserId(SpUser.getToken(), CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map)))

    /** Deletes one entry of the "all" list through the delete of its paint type. */
    suspend fun deleteAllDrawRecordRequest(bean: AllPaintBean.Item?) = when (bean?.type) {
        // A null bean gives a null type and falls to else, and so does any type outside 1..4; the
        // result is then null and no request is sent. Inside a branch, bean is non-null because
        // its type matched.
        1 -> service.deleteAIDrawRecord(SpUser.getToken(), body("id" to bean.id))
        2 -> service.deleteImgToImgRecord(SpUser.getToken(), body("id" to bean.id))
        3 -> service.deleteMjRecordById(SpUser.getToken(), body("id" to bean.id))
        4 -> service.deleteChatDallRecordById(SpUser.getToken(), body("id" to bean.id))
        else -> null
    }

    /**
     * Goes to PaintService rather than PaintRecordService, fetched inline on each call.
     */
    suspend fun getPaintQuota() = RetrofitUtils.getService(PaintService::class.java).getPaintConfig(SpUser.getToken())
}
