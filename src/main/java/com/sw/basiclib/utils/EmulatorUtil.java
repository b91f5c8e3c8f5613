/*
 * Two device checks, one reading a global setting and one reading build properties; neither needs
 * a runtime permission.
 */
package com.sw.basiclib.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public class EmulatorUtil {

    /** Whether USB debugging (adb) is switched on. */
    public static boolean enableAdb(Context context) {
        // A missing setting reads as 0, so the answer is false then.
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) > 0;
    }

    /** Whether the build looks like an emulator's (generic/sdk builds, goldfish/ranchu hardware). */
    public static boolean isEmulator(Context context) {
        // One matching marker is enough; only the brand test is paired, needing brand and device
        // both to start with generic, e.g. brand "generic" with device "generic_x86".
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || Build.PRODUCT.startsWith("sdk")
                || Build.PRODUCT.contains("emulator")
                || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu");
    }
}
