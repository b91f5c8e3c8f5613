/*
 * Persists two one-way boolean flags through SPUtils so SwTfHelper keeps sending its bind and
 * retention reports until the first success; both read false until saved, and nothing here resets
 * them.
 */
package com.sw.basiclib.analysis.appstore.sw;

import com.sw.basiclib.utils.SPUtils;

public class SpSwTf {
    private static final String BIND_SW_INFO = "BIND_SW_INFO";
    private static final String REPORT_RETAIN_NEXT_DAY = "REPORT_RETAIN_NEXT_DAY";

    public static void saveBind(){
        SPUtils.put(BIND_SW_INFO,true);
    }

    public static boolean isBind(){
        return (boolean) SPUtils.get(BIND_SW_INFO,false);
    }

    public static void saveReportRetainNextDay(){
        SPUtils.put(REPORT_RETAIN_NEXT_DAY,true);
    }

    public static boolean isReportRetainNextDay(){
        return (boolean) SPUtils.get(REPORT_RETAIN_NEXT_DAY,false);
    }
}
