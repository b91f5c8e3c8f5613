// Stand-in for the 7moor SDK's KfStartHelper (not served; its chat runs over 7moor's IM service):
// keeps what it is handed and answers with a toast that the online chat can't be reached.
package com.m7.imkfsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.moor.imkf.utils.YKFUtils;

public class KfStartHelper {
    private static final KfStartHelper sInstance = new KfStartHelper();

    private IMoorImageLoader imageLoader;
    private String accessId;
    private String userName;
    private String userId;

    public static KfStartHelper getInstance() {
        return sInstance;
    }

    public void setImageLoader(IMoorImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void initSdkChat(String accessId, String userName, String userId) {
        this.accessId = accessId;
        this.userName = userName;
        this.userId = userId;
        Context context = YKFUtils.getAppContext();
        if (context == null) return;
        new Handler(Looper.getMainLooper()).post(() ->
                Toast.makeText(context, "在线客服暂时无法连接，请稍后再试", Toast.LENGTH_SHORT).show());
    }
}
