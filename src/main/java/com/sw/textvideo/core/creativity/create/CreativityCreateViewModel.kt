/*
 * Wraps the creativity-video server calls for a screen: each public method starts one request
 * through the base class launch helpers and posts its outcome to a matching MutableLiveData that
 * the UI observes. Most calls receive an encrypted string in data, and their success block does
 * four things: it rejects a null payload, decrypts it with CryptoOffsiteUtils, parses it with Gson
 * into a BodyResult of the expected type, and treats any resultCode other than 1 as an error
 * before posting resultBody, or true for create-style calls. Most error blocks toast the message
 * unless it equals the cancellation text, then post null or false. A few methods also write
 * points, counts and limits into SpUser before posting. No call order is enforced here, and the
 * calls share no state beyond those fields.
 */
package com.sw.textvideo.core.creativity.create

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanrotro.log.KLog
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.http.ResponseThrowable
import com.sw.textvideo.bean.ChatPraiseRecordBean
import com.sw.textvideo.core.creativity.bean.CategoryDesTextBean
import com.sw.textvideo.core.creativity.bean.CategoryReduceScoreBean
import com.sw.textvideo.core.creativity.bean.CreativityBaseSettingBean
import com.sw.textvideo.core.creativity.bean.CreativityCreateSendBean
import com.sw.textvideo.core.creativity.bean.FileUpLoadBean
import com.sw.textvideo.core.creativity.bean.FileUpLoadTokenBean
import com.sw.textvideo.core.creativity.create.tag.CreativityFeatureTagIdBean
import com.sw.textvideo.core.creativity.create.tag.CreativityListFeatureTagBean
import com.sw.textvideo.core.creativity.index.CreativityIndexListDescBean
import com.sw.textvideo.core.creativity.play.CreativityPlayBean
import com.sw.textvideo.core.main.mine.bean.UserPointBean
import com.sw.textvideo.core.paint.picture_paint.bean.PaintUpLoadBean
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Query results hold the parsed body, or null after a failure. Boolean results hold true on
 * success and false on failure, with two exceptions: addUserTemplateResult gets null on failure,
 * and getLimitCountResult is only ever set to true. Each new call overwrites the previous value,
 * so observers see only the latest outcome per field.
 */
class CreativityCreateViewModel : BaseViewModel() {

    //点赞后增加尝试次数
    val addTryCountByPraiseResult = MutableLiveData<Boolean>()

    //获取短文校对接口
    val checkWordResult = MutableLiveData<Pair<Boolean, String>>()

    //获取小视频中个页面基础配置信息
    val getMiniVideoBaseConfigResult = MutableLiveData<CreativityBaseSettingBean>()

    //创意视频上传图片的接口
    val verifyImgResult = MutableLiveData<PaintUpLoadBean>()

    //创意视频上传视频的接口
    val verifyVideoResult = MutableLiveData<FileUpLoadBean>()

    //创意视频上传图片的接口新的
    val verifyImgNewResult = MutableLiveData<FileUpLoadBean>()

    //创意视频根据首帧图生成视频的接口
    val generalVideoByFirstImgResult = MutableLiveData<Boolean>()

    //创意视频根据文本生成视频的接口
    val generalVideoByTextResult = MutableLiveData<Boolean>()

    //创意视频根据文本生成视频的接口-pro
    val generalVideoByTextShortResult = MutableLiveData<Boolean>()


    //创意视频根据首尾帧生成视频的接口
    val generalVideoByFirstLastImgResult = MutableLiveData<Boolean>()

    //创意视频根据多张图片生成视频的接口
    val generalVideoByMultipleImgResult = MutableLiveData<Boolean>()

    //根据模块id获取标签配置
    val listFeatureTagByModuleIdResult = MutableLiveData<CreativityListFeatureTagBean>()

    //根据模板id换取类型id
    val getModuleIdByTemplateIdResult = MutableLiveData<CreativityFeatureTagIdBean>()

    //根据功能类型获取模板列表数据
    val listTemplateByFeatureTypeResult = MutableLiveData<CreativityIndexListDescBean>()

    //照片复刻对应的列表数据生成视频
    val generalVideoByCopyMovementResult = MutableLiveData<Boolean>()

    //根据标签id获取模板列表
    val listTemplateByTagIdResult = MutableLiveData<CreativityIndexListDescBean>()

    //根据功能模块id获取模版配置
    val listTemplateByFeatureModuleIdResult = MutableLiveData<CreativityIndexListDescBean>()

    //创意视频生成视频的接口
    val generalVideoSpecialResult = MutableLiveData<Boolean>()

