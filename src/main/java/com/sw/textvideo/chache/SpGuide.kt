/*
 * Persists six Boolean guide flags through SPUtils, one string key per flag, each with a save or
 * set method and a matching getter. Five getters default to false, while getCourseVideo defaults
 * to true, so that flag reads true until setCourseVideo(false) is stored. Each method touches only
 * its own key, and none removes one.
 */
package com.sw.textvideo.chache

import com.sw.basiclib.utils.SPUtils

object SpGuide {


    private const val MAIN_GUIDE_PORTRAIT = "MAIN_GUIDE_PORTRAIT" //主页面
    private const val INDEX_MAIN_GUIDE = "INDEX_MAIN_GUIDE" //换音
    private const val INDEX_MAIN_GUIDE_COMMENT = "INDEX_MAIN_GUIDE_COMMENT" // 视频评论
    /**
     * GUIDE_LOGIN_PORTRAIT and MAIN_GUIDE_PORTRAIT are distinct keys, so saveGuide and
     * saveGuideLogin never change each other's value.
     */
    private const val GUIDE_LOGIN_PORTRAIT = "GUIDE_LOGIN_PORTRAIT"
    private const val VOICE_CALL_GUIDE = "VOICE_CALL_GUIDE"
    private const val GUIDE_COURSE_VIDEO = "GUIDE_COURSE_VIDEO"

    //主页
    @JvmStatic
    fun saveGuide(isGuide: Boolean) {
        SPUtils.put(MAIN_GUIDE_PORTRAIT, isGuide)
    }

    @JvmStatic
    fun getGuide(): Boolean {
        return SPUtils.get(MAIN_GUIDE_PORTRAIT, false) as Boolean
    }

    @JvmStatic
    fun saveGuideLogin(isGuide: Boolean) {
        SPUtils.put(GUIDE_LOGIN_PORTRAIT, isGuide)
    }

    @JvmStatic
    fun getGuideLogin(): Boolean {
        return SPUtils.get(GUIDE_LOGIN_PORTRAIT, false) as Boolean
    }

    @JvmStatic
    fun setCourseVideo(showCourse: Boolean) {
        SPUtils.put(GUIDE_COURSE_VIDEO, showCourse)
    }

    @JvmStatic
    fun getCourseVideo(): Boolean {
        // Unlike every other getter here, the default is true, so before any setCourseVideo call
        // this returns true.
        return SPUtils.get(GUIDE_COURSE_VIDEO, true) as Boolean
    }

    //首页视频说
    @JvmStatic
    fun saveVoiceCallGuide(isGuide: Boolean) {
        SPUtils.put(VOICE_CALL_GUIDE, isGuide)
    }

    @JvmStatic
    fun getVoiceCallGuide(): Boolean {
        return SPUtils.get(VOICE_CALL_GUIDE, false) as Boolean
    }


    //首页视频说 换音
    @JvmStatic
    fun saveIndexMainGuide(isGuide: Boolean) {
        SPUtils.put(INDEX_MAIN_GUIDE, isGuide)
    }

    @JvmStatic
    fun getIndexMainGuide(): Boolean {
        return SPUtils.get(INDEX_MAIN_GUIDE, false) as Boolean
    }
    //首页视频说 评论
    @JvmStatic
    fun saveIndexMainGuideComment(isGuide: Boolean) {
        SPUtils.put(INDEX_MAIN_GUIDE_COMMENT, isGuide)
    }

    @JvmStatic
    fun getIndexMainGuideComment(): Boolean {
        return SPUtils.get(INDEX_MAIN_GUIDE_COMMENT, false) as Boolean
    }

}
