/*
 * Tracks live activities through lifecycle callbacks: each is added on create and removed on
 * destroy, so the list holds only activities not yet destroyed. Every other callback is empty.
 * Callbacks arrive only once this object is registered with the Application.
 */
package com.sw.textvideo;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the activities that are alive, in start order, so exitApp can close them all.
 */
public class MyActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    private final List<Activity> activities = new ArrayList<>();

    /**
     * Finishes every live activity, newest first.
     */
    public void exitApp() {
        // Walks backwards by index; finish() only requests the close and the destroy callback
        // comes later, so the list does not change during the loop.
        for (int i = activities.size() - 1; i >= 0; i--) {
            activities.get(i).finish();
        }
        // Cleared at once; the later onActivityDestroyed removals then find nothing and do
        // nothing.
        activities.clear();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