    //获取全部功能模块数据
    val listAllFeatureModuleResult = MutableLiveData<CreativityPlayBean>()

    //获取用户的剩余点数
    val getUserPointResult = MutableLiveData<UserPointBean>()

    //获取用户的所有视频数
    val countUserVideoResult = MutableLiveData<Boolean>()

    //获取随机TIP
    val getRandomTipResult = MutableLiveData<CategoryDesTextBean>()

    //下单-获取创建视频预计消耗点数
    val getCreateVideoPointResult = MutableLiveData<CategoryReduceScoreBean>()

    //获取上传视频的token
    val getTokenUploadVideoResult = MutableLiveData<FileUpLoadTokenBean>()

    //提交用户选定的克隆模板
    val addUserTemplateResult = MutableLiveData<Boolean>()

    //获取用户自己的克隆模板
    val listAvailableUserTemplateResult = MutableLiveData<CreativityIndexListDescBean>()

    //获取限制次数
    val getLimitCountResult = MutableLiveData<Boolean>()

    //是否有评价记录
    val hasChatPraiseRecordResult = MutableLiveData<ChatPraiseRecordBean>()

    //上传评价
    val chatCheckStoreResult = MutableLiveData<Boolean>()

    //获取小视频中个页面基础配置信息
    fun getMiniVideoBaseConfig(featureModuleType: Int) {
        // The first block runs the suspend request and the second handles its wrapper. The
        // trailing false is passed to launchOnlyBean unchanged; query methods pass false, while
        // the upload, create and point-estimate calls mostly pass true.
        launchOnlyBean({ getMiniVideoBaseConfigRequest(featureModuleType) }, {
            // A missing payload is raised as a ResponseThrowable with code -1, so it leaves the
            // block before anything is posted, just like a server-side error below.
            if (it.data == null) throw ResponseThrowable(-1, "获取失败")
            // The whole decrypted body is logged at error level, and decrypt runs again for
            // parsing. Each response is therefore decrypted twice.
            KLog.e(
                "okhttp:::getMiniVideoBaseConfig::::" + CryptoOffsiteUtils.getInstance().decrypt(it.data)
            )
            // The anonymous TypeToken subclass keeps the generic argument at runtime. Without it,
            // Gson would build resultBody as a generic map instead of a CreativityBaseSettingBean.
            val confBean = Gson().fromJson<BodyResult<CreativityBaseSettingBean>>(
                CryptoOffsiteUtils.getInstance().decrypt(it.data),
                object : TypeToken<BodyResult<CreativityBaseSettingBean>>() {}.type
            )

            // Only resultCode 1 counts as success; a reply with resultCode 0 becomes a
            // ResponseThrowable carrying that code and the server's resultMsg.
            if (confBean.resultCode != 1) throw ResponseThrowable(
                confBean.resultCode,
                confBean.resultMsg
            )
            // With code 1, resultBody is posted as it is, so observers can still receive null on a
            // successful reply that has no body.
            getMiniVideoBaseConfigResult.value = confBean.resultBody
        }, onError = {
            if (it.errMsg != "Job was cancelled")
                ToastUtil.show(it.errMsg)
            getMiniVideoBaseConfigResult.value = null
        }, onComplete = {}, false)
    }

    //创意视频上传图片的接口
    fun verifyImg(uri: Uri) {
        // launchOnlyResultBody hands over an already unwrapped PaintUpLoadBean, so no decryption
        // or resultCode check happens in this class. The error block ignores the throwable and
        // only posts null, with no toast from here.
        launchOnlyResultBody({ verifyImgSuspend(uri) }, {
            verifyImgResult.value = it
        }, { _: ResponseThrowable ->
            verifyImgResult.value = null
        }, onComplete = {}, false)
    }

    //创意视频上传视频的接口
    fun verifyVideo(context: Context, moduleId: String, uri: Uri, filePath: String) {
        // verifyVideoSuspend receives filePath, context and uri in that order; the trailing flag
        // is true here, unlike in verifyImg.
        launchOnlyResultBody({
            verifyVideoSuspend(filePath, context, uri)
        }, {
            verifyVideoResult.value = it
        }, { _: ResponseThrowable ->
            verifyVideoResult.value = null
        }, onComplete = {}, true)
    }

    fun verifyImgNew(uri: Uri) {
        // Same flow as verifyImg, but the suspend call yields a FileUpLoadBean and the trailing
        // flag is true; failure posts null to verifyImgNewResult.
        launchOnlyResultBody({
            verifyImgNewSuspend(uri)
        }, {
            verifyImgNewResult.value = it
        }, { _: ResponseThrowable ->
            verifyImgNewResult.value = null
        }, onComplete = {}, true)
    }

