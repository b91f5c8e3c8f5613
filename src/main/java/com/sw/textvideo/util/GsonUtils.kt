/*
 * Serves fixed demo data: three article video entries, five marquee titles and a generated member
 * notice, each parsed with a fresh Gson into the app's beans.
 */
package com.sw.textvideo.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sw.textvideo.bean.HorseBean
import com.sw.textvideo.core.main.article_new.CusArticleLookBean
import com.sw.textvideo.core.vip.bean.VipMsgBean
import kotlin.random.Random

/**
 * 本地内置数据（JSON），用 Gson 解析成列表。
 */
object GsonUtils {

    // 顺序即点击位置：0 小说推文、1 长文本转视频（都进 TextVideoContentActivity），2 AI写真
    private const val ARTICLE_LIST = """[
        {"video_url":"http://www.media-host.example/static/videodemo/article_novel_to_video.mp4"},
        {"video_url":"http://www.media-host.example/static/videodemo/article_long_text_to_video.mp4"},
        {"video_url":"http://www.media-host.example/static/videodemo/article_ai_portrait.mp4"}
    ]"""

    /**
     * Parsed into HorseBean objects, one per entry, keeping this order.
     */
    private const val ELLIPSIZE_LIST = """[
        {"title":"输入一段故事，一键生成带配音和字幕的推文视频"},
        {"title":"长文本自动分镜，每段都能单独修改画面描述"},
        {"title":"多种画风、音色和背景音乐任你挑选"},
        {"title":"上传几张照片，AI 为你生成专属写真"},
        {"title":"草稿自动保存，随时回来继续创作"}
    ]"""

    /**
     * Indexed by Random.nextInt(size), so the index runs from 0 to 3 across the four names.
     */
    private val VIP_NAMES = arrayOf("月度会员", "季度会员", "年度会员", "永久会员")

    @JvmStatic
    fun getArticleList(): MutableList<CusArticleLookBean> {
        return Gson().fromJson(ARTICLE_LIST, object : TypeToken<MutableList<CusArticleLookBean>>() {}.type)
    }

    @JvmStatic
    fun getEllipsizeList(): MutableList<HorseBean> {
        return Gson().fromJson(ELLIPSIZE_LIST, object : TypeToken<MutableList<HorseBean>>() {}.type)
    }

    /**
     * 开通会员页滚动的一条会员消息：随机手机尾号 + 随机会员类型。
     */
    @JvmStatic
    fun getMsgList(): VipMsgBean {
        // nextInt excludes its upper bound, so the middle part runs from 30 to 89 and the tail
        // from 1000 to 9999, as in "157****4321".
        val phone = "1" + Random.nextInt(30, 90) + "****" + Random.nextInt(1000, 10000)
        val title = "用户$phone 刚刚开通了${VIP_NAMES[Random.nextInt(VIP_NAMES.size)]}"
        // The title is placed inside a JSON string literal under the title key, which Gson reads
        // back into VipMsgBean.
        return Gson().fromJson("{\"title\":\"$title\"}", VipMsgBean::class.java)
    }
}
