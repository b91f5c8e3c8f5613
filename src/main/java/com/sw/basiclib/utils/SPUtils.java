/*
 * Each call fetches the default MMKV instance. put and get pick the MMKV codec from the runtime
 * type of the value or the default, so a value put as an Integer is read back by passing an
 * Integer default.
 */
package com.sw.basiclib.utils;

import com.tencent.mmkv.MMKV;

/**
 * Key-value store over MMKV's default instance (MMKV.initialize must have run). get returns the
 * stored value in the type of its default, or the default when the key is absent.
 */
public class SPUtils {

    private static MMKV kv() {
        return MMKV.defaultMMKV();
    }

    public static void put(String key, Object value) {
        MMKV kv = kv();
        if (value instanceof Boolean) {
            kv.encode(key, (Boolean) value);
        } else if (value instanceof Integer) {
            kv.encode(key, (Integer) value);
        } else if (value instanceof Long) {
            kv.encode(key, (Long) value);
        } else if (value instanceof Float) {
            kv.encode(key, (Float) value);
        } else {
            // Any other type, such as String or Double, is stored as its toString(); a null value
            // is passed on as a null string.
            kv.encode(key, value == null ? null : value.toString());
        }
    }

    public static Object get(String key, Object defaultValue) {
        MMKV kv = kv();
        if (defaultValue instanceof Boolean) {
            // E.g. get(key, false) returns a boxed Boolean, which callers such as PermissionUtil
            // cast back with as Boolean.
            return kv.decodeBool(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return kv.decodeInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return kv.decodeLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return kv.decodeFloat(key, (Float) defaultValue);
        }
        // A String, null or any other default is read as text, so a Double default comes back as a
        // String.
        return kv.decodeString(key, defaultValue == null ? null : defaultValue.toString());
    }

    public static void remove(String key) {
        kv().removeValueForKey(key);
    }
}
