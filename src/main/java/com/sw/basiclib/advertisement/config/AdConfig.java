package com.sw.basiclib.advertisement.config;

/**
 * Switches set at start-up: OPEN_* from the server config (chat/getChatConfig), IS_SH from the
 * risk check (true keeps the store-review offers hidden).
 */
public class AdConfig {
    public static boolean IS_DEBUG = false;
    public static boolean IS_SH = true;
    public static boolean OPEN_AD = false;
    public static boolean OPEN_ALIPAY = false;
    public static boolean OPEN_WECHAT = false;
    public static boolean OPEN_SPEECH = false;
    public static String CUSTOMER_PHONE = "";
    public static int LIST_COUNT = 0;
}
