// Stand-in for okhttputils (com.zhy:okhttputils; not served): request builders sent over OkHttp 4.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.builder.PostStringBuilder;

import okhttp3.OkHttpClient;

public class OkHttpUtils {
    private static volatile OkHttpUtils sInstance;
    private final OkHttpClient okHttpClient;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private OkHttpUtils(OkHttpClient client) {
        okHttpClient = client;
    }

    public static OkHttpUtils getInstance() {
        if (sInstance == null) {
            synchronized (OkHttpUtils.class) {
                // The client here is always a default OkHttpClient; okhttputils lets initClient
                // supply one, which this stub lacks.
                if (sInstance == null) sInstance = new OkHttpUtils(new OkHttpClient());
            }
        }
        return sInstance;
    }

    public static PostStringBuilder postString() {
        return new PostStringBuilder();
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public Handler getMainHandler() {
        return mainHandler;
    }
}
