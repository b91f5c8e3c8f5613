package com.sw.basiclib.base;

import android.app.Application;

public class BaseApplication extends Application {
    private static BaseApplication instance;

    /**
     * The running application; null until onCreate has run.
     */
    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
