/*
 * Holds a user's login data: identity and token fields are vals with fixed defaults. The counters
 * and limits have private setters, so other code can read them but not assign them.
 */
package com.sw.textvideo.bean

class LoginBean{
    var userId: Long = 0
        private set
    val wxId = ""
    val name = ""
    val imgUrl = ""
    val appId = ""
    val type = 3
    val status = 1
    val outDate = ""
    val token = ""
    val phoneToken = ""

    var wordCount = 0         //文案生成字数上限
        private set
    var videoLimit = 0
        private set
    var violationCount = 0
        private set
    /**
     * Defaults to false until set within the class.
     */
    var silence = false
        private set
    var aiLimit = 0         //AI文案生成次数限制
        private set
    var assistLimit = 0
        private set
    var drawLimit = 0           //画板使用限制
        private set
    var toolLimit = 0           //工具使用限制
        private set
    var callLimit = 0           //通话限制
        private set
    var userPoint = 0
        private set

    var countLimit = 0
        private set

    val violationStartTime = ""
    val violationEndTime = ""


}
