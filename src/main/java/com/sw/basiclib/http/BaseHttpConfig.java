/*
 * Holds the server base URLs as static fields; MINI_APP_URL is computed from BASE_URL once at
 * class load, so reassigning BASE_URL later leaves it unchanged.
 */
package com.sw.basiclib.http;

public class BaseHttpConfig {

    public static boolean IS_EMERGENT = false;
    public static final String BASE_EMERGENT_URL = "https://backup.appserver.example/";

    public static String BASE_URL = "https://www.appserver.example/";

    public static String BASE_URL_AIGC = "https://api.appserver.example/";

    public static String MINI_APP_URL = BASE_URL + "miniapp/";

}
