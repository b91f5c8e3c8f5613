package com.sw.basiclib.listener;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that drops clicks coming within MIN_CLICK_INTERVAL of the last one it passed.
 */
public abstract class OnFastClickListener implements View.OnClickListener {
    private static final long MIN_CLICK_INTERVAL = 500;
    private long lastClickTime = -MIN_CLICK_INTERVAL;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_CLICK_INTERVAL) return;
        lastClickTime = now;
        onViewClick(v);
    }

    public abstract void onViewClick(View view);
}
