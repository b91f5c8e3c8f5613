/*
 * Persists seven separate Boolean flags through SPUtils, each under its own string key with one
 * save method and one get method. Every getter passes false as the default, so a flag reads false
 * until its save method has run once. No method reads or writes more than one key, and nothing
 * here removes a key, so resetting a flag means saving false.
 */
package com.sw.textvideo.chache

import com.sw.basiclib.utils.SPUtils

object SpFirst {

    /**
     * The string values, not the constant names, are the stored keys; changing one makes its
     * getter fall back to false for values saved under the old text.
     */
    private const val I_KNOW = "I_KNOW"
    private const val FIRST_INTO_PAGE = "FIRST_INTO_PAGE"

    private const val IS_SHOW_OPEN_VIP_PAGE = "IS_SHOW_OPEN_VIP_PAGE"
    private const val IS_SELECT_PAY_WAI = "IS_SELECT_PAY_WAI"
    private const val IS_SELECT_PAY_WAI_AGREE = "IS_SELECT_PAY_WAI_AGREE"
    private const val IS_INTO_APP = "IS_INTO_APP"

    private const val IS_INTO_APP_TO_PHOTO = "IS_INTO_APP_TO_PHOTO"


    //i know
    @JvmStatic
    fun saveIKnow(isKnow: Boolean) {
        SPUtils.put(I_KNOW, isKnow)
    }

    @JvmStatic
    fun getIsKnow(): Boolean {
        return SPUtils.get(I_KNOW, false) as Boolean
    }

    //首次进入页面
    @JvmStatic
    fun saveFirstIntoPage(isKnow: Boolean) {
        SPUtils.put(FIRST_INTO_PAGE, isKnow)
    }

    @JvmStatic
    fun getFirstIntoPage(): Boolean {
        return SPUtils.get(FIRST_INTO_PAGE, false) as Boolean
    }

    @JvmStatic
    fun saveOpenVipPage(isKnow: Boolean) {
        SPUtils.put(IS_SHOW_OPEN_VIP_PAGE, isKnow)
    }

    @JvmStatic
    fun getOpenVipPage(): Boolean {
        return SPUtils.get(IS_SHOW_OPEN_VIP_PAGE, false) as Boolean
    }

    //支付方式引导
    @JvmStatic
    fun saveIsSelectPayWay(isKnow: Boolean) {
        SPUtils.put(IS_SELECT_PAY_WAI, isKnow)
    }

    @JvmStatic
    fun getIsSelectPayWay(): Boolean {
        return SPUtils.get(IS_SELECT_PAY_WAI, false) as Boolean
    }

    @JvmStatic
    fun saveIsSelectPayWayAgree(isKnow: Boolean) {
        SPUtils.put(IS_SELECT_PAY_WAI_AGREE, isKnow)
    }

    @JvmStatic
    fun getIsSelectPayWayAgree(): Boolean {
        return SPUtils.get(IS_SELECT_PAY_WAI_AGREE, false) as Boolean
    }

    @JvmStatic
    fun saveIsIntoApp(isKnow: Boolean) {
        SPUtils.put(IS_INTO_APP, isKnow)
    }

    @JvmStatic
    fun getIsIntoApp(): Boolean {
        return SPUtils.get(IS_INTO_APP, false) as Boolean
    }


    @JvmStatic
    fun saveIsIntoAppToPhoto(isKnow: Boolean) {
        SPUtils.put(IS_INTO_APP_TO_PHOTO, isKnow)
    }

    @JvmStatic
    fun getIsIntoAppToPhoto(): Boolean {
        return SPUtils.get(IS_INTO_APP_TO_PHOTO, false) as Boolean
    }


}
