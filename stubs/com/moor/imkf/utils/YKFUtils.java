// Stand-in for the 7moor customer-service SDK's YKFUtils (not served; IM service on a device):
// keeps the application context the chat stand-in answers with.
package com.moor.imkf.utils;

import android.content.Context;

public class YKFUtils {
    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getAppContext() {
        return sContext;
    }
}
