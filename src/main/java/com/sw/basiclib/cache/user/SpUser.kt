/*
 * Keeps the current user's profile and related values in SPUtils key-value storage, with the
 * profile saved as a Gson JSON string under one key. Token, login type, member status, benefit
 * limits and alert data use fixed keys. Points and the used video and image counts add the current
 * userId to their key, so each user keeps separate values. Those per-user accessors re-read and
 * parse the profile on every call, so saveUserInfo must run first for values to land under the
 * right user.
 */
package com.sw.basiclib.cache.user

import android.text.TextUtils
import com.google.gson.Gson
import com.sw.basiclib.analysis.appstore.AppStoreTfHelper
import com.sw.basiclib.utils.SPUtils

/**
 * Describe: 用户信息缓存
 */
object SpUser {

    private const val USER_INFO = "user_info"//登录的用户数据
    private const val USER_TOKEN = "user_token"//登录的用户token
    private const val LAST_LOGIN = "last_login"//最近登录
    private const val USER_STATUS = "user_status"//状态
    private const val USER_PHONE_TOKEN = "user_phone_token"//手机号登录的临时Token
    private const val USER_POINT = "user_point"//用户积分

    private const val USER_VIDEO_COUNT = "user_video_count"//用户已使用-视频
    private const val USER_IMG_COUNT = "user_img_count"//用户已使用-图片
    private const val USER_AI_LIMIT = "user_ai_limit"//用户ai权益
    private const val USER_DRAW_LIMIT = "user_draw_limit"//用户绘制权益
    private const val USER_VIDEO_LIMIT = "user_video_limit"//用户视频权益

    private const val USER_ALERT_COUNT = "user_alert_count"//提示弹窗数据
    private const val USER_ALERT_START_TIME = "user_alert_start_time"//提示弹窗数据-开始时间
    private const val USER_ALERT_END_TIME = "user_alert_end_time"//提示弹窗数据-结束时间
    private const val USER_ALERT_STATUS = "user_alert_status"//提示弹窗数据-盗号后跳转
    private const val USER_OUT_DATA = "USER_OUT_DATA"//盗号登录数据

    /**
     * One shared instance serializes UserInfoEntity in both directions, in saveUserInfo and
     * getUserInfo.
     */
    private val mGson = Gson()

    /**
     * 是否已经授权登录,以是否有微信号判断
     */
    @JvmStatic
    fun checkLogin(): Boolean {
        if (getUserInfo() == null) return false
        // When no profile is saved, getUserInfo returns a fresh UserInfoEntity, so the result then
        // depends on that entity's default wxId.
        return !TextUtils.isEmpty(getUserInfo().wxId)
    }

    /**
     * 保存用户信息
     */
    @JvmStatic
    fun saveUserInfo(userEntity: UserInfoEntity) {
        SPUtils.put(USER_INFO, mGson.toJson(userEntity))
    }

    /**
     * 获取当前用户数据
     */
    @JvmStatic
    fun getUserInfo(): UserInfoEntity {
        // An empty stored string means no profile has been saved.
        val empty = SPUtils.get(USER_INFO, "") as String
        return if (!TextUtils.isEmpty(empty)) {
            mGson.fromJson(empty, UserInfoEntity::class.java)
        } else {
            // A new default entity is returned instead of null when nothing is saved.
            UserInfoEntity()
        }
    }


    /**
     * 清空信息
     */
    @JvmStatic
    fun clear() {
        // This must run before USER_INFO is removed, because the per-user key is built from the
        // userId in the still-saved profile; after removal, the default entity's userId would be
        // used instead.
        SPUtils.remove(USER_POINT + getUserInfo().userId)
        SPUtils.remove(USER_INFO)
        SPUtils.remove(USER_TOKEN)
        SPUtils.remove(USER_STATUS)
        SPUtils.remove(USER_POINT)
    }

    /**
     * 获取最近的token-正式Token
     */
    @JvmStatic
    fun getToken(): String {
        // The `as` cast throws ClassCastException if a value of another type was stored under this
        // key; the same holds for every typed getter here.
        return SPUtils.get(USER_TOKEN, "") as String
    }

    /**
     * 存储最近的token-正式Token
     */
    @JvmStatic
    fun setToken(token: String) {
        SPUtils.put(USER_TOKEN, token)

        // Each token write also updates AppStoreTfHelper, whereas clearToken only removes the key.
        AppStoreTfHelper.updateToken(token)
    }

    /**
     * 重置token
     */
    @JvmStatic
    fun clearToken() {
        SPUtils.remove(USER_TOKEN)
    }

    /**
     * 最近登录
     */
    @JvmStatic
    fun getLastLogin(): Int {
        // Returns 0 when no login type has been stored.
        return SPUtils.get(LAST_LOGIN, 0) as Int
    }

    /**
     * 最近登录
     */
    @JvmStatic
    fun setLastLogin(loginType: Int) {
        SPUtils.put(LAST_LOGIN, loginType)
    }

    /**
     * 会员状态
     */
    @JvmStatic
    fun getStatus(): Int {
        // An unset status reads as 1, not 0.
        return SPUtils.get(USER_STATUS, 1) as Int
    }

    /**
     * 存会员状态
     */
    @JvmStatic
    fun setStatus(status: Int) {
        SPUtils.put(USER_STATUS, status)
    }


