package com.sw.basiclib.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class InstallHelper {

    /** Whether the package is installed (and visible to this app). */
    public static boolean isInstall(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
