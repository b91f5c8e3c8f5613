/*
 * Wraps Umeng's getPlatformInfo for WeChat or QQ sign-in and turns its callback into either a
 * success carrying a user entity or a failure carrying a message.
 */
package com.sw.textvideo.util;

import android.app.Activity;
import android.content.Intent;

import com.lanrotro.umeng.login.ThreePlatformUserInfoEntity;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 第三方（微信 = 1，QQ = 2）授权登录，经友盟取得用户资料后交给登录接口。
 * The hosting activity forwards onActivityResult here, where Umeng finishes the platform's answer.
 */
public class UmThreePlatformAuthManager {

    public interface OnThreePlatformLoginListener {
        void onLoginSuccess(ThreePlatformUserInfoEntity entity);

        void onLoginFailure(String msg);
    }

    private final Activity activity;

    public UmThreePlatformAuthManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * @param loginPlatform 1 微信，2 QQ（ThreePlatformUserInfoEntity.loginPlatform）
     */
    public void login(int loginPlatform, OnThreePlatformLoginListener listener) {
        // Only 2 selects QQ; 1 and any other value, such as 0, go to WeChat, but the entity keeps
        // the value that was given.
        SHARE_MEDIA platform = loginPlatform == 2 ? SHARE_MEDIA.QQ : SHARE_MEDIA.WEIXIN;
        UMShareAPI.get(activity).getPlatformInfo(activity, platform, new UMAuthListener() {
            @Override
            public void onComplete(SHARE_MEDIA media, int action, Map<String, String> data) {
                // Reads the uid, name and iconurl keys; a key absent from the map becomes null in
                // the entity.
                listener.onLoginSuccess(new ThreePlatformUserInfoEntity(data.get("uid"), data.get("name"), data.get("iconurl"), loginPlatform));
            }

            @Override
            public void onError(SHARE_MEDIA media, int action, Throwable t) {
                listener.onLoginFailure(t.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA media, int action) {
                // Cancelling is reported as a failure with its own message.
                listener.onLoginFailure("已取消授权");
            }
        });
    }

    /**
     * Passes the result straight to Umeng for this activity; the callbacks above depend on it.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
    }
}