    //获取Uri的MIME类型
    fun getMimeType(context: Context, uri: Uri): String? {
        // The MIME lookup is picked by URI scheme. uri.scheme is nullable, and Kotlin's
        // String?.equals returns false for a null receiver, so a URI without a scheme falls to the
        // else branch and yields null.
        return when {
            // For content URIs the answer comes from the ContentResolver, which can itself return
            // null when the provider reports no type.
            uri.scheme.equals(ContentResolver.SCHEME_CONTENT) -> context.contentResolver.getType(uri)
            uri.scheme.equals(ContentResolver.SCHEME_FILE) -> MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(
                    MimeTypeMap.getFileExtensionFromUrl(uri.toString()).lowercase(Locale.getDefault())
                )

            else -> null
        }
    }

    //创意视频根据首帧图生成视频的接口
    fun generalVideoByFirstImg(bean: CreativityCreateSendBean) {
        // Create-style call: the payload is parsed as BodyResult<Any?> only to read resultCode,
        // and the body is discarded. Success posts true and failure posts false, so observers
        // learn acceptance but receive no data.
        launchOnlyBean({ generalVideoByFirstImgRequest(bean) }, {
            if (it.data == null) throw ResponseThrowable(-1, "获取失败")
            KLog.e(
                "okhttp:::getListCategoryModule::::" + CryptoOffsiteUtils.getInstance().decrypt(it.data)
            )
            val confBean = Gson().fromJson<BodyResult<Any?>>(
                CryptoOffsiteUtils.getInstance().decrypt(it.data),
                object : TypeToken<BodyResult<Any?>>() {}.type
            )
            if (confBean.resultCode != 1) throw ResponseThrowable(
                confBean.resultCode,
                confBean.resultMsg
            )
            // true means only that the server answered with code 1; nothing from resultBody
            // reaches the observer.
            generalVideoByFirstImgResult.value = true
        }, onError = {
            if (it.errMsg != "Job was cancelled")
                ToastUtil.show(it.errMsg)
            generalVideoByFirstImgResult.value = false
        }, onComplete = {}, true)
    }

    //创意视频根据文本生成视频的接口
    fun generalVideoByText(bean: CreativityCreateSendBean) {
        // Same flow as generalVideoByFirstImg, but the request goes through
        // generalVideoByTextRequest and the outcome lands in generalVideoByTextResult.
        launchOnlyBean({ generalVideoByTextRequest(bean) }, {
            if (it.data == null) throw ResponseThrowable(-1, "获取失败")
            KLog.e(
                "okhttp:::generalVideoByText::::" + CryptoOffsiteUtils.getInstance().decrypt(it.data)
            )
            val confBean = Gson().fromJson<BodyResult<Any?>>(
                CryptoOffsiteUtils.getInstance().decrypt(it.data),
                object : TypeToken<BodyResult<Any?>>() {}.type
            )
            if (confBean.resultCode != 1) throw ResponseThrowable(
                confBean.resultCode,
                confBean.resultMsg
            )
            generalVideoByTextResult.value = true
        }, onError = {
            if (it.errMsg != "Job was cancelled")
                ToastUtil.show(it.errMsg)
            generalVideoByTextResult.value = false
        }, onComplete = {}, true)
    }


    //创意视频根据文本生成视频的接口-PRO
    fun generalVideoByTextShort(bean: CreativityCreateSendBean) {
        // Same flow as generalVideoByText, through generalVideoByTextShortRequest, with its own
        // Boolean LiveData; the trailing flag is also true.
        launchOnlyBean({ generalVideoByTextShortRequest(bean) }, {
            if (it.data == null) throw ResponseThrowable(-1, "获取失败")
            KLog.e(
                "okhttp:::generalVideoByTextShortt::::" + CryptoOffsiteUtils.getInstance().decrypt(it.data)
            )
            val confBean = Gson().fromJson<BodyResult<Any?>>(
                CryptoOffsiteUtils.getInstance().decrypt(it.data),
                object : TypeToken<BodyResult<Any?>>() {}.type
            )
            if (confBean.resultCode != 1) throw ResponseThrowable(
                confBean.resultCode,
                confBean.resultMsg
            )
            generalVideoByTextShortResult.value = true
        }, onError = {
            if (it.errMsg != "Job was cancelled")
                ToastUtil.show(it.errMsg)
            generalVideoByTextShortResult.value = false
        }, onComplete = {}, true)
    }

