/*
 * Each getter reads one identifier from the platform and maps null or failure to an empty string,
 * so callers can join or send the values without null checks.
 */
package com.sw.basiclib.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Device identifiers; each gives "" when the device won't tell.
 */
public class UuidHelper {

    /** The IMEI; only readable below Android 10 with READ_PHONE_STATE. */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMIEStatus(Context context) {
        // The version test comes first, so from Android 10 the permission is not even checked and
        // the result is empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A null manager and a null id both end as empty text.
        String imei = tm == null ? null : tm.getDeviceId();
        return imei == null ? "" : imei;
    }

    /** The wlan0 hardware address as "aa:bb:cc:dd:ee:ff". */
    public static String getMacAddress(Context context) {
        try {
            // Only the interface named wlan0, in any case, counts; the first match decides the
            // result.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(nif.getName())) continue;
                byte[] mac = nif.getHardwareAddress();
                // A null or empty address gives empty text rather than an empty join.
                if (mac == null || mac.length == 0) return "";
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) sb.append(':');
                    // Each byte prints unsigned in two hex digits, colon-joined, e.g. bytes 0x0a
                    // and -1 give "0a:ff".
                    sb.append(String.format("%02x", b));
                }
                return sb.toString();
            }
        } catch (Exception ignored) {
        }
        // Reached when no wlan0 exists or when an exception was swallowed above.
        return "";
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        // ANDROID_ID needs no runtime permission; a null answer becomes empty text.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * Brand, model and release are passed on as the raw Build values.
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