    /**
     * 获取手机号-微信登录的临时Token
     */
    @JvmStatic
    fun getPhoneToken(): String {
        return SPUtils.get(USER_PHONE_TOKEN, "") as String
    }

    /**
     * 存储手机号-微信登录的临时Token
     */
    @JvmStatic
    fun setPhoneToken(phoneToken: String) {
        SPUtils.put(USER_PHONE_TOKEN, phoneToken)
    }

    /**
     * 用户积分
     */
    @JvmStatic
    fun getUserPoint(): Int {
        // The key is USER_POINT followed by the userId; for example, userId 42 reads user_point42.
        // A user with no saved points gets 0.
        return SPUtils.get(USER_POINT + getUserInfo().userId, 0) as Int
    }

    /**
     * 存用户积分
     */
    @JvmStatic
    fun setUserPoint(count: Int) {
        SPUtils.put(USER_POINT + getUserInfo().userId, count)
    }

    /**
     * 视频限制数量
     */
    @JvmStatic
    fun getUserVideoCount(): Int {
        // Returns -1 when nothing is stored for this user, so an absent count and a stored 0 can
        // be told apart.
        return SPUtils.get(USER_VIDEO_COUNT + getUserInfo().userId, -1) as Int
    }

    /**
     * 存用户视频限制数量
     */
    @JvmStatic
    fun setUserVideoCount(count: Int) {
        SPUtils.put(USER_VIDEO_COUNT + getUserInfo().userId, count)
    }

    /**
     * 图片限制数量
     */
    @JvmStatic
    fun getUserImgCount(): Int {
        return SPUtils.get(USER_IMG_COUNT + getUserInfo().userId, -1) as Int
    }


    /**
     * 存用户图片限制数量
     */
    @JvmStatic
    fun setUserImgCount(count: Int) {
        SPUtils.put(USER_IMG_COUNT + getUserInfo().userId, count)
    }

    /**
     * 会员AI权益
     */
    @JvmStatic
    fun getAiLimit(): Int {
        // Benefit limits use fixed keys without the userId, and clear does not remove them, so
        // they stay until set again.
        return SPUtils.get(USER_AI_LIMIT, 0) as Int
    }

    /**
     * 设置AI权益
     */
    @JvmStatic
    fun setAiLimit(count: Int) {
        SPUtils.put(USER_AI_LIMIT, count)
    }

    /**
     * 会员绘画权益
     */
    @JvmStatic
    fun getDrawLimit(): Int {
        return SPUtils.get(USER_DRAW_LIMIT, 0) as Int
    }

    /**
     * 设置绘画权益
     */
    @JvmStatic
    fun setDrawLimit(count: Int) {
        SPUtils.put(USER_DRAW_LIMIT, count)
    }

    /**
     * 会员视频权益
     */
    @JvmStatic
    fun getVideoLimit(): Int {
        return SPUtils.get(USER_VIDEO_LIMIT, 0) as Int
    }

    /**
     * 设置视频权益
     */
    @JvmStatic
    fun setVideoLimit(count: Int) {
        SPUtils.put(USER_VIDEO_LIMIT, count)
    }

    /**
     * 提示弹窗次数
     */
    @JvmStatic
    fun getAlertCount(): Int {
        // Alert data also uses fixed keys that clear leaves in place; an unset count reads as 0.
        return SPUtils.get(USER_ALERT_COUNT, 0) as Int
    }

    /**
     * 设置提示弹窗次数
     */
    @JvmStatic
    fun setAlertCount(count: Int) {
        SPUtils.put(USER_ALERT_COUNT, count)
    }

    /**
     * 提示弹窗开始时间
     */
    @JvmStatic
    fun getAlertStartTime(): String {
        // Start and end times are plain strings in whatever format callers pass; an unset time
        // reads as an empty string.
        return SPUtils.get(USER_ALERT_START_TIME, "") as String
    }

    /**
     * 设置提示弹窗开始时间
     */
    @JvmStatic
    fun setAlertStartTime(time: String) {
        SPUtils.put(USER_ALERT_START_TIME, time)
    }

    /**
     * 提示弹窗结束时间
     */
    @JvmStatic
    fun getAlertEndTime(): String {
        return SPUtils.get(USER_ALERT_END_TIME, "") as String
    }

    /**
     * 设置提示弹窗结束时间
     */
    @JvmStatic
    fun setAlertEndTime(time: String) {
        SPUtils.put(USER_ALERT_END_TIME, time)
    }

    /**
     * 提示弹窗状态,盗号后跳转
     */
    @JvmStatic
    fun getAlertStatus(): Boolean {
        // Returns false until set.
        return SPUtils.get(USER_ALERT_STATUS, false) as Boolean
    }

    /**
     * 设置提示弹窗状态,盗号后跳转
     */
    @JvmStatic
    fun setAlertStatus(time: Boolean) {
        SPUtils.put(USER_ALERT_STATUS, time)
    }


    /**
     * 盗号登录数据
     */
    @JvmStatic
    fun getOutData(): String {
        // Returns the raw string stored by setOutData, or an empty string if it was never set.
        return SPUtils.get(USER_OUT_DATA, "") as String
    }

    /**
     * 设置盗号登录数据
     */
    @JvmStatic
    fun setOutData(time: String) {
        SPUtils.put(USER_OUT_DATA, time)
    }
}
