/*
 * Picks a vendor intent by manufacturer name, keeps it only when some activity on the device
 * resolves it, and otherwise opens the standard app details page for this package.
 */
package com.sw.basiclib.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Opens the page where the user grants this app's permissions: the vendor's permission editor on
 * Xiaomi, Meizu and Huawei, else the system's app details page.
 */
public class PermissionPageManagement {

    public static void goToSetting(Activity activity) {
        String pkg = activity.getPackageName();
        // Lower-cased so names such as "Xiaomi" or "HUAWEI" match the lower-case tests.
        String manufacturer = Build.MANUFACTURER.toLowerCase();
        Intent intent = null;
        if (manufacturer.contains("xiaomi")) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR").putExtra("extra_pkgname", pkg);
        } else if (manufacturer.contains("meizu")) {
            intent = new Intent("com.meizu.safe.security.SHOW_APPSEC").putExtra("packageName", pkg);
        } else if (manufacturer.contains("huawei")) {
            intent = new Intent().setComponent(new ComponentName("com.huawei.systemmanager",
                    "com.huawei.permissionmanager.ui.MainActivity"));
        }
        // Without the resolve check a vendor page absent on the device would make startActivity
        // throw; a null intent (other makers) also falls through to the details page.
        if (intent != null && intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
            return;
        }
        // The details page is addressed by a package: URI built from this app's package name.
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", pkg, null)));
    }
}
