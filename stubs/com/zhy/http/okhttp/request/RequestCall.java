// Stand-in for okhttputils' RequestCall (com.zhy:okhttputils; not served): runs the request on
// OkHttp 4, parses on the worker thread and reports on the main thread.
package com.zhy.http.okhttp.request;

import android.os.Handler;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private final Request request;
    private final int id;

    public RequestCall(Request request, int id) {
        this.request = request;
        this.id = id;
    }

    /**
     * Unlike okhttputils, this stub runs no onBefore or onAfter hooks and does not swap a null
     * callback for a default one.
     */
    public <T> void execute(final Callback<T> callback) {
        final Handler main = OkHttpUtils.getInstance().getMainHandler();
        Call call = OkHttpUtils.getInstance().getOkHttpClient().newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                sendError(main, callback, c, e);
            }

            @Override
            public void onResponse(Call c, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        sendError(main, callback, c, new IOException("request failed , reponse's code is : " + response.code()));
                        return;
                    }
                    final T result = callback.parseNetworkResponse(response, id);
                    main.post(() -> callback.onResponse(result, id));
                } catch (Exception e) {
                    sendError(main, callback, c, e);
                } finally {
                    if (response.body() != null) response.body().close();
                }
            }
        });
    }

    private <T> void sendError(Handler main, Callback<T> callback, Call c, Exception e) {
        main.post(() -> callback.onError(c, e, id));
    }
}