    //创意视频根据首尾帧生成视频的接口
    fun generalVideoByFirstLastImg(bean: CreativityCreateSendBean) {
        // Same create flow for the first-and-last-frame request. Its log line carries the
        // generalVideoByText tag, as do the multiple-image and special calls below.
        launchOnlyBean({ generalVideoByFirstLastImgRequest(bean) }, {
            if (it.data == null) throw ResponseThrowable(-1, "获取失败")
            KLog.e(
                "okhttp:::generalVideoByText::::" + CryptoOffsiteUtils.getInstance().decrypt(it.data)
            )
            val confBean = Gson().fromJson<BodyResult<Any?>>(
                CryptoOffsiteUtils.getInstance().decrypt(it.data),
                object : TypeToken<BodyResult<Any?>>() {}.type
            )
            if (confBean.resultCode != 1) throw ResponseThrowable(
                confBean.resultCode,
                confBean.resultMsg
            )
            generalVideoByFirstLastImgResult.value = true
        }, onError = {
            if (it.errMsg != "Job was cancelled")
                ToastUtil.show(it.errMsg)
            generalVideoByFirstLastImgResult.value = false
        }, onComplete = {}, true)
    }

    //创意视频根据多张图片生成视频的接口
    fun generalVideoByMultipleImg(bean: CreativityCreateSendBean) {
        // Same create flow for the multiple-image request. It posts true only on resultCode 1, and
        // false on any error, including a cancelled job, which is posted without a toast.
        launchOnlyBean({ generalVideoByMultipleImgRequest(bean) }, {
            if (it.data == null) throw ResponseThrowable(-1, "获取失败")
            KLog.e(
                "okhttp:::generalVideoByText::::" + CryptoOffsiteUtils.getInstance().decrypt(it.data)
            )
            val confBean = Gson().fromJson<BodyResult<Any?>>(
                CryptoOffsiteUtils.getInstance().decrypt(it.data),
                object : TypeToken<BodyResult<Any?>>() {}.type
            )
            if (confBean.resultCode != 1) throw ResponseThrowable(
                confBean.resultCode,
                confBean.resultMsg
            )
            generalVideoByMultipleImgResult.value = true
        }, onError = {
            if (it.errMsg != "Job was cancelled")
                ToastUtil.show(it.errMsg)
            generalVideoByMultipleImgResult.value = false
        }, onComplete = {}, true)
    }


    //根据模块id获取标签配置
    fun listFeatureTagByModuleId(featureModuleType: Int) {
        // Query for the tag configuration of one feature module type. It posts the parsed
        // CreativityListFeatureTagBean, or null after any failure; the trailing flag is false.
        launchOnlyBean({ listFeatureTagByModuleIdRequest(featureModuleType) }, {
            if (it.data == null) throw ResponseThrowable(-1, "获取失败")
            KLog.e(
                "okhttp:::listFeatureTagByModuleId::::" + CryptoOffsiteUtils.getInstance().decrypt(it.data)
            )
            val confBean = Gson().fromJson<BodyResult<CreativityListFeatureTagBean>>(
                CryptoOffsiteUtils.getInstance().decrypt(it.data),
                object : TypeToken<BodyResult<CreativityListFeatureTagBean>>() {}.type
            )
            if (confBean.resultCode != 1) throw ResponseThrowable(
                confBean.resultCode,
                confBean.resultMsg
            )

            listFeatureTagByModuleIdResult.value = confBean.resultBody

        }, onError = {
            if (it.errMsg != "Job was cancelled")
                ToastUtil.show(it.errMsg)
            listFeatureTagByModuleIdResult.value = null
        }, onComplete = {}, false)
    }

    //根据模板id换取类型id
    fun getModuleIdByTemplateId(id: Int) {
        // Maps a template id to the ids carried by CreativityFeatureTagIdBean. As with the other
        // queries, null is posted on failure, so observers must tell null apart from a loaded
        // value.
        launchOnlyBean({ getModuleIdByTemplateIdRequest(id) }, {
            if (it.data == null) throw ResponseThrowable(-1, "获取失败")
            KLog.e(
                "okhttp:::getModuleIdByTemplateId::::" + CryptoOffsiteUtils.getInstance().decrypt(it.data)
            )
            val confBean = Gson().fromJson<BodyResult<CreativityFeatureTagIdBean>>(
                CryptoOffsiteUtils.getInstance().decrypt(it.data),
                object : TypeToken<BodyResult<CreativityFeatureTagIdBean>>() {}.type
            )
            if (confBean.resultCode != 1) throw ResponseThrowable(
                confBean.resultCode,
                confBean.resultMsg
            )

            getModuleIdByTemplateIdResult.value = confBean.resultBody

        }, onError = {
            if (it.errMsg != "Job was cancelled")
                ToastUtil.show(it.errMsg)
            getModuleIdByTemplateIdResult.value = null
        }, onComplete = {}, false)
    }

