// Stand-in for Umeng Share's UMShareAPI (com.umeng.umsdk:share-core; not served; signs in through
// the WeChat/QQ apps): no platform is available here, so a sign-in answers onError on the main thread.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    private static UMShareAPI sInstance;

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) sInstance = new UMShareAPI();
        return sInstance;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE,
                new Throwable((platform == SHARE_MEDIA.QQ ? "QQ" : "微信") + "登录暂不可用")));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
