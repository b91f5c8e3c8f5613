/*
 * Persists six Boolean flags through SPUtils, each under its own key with one getter and one
 * setter. Every getter defaults to false, so a flag reads false until its setter stores a value.
 * The setters all take a parameter named init, whatever the flag means, and no method here reads
 * or writes more than one key or removes any.
 */
package com.sw.textvideo.chache

import com.sw.basiclib.utils.SPUtils

/**
 * 三星奖励
 */
object SpReception {

    /**
     * Holds only a Boolean, not a time value, and getReceptionTime and setReceptionTime are its
     * only reader and writer here.
     */
    private const val RECEPTION_REWARD_TIME = "RECEPTION_REWARD_TIME"//设置进入时间 提示消息框时间
    private const val RECEPTION_REWARD = "reception_reward"//是否显示接待三星提示消息框
    private const val CAN_GET_RECEPTION_REWARD = "can_get_reception_reward"//是否有接待领奖机会
    private const val RECEPTION_REWARD_SHOW = "RECEPTION_REWARD_SHOW"//是否显示接待领奖的特殊显示

    /**
     * GOOD_COMMENT_TO_APP and UP_LOAD_PIC are separate keys, so setting one never changes the
     * other.
     */
    private const val GOOD_COMMENT_TO_APP = "GOOD_COMMENT_TO_APP"  //好评提醒 true 显示好评 false 上传图片
    private const val UP_LOAD_PIC = "UP_LOAD_PIC"

    @JvmStatic
    fun getReceptionTime(): Boolean {
        return SPUtils.get(RECEPTION_REWARD_TIME, false) as Boolean
    }

    @JvmStatic
    fun setReceptionTime(init: Boolean) {
        SPUtils.put(RECEPTION_REWARD_TIME, init)
    }


    @JvmStatic
    fun getReception(): Boolean {
        return SPUtils.get(RECEPTION_REWARD, false) as Boolean
    }

    @JvmStatic
    fun setReception(init: Boolean) {
        SPUtils.put(RECEPTION_REWARD, init)
    }

    @JvmStatic
    fun getCanReception(): Boolean {
        return SPUtils.get(CAN_GET_RECEPTION_REWARD, false) as Boolean
    }

    @JvmStatic
    fun setCanReception(init: Boolean) {
        SPUtils.put(CAN_GET_RECEPTION_REWARD, init)
    }
    @JvmStatic
    fun getReceptionShow(): Boolean {
        return SPUtils.get(RECEPTION_REWARD_SHOW, false) as Boolean
    }

    @JvmStatic
    fun setReceptionShow(init: Boolean) {
        SPUtils.put(RECEPTION_REWARD_SHOW, init)
    }
    @JvmStatic
    fun getGoodCommentToApp(): Boolean {
        return SPUtils.get(GOOD_COMMENT_TO_APP, false) as Boolean
    }

    @JvmStatic
    fun setGoodCommentToApp(init: Boolean) {
        SPUtils.put(GOOD_COMMENT_TO_APP, init)
    }
    @JvmStatic
    fun getUpLoadPicApp(): Boolean {
        return SPUtils.get(UP_LOAD_PIC, false) as Boolean
    }

    @JvmStatic
    fun setUpLoadPicApp(init: Boolean) {
        SPUtils.put(UP_LOAD_PIC, init)
    }



}