    //根据功能类型获取模板列表数据
    fun listTemplateByFeatureType(context: Context, id: Int) {
        // context is passed after id to the request, matching that function's parameter order. The
        // result is the shared template list bean used by the other list queries.
        launchOnlyBean({
            listTemplateByFeatureTypeRequest(id, context)
        }, {
            if (it.data == null) throw ResponseThrowable(-1, "获取失败")
            KLog.e(
                "okhttp:::listTemplateByFeatureType::::" + CryptoOffsiteUtils.getInstance().decrypt(it.data)
            )
            val confBean = Gson().fromJson<BodyResult<CreativityIndexListDescBean>>(
                CryptoOffsiteUtils.getInstance().decrypt(it.data),
                object : TypeToken<BodyResult<CreativityIndexListDescBean>>() {}.type
            )
            if (confBean.resultCode != 1) throw ResponseThrowable(
                confBean.resultCode,
                confBean.resultMsg
            )

            listTemplateByFeatureTypeResult.value = confBean.resultBody

        }, onError = {
            if (it.errMsg != "Job was cancelled")
                ToastUtil.show(it.errMsg)
            listTemplateByFeatureTypeResult.value = null
        }, onComplete = {}, false)
    }

    //照片复刻对应的列表数据生成视频
    fun generalVideoByCopyMovement(bean: CreativityCreateSendBean) {
        // Create-style call for the copy-movement list: the server code is checked and the body
        // discarded, and the outcome is posted as true or false.
        launchOnlyBean({ generalVideoByCopyMovementRequest(bean) }, {
            if (it.data == null) throw ResponseThrowable(-1, "获取失败")
            KLog.e(
                "okhttp:::generalVideoByCopyMovement::::" + CryptoOffsiteUtils.getInstance().decrypt(it.data)
            )
            val confBean = Gson().fromJson<BodyResult<Any?>>(
                CryptoOffsiteUtils.getInstance().decrypt(it.data),
                object : TypeToken<BodyResult<Any?>>() {}.type
            )
            if (confBean.resultCode != 1) throw ResponseThrowable(
                confBean.resultCode,
                confBean.resultMsg
            )
            generalVideoByCopyMovementResult.value = true
        }, onError = {
            if (it.errMsg != "Job was cancelled")
                ToastUtil.show(it.errMsg)
            generalVideoByCopyMovementResult.value = false
        }, onComplete = {}, true)
    }


    //根据标签id获取模板列表
    fun listTemplateByTagId(tagId: Int, page: Int, pageSize: Int) {
        // page and pageSize are forwarded unchanged, and each reply replaces the LiveData value
        // instead of appending to it. Merging successive pages is left to the observer.
        launchOnlyBean({ listTemplateByTagIdRequest(tagId, page, pageSize) }, {
            if (it.data == null) throw ResponseThrowable(-1, "获取失败")
            KLog.e(
                "okhttp:::listTemplateByTagId::::" + CryptoOffsiteUtils.getInstance().decrypt(it.data)
            )
            val confBean = Gson().fromJson<BodyResult<CreativityIndexListDescBean>>(
                CryptoOffsiteUtils.getInstance().decrypt(it.data),
                object : TypeToken<BodyResult<CreativityIndexListDescBean>>() {}.type
            )
            if (confBean.resultCode != 1) throw ResponseThrowable(
                confBean.resultCode,
                confBean.resultMsg
            )

            listTemplateByTagIdResult.value = confBean.resultBody

        }, onError = {
            if (it.errMsg != "Job was cancelled")
                ToastUtil.show(it.errMsg)
            listTemplateByTagIdResult.value = null
        }, onComplete = {}, false)
    }

    //根据功能模块id获取模版配置
    fun listTemplateByFeatureModuleId(tagId: Int) {
        // The parameter named tagId is forwarded as the only argument of
        // listTemplateByFeatureModuleIdRequest. The reply fills
        // listTemplateByFeatureModuleIdResult, or null on failure.
        launchOnlyBean({ listTemplateByFeatureModuleIdRequest(tagId) }, {
            if (it.data == null) throw ResponseThrowable(-1, "获取失败")
            KLog.e(
                "okhttp:::listTemplateByFeatureModuleId::::" + CryptoOffsiteUtils.getInstance().decrypt(it.data)
            )
            val confBean = Gson().fromJson<BodyResult<CreativityIndexListDescBean>>(
                CryptoOffsiteUtils.getInstance().decrypt(it.data),
                object : TypeToken<BodyResult<CreativityIndexListDescBean>>() {}.type
            )
            if (confBean.resultCode != 1) throw ResponseThrowable(
                confBean.resultCode,
                confBean.resultMsg
            )

            listTemplateByFeatureModuleIdResult.value = confBean.resultBody

        }, onError = {
            if (it.errMsg != "Job was cancelled")
                ToastUtil.show(it.errMsg)
            listTemplateByFeatureModuleIdResult.value = null
        }, onComplete = {}, false)
    }

