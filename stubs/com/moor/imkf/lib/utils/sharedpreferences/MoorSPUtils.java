// Stand-in for the 7moor SDK's preference store (not served): an in-memory map of what was put.
package com.moor.imkf.lib.utils.sharedpreferences;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MoorSPUtils {
    private static final MoorSPUtils sInstance = new MoorSPUtils();
    private final Map<String, String> values = new ConcurrentHashMap<>();

    public static MoorSPUtils getInstance() {
        return sInstance;
    }

    public void put(String key, String value, boolean isCommit) {
        if (value == null) values.remove(key);
        else values.put(key, value);
    }
}
