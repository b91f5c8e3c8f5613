// Stand-in for the X5 WebView statics (com.tencent.tbs:tbssdk): only the data-directory suffix is
// called; it is kept, as no X5 kernel runs here.
package com.tencent.smtt.sdk;

public class WebView {
    private static String sDataDirectorySuffix;

    public static void setDataDirectorySuffix(String suffix) {
        sDataDirectorySuffix = suffix;
    }
}