    //创意视频生成视频的接口
    fun generalVideoSpecial(bean: CreativityCreateSendBean) {
        // Create-style call with the same bean type as the other generation requests. True or
        // false is posted to generalVideoSpecialResult.
        launchOnlyBean({ generalVideoSpecialRequest(bean) }, {
            if (it.data == null) throw ResponseThrowable(-1, "获取失败")
            KLog.e(
                "okhttp:::generalVideoByText::::" + CryptoOffsiteUtils.getInstance().decrypt(it.data)
            )
            val confBean = Gson().fromJson<BodyResult<Any?>>(
                CryptoOffsiteUtils.getInstance().decrypt(it.data),
                object : TypeToken<BodyResult<Any?>>() {}.type
            )
            if (confBean.resultCode != 1) throw ResponseThrowable(
                confBean.resultCode,
                confBean.resultMsg
            )
            generalVideoSpecialResult.value = true
        }, onError = {
            if (it.errMsg != "Job was cancelled")
                ToastUtil.show(it.errMsg)
            generalVideoSpecialResult.value = false
        }, onComplete = {}, true)
    }


    //获取全部功能模块数据
    fun listAllFeatureModule(context: Context) {
        // Loads every feature module into one CreativityPlayBean. context is only passed through
        // to the request function.
        launchOnlyBean({ listAllFeatureModuleRequest(context) }, {
            if (it.data == null) throw ResponseThrowable(-1, "获取失败")
            KLog.e(
                "okhttp:::listAllFeatureModule::::" + CryptoOffsiteUtils.getInstance().decrypt(it.data)
            )
            val confBean = Gson().fromJson<BodyResult<CreativityPlayBean>>(
                CryptoOffsiteUtils.getInstance().decrypt(it.data),
                object : TypeToken<BodyResult<CreativityPlayBean>>() {}.type
            )
            if (confBean.resultCode != 1) throw ResponseThrowable(
                confBean.resultCode,
                confBean.resultMsg
            )

            listAllFeatureModuleResult.value = confBean.resultBody

        }, onError = {
            if (it.errMsg != "Job was cancelled")
                ToastUtil.show(it.errMsg)
            listAllFeatureModuleResult.value = null
        }, onComplete = {}, false)
    }

    //获取用户的剩余点数
    fun getUserPoint() {
        // Besides posting the bean, this call caches the remaining points and image count in
        // SpUser, so other screens can read them without a new request.
        launchOnlyBean({ getUserPointRequest() }, {
            if (it.data == null) throw ResponseThrowable(-1, "获取失败")
            KLog.e(
                "devuser:okhttp:::getUserPoint::::" + CryptoOffsiteUtils.getInstance().decrypt(it.data)
            )
            val confBean = Gson().fromJson<BodyResult<UserPointBean>>(
                CryptoOffsiteUtils.getInstance().decrypt(it.data),
                object : TypeToken<BodyResult<UserPointBean>>() {}.type
            )
            // After this check, resultBody is asserted non-null with !! for both SpUser writes, so
            // a code-1 reply with no body throws before anything is stored or posted.
            if (confBean.resultCode != 1) throw ResponseThrowable(
                confBean.resultCode,
                confBean.resultMsg
            )
            //存储用户剩余的点数
            SpUser.setUserPoint(confBean.resultBody!!.userPoint)
            //存储用户剩余的图片数
            SpUser.setUserImgCount(confBean.resultBody!!.imgCount)
            // The bean is posted only after both SpUser writes, so an observer that reads SpUser
            // inside its callback already sees the new values.
            getUserPointResult.value = confBean.resultBody

        }, onError = {
            if (it.errMsg != "Job was cancelled")
                ToastUtil.show(it.errMsg)
            getUserPointResult.value = null
        }, onComplete = {}, false)
    }

