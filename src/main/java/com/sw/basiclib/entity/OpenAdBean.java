/*
 * Read-only holder of the app switches: nothing here sets a field, so each stays false, null or 0
 * unless it is filled from the config JSON.
 */
package com.sw.basiclib.entity;

/**
 * The app switches from chat/getChatConfig.
 */
public class OpenAdBean {
    private boolean isOpen;
    private boolean isShowAlipay;
    private boolean isShowWechat;
    private boolean isShowSpeech;
    /**
     * Null when the answer carries no phone.
     */
    private String customerPhone;
    private int listCount;

    public boolean isOpen() {
        return isOpen;
    }

    public boolean isShowAlipay() {
        return isShowAlipay;
    }

    public boolean isShowWechat() {
        return isShowWechat;
    }

    public boolean isShowSpeech() {
        return isShowSpeech;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public int getListCount() {
        return listCount;
    }
}
