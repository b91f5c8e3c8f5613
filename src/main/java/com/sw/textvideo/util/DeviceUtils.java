/*
 * Builds a device id and guest names; the id falls back to a UUID kept in the device_utils
 * preferences.
 */
package com.sw.textvideo.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.Random;
import java.util.UUID;

public class DeviceUtils {
    private static final String PREFS = "device_utils";
    private static final String KEY_DEVICE_ID = "device_id";

    /**
     * 设备标识：优先 ANDROID_ID，取不到时用首次生成并保存的 UUID，保证同一设备始终相同。
     */
    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String saved = sp.getString(KEY_DEVICE_ID, "");
        // Only the first call without an ANDROID_ID generates and saves a value; later calls read
        // the saved one, which is 32 hex characters once the dashes are removed.
        if (TextUtils.isEmpty(saved)) {
            saved = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString(KEY_DEVICE_ID, saved).apply();
        }
        return saved;
    }

    /**
     * 游客昵称：每次生成一个新的 8 位随机编号。
     */
    public static String genUid() {
        // nextInt(90000000) gives 0 to 89999999, so the number spans 10000000 to 99999999 and
        // always has 8 digits.
        return "游客" + (10000000 + new Random().nextInt(90000000));
    }
}