    //获取用户的视频总数
    fun countUserVideo() {
        // The reply is parsed with the UserPointBean type, and its data field is stored through
        // SpUser.setUserVideoCount. The LiveData carries only true or false, so the count itself
        // has to be read from SpUser. The log line reuses the getUserPoint label.
        launchOnlyBean({ countUserVideoRequest() }, {
            if (it.data == null) throw ResponseThrowable(-1, "获取失败")
            KLog.e(
                "launchOnlyBean:okhttp:::getUserPoint::::" + CryptoOffsiteUtils.getInstance().decrypt(it.data)
            )
            val confBean = Gson().fromJson<BodyResult<UserPointBean>>(
                CryptoOffsiteUtils.getInstance().decrypt(it.data),
                object : TypeToken<BodyResult<UserPointBean>>() {}.type
            )
            if (confBean.resultCode != 1) throw ResponseThrowable(
                confBean.resultCode,
                confBean.resultMsg
            )
            //存储用户视频总数
            SpUser.setUserVideoCount(confBean.resultBody!!.data)
            // true is posted after the count is stored, so observers can read the fresh value from
            // SpUser right away.
            countUserVideoResult.value = true
        }, onError = {
            if (it.errMsg != "Job was cancelled")
                ToastUtil.show(it.errMsg)
            countUserVideoResult.value = false
        }, onComplete = {}, false)
    }


    //获取随机TIP
    fun getRandomTip() {
        // Fetches one CategoryDesTextBean per call. Failure posts null, and apart from the
        // cancellation case the error is also toasted.
        launchOnlyBean({ getRandomTipRequest() }, {
            if (it.data == null) throw ResponseThrowable(-1, "获取失败")
            KLog.e(
                "okh--getRandomTip--:::" + CryptoOffsiteUtils.getInstance().decrypt(it.data)
            )
            val confBean = Gson().fromJson<BodyResult<CategoryDesTextBean>>(
                CryptoOffsiteUtils.getInstance().decrypt(it.data),
                object : TypeToken<BodyResult<CategoryDesTextBean>>() {}.type
            )
            if (confBean.resultCode != 1) throw ResponseThrowable(
                confBean.resultCode,
                confBean.resultMsg
            )
            getRandomTipResult.value = confBean.resultBody
        }, onError = {
            if (it.errMsg != "Job was cancelled")
                ToastUtil.show(it.errMsg)
            getRandomTipResult.value = null
        }, onComplete = {}, false)
    }

    //下单-获取创建视频预计消耗点数
    fun getCreateVideoPoint(bean: CreativityCreateSendBean) {
        // Point estimate for an order, built from the same CreativityCreateSendBean as the
        // generation calls; it passes true as the trailing flag, unlike the other queries.
        launchOnlyBean({ getCreateVideoPointRequest(bean) }, {
            if (it.data == null) throw ResponseThrowable(-1, "获取失败")
            KLog.e(
                "okhttp:::getCreateVideoPoint::::" + CryptoOffsiteUtils.getInstance().decrypt(it.data)
            )
            val confBean = Gson().fromJson<BodyResult<CategoryReduceScoreBean>>(
                CryptoOffsiteUtils.getInstance().decrypt(it.data),
                object : TypeToken<BodyResult<CategoryReduceScoreBean>>() {}.type
            )
            if (confBean.resultCode != 1) throw ResponseThrowable(
                confBean.resultCode,
                confBean.resultMsg
            )
            getCreateVideoPointResult.value = confBean.resultBody
        }, onError = {
            if (it.errMsg != "Job was cancelled")
                ToastUtil.show(it.errMsg)
            getCreateVideoPointResult.value = null
        }, onComplete = {}, true)
    }

    //获取上传视频的token
    fun getTokenUploadVideo() {
        // On success the parsed FileUpLoadTokenBean is posted, and on failure null, so an upload
        // flow that waits on this field must treat null as not obtained.
        launchOnlyBean({ getTokenUploadVideoRequest() }, {
            if (it.data == null) throw ResponseThrowable(-1, "获取失败")
            // 响应中含上传凭证，不写入日志
            KLog.e("okhttp:::getTokenUploadVideo::::")
            val confBean = Gson().fromJson<BodyResult<FileUpLoadTokenBean>>(
                CryptoOffsiteUtils.getInstance().decrypt(it.data),
                object : TypeToken<BodyResult<FileUpLoadTokenBean>>() {}.type
            )
            if (confBean.resultCode != 1) throw ResponseThrowable(
                confBean.resultCode,
                confBean.resultMsg
            )
            getTokenUploadVideoResult.value = confBean.resultBody
        }, onError = {
            if (it.errMsg != "Job was cancelled")
                ToastUtil.show(it.errMsg)
            getTokenUploadVideoResult.value = null
        }, onComplete = {}, false)
    }

    //提交用户选定的克隆模板
    fun addUserTemplate(videoUrl: String) {
        // The payload is decrypted and parsed without logging. A null data skips parsing and the
        // code check entirely and still posts true.
        launchOnlyBean({ addUserTemplateRequest(videoUrl) }, {
            // Only resultCode 1 yields true. Failure posts null rather than false, so observers
            // must treat null as failure.
            if (it.data != null) {
                val res: BodyResult<Any> = Gson().fromJson(
                    CryptoOffsiteUtils.getInstance().decrypt(it.data),
                    object : TypeToken<BodyResult<Any>>() {}.type
                )
                if (res.resultCode != 1) throw ResponseThrowable(res.resultCode, res.resultMsg)
            }
            addUserTemplateResult.value = true
        }, onError = {
            if (it.errMsg != "Job was cancelled")
                ToastUtil.show(it.errMsg)
            addUserTemplateResult.value = null
        }, onComplete = {}, true)
    }

    //获取用户自己的克隆模板
    fun listAvailableUserTemplate(page: Int, pageSize: Int) {
        // Pages through the user's own clone templates; page and pageSize are forwarded unchanged,
        // and each reply replaces the previous list value.
        launchOnlyBean({ listAvailableUserTemplateRequest(page, pageSize) }, {
            if (it.data == null) throw ResponseThrowable(-1, "获取失败")
            KLog.e(
                "okhttp:::listAvailableUserTemplate::::" + CryptoOffsiteUtils.getInstance().decrypt(it.data)
            )
            val confBean = Gson().fromJson<BodyResult<CreativityIndexListDescBean>>(
                CryptoOffsiteUtils.getInstance().decrypt(it.data),
                object : TypeToken<BodyResult<CreativityIndexListDescBean>>() {}.type
            )
            if (confBean.resultCode != 1) throw ResponseThrowable(
                confBean.resultCode,
                confBean.resultMsg
            )
            listAvailableUserTemplateResult.value = confBean.resultBody
        }, onError = {
            if (it.errMsg != "Job was cancelled")
                ToastUtil.show(it.errMsg)
            listAvailableUserTemplateResult.value = null
        }, onComplete = {}, false)
    }

    //获取限制次数
    fun getLimitCount() {
        // The unwrapped body provides three limits, which are written to SpUser before true is
        // posted. The error and complete handlers are empty, so a failure leaves SpUser and
        // getLimitCountResult untouched and shows no toast from here.
        launchOnlyResultBody({ getLimitCountRequest() }, {
            //存储生图限制次数
            SpUser.setDrawLimit(it.drawLimit)
            //存储生文限制次数
            SpUser.setAiLimit(it.aiLimit)
            //存储生视频限制次数
            SpUser.setVideoLimit(it.videoLimit)
            getLimitCountResult.value = true
        }, {}, {}, false)
    }

    fun addTryCountByPraise() {
        // launchNoResultBody reports only success or failure, with no body. The outcome is posted
        // as true or false, with no toast from this class.
        launchNoResultBody({ addTryCountByPraiseRequest() }, {
            addTryCountByPraiseResult.value = true
        }, onError = {
            addTryCountByPraiseResult.value = false
        }, onComplete = {}, false)
    }

    fun checkWordBean(content: String) {
        // Launched straight on viewModelScope rather than through the launch helpers. No error
        // callback is attached here, and the coroutine is cancelled together with the ViewModel.
        // checkWordBean(content, model) posts checkWordResult itself, false on any failure.
        viewModelScope.launch {
            // The this@ qualifier is needed because the receiver inside launch is the
            // CoroutineScope. With it, the call resolves to the two-argument checkWordBean rather
            // than recursing into this one.
            checkWordBean(content, this@CreativityCreateViewModel)
        }
    }

    fun hasChatPraiseRecord() {
        // The unwrapped ChatPraiseRecordBean is posted as it is. Any failure posts null with no
        // toast, so null reaches observers both when the request fails and when the body is
        // absent.
        launchOnlyResultBody({ hasChatPraiseRecordRequest() }, {
            hasChatPraiseRecordResult.value = it
        }, onError = {
            hasChatPraiseRecordResult.value = null
        }, onComplete = {}, false)
    }


    fun chatCheckStore() {
        // Same no-body flow as addTryCountByPraise: chatCheckStoreResult gets true on success and
        // false on any failure.
        launchNoResultBody({ chatCheckStoreRequest() }, {
            chatCheckStoreResult.value = true
        }, onError = {
            chatCheckStoreResult.value = false
        }, onComplete = {}, false)
    }

    /**
     * Nested data class with one nullable list of strings, which defaults to null when no value is
     * given.
     */
    data class ErrorBody(val data: List<String>? = null)

}
