/*
 * Turns the chosen APP variant into ids and URLs: each variant maps to an ad id and a short key,
 * and every other value is that key inserted into a fixed pattern. getInstance caches one instance
 * and builds a new one when the static app field no longer matches the cached variant, so a
 * reference kept from an older instance still holds the old variant's values.
 */
package com.sw.textvideo.config;

/**
 * Ids and URLs of the current app variant. {@link #app} is set by MyApplication.initApp;
 * getInstance() rebuilds the values whenever it has changed. All hosts and ids are placeholders.
 */
public class ConfigManager {

    /**
     * Defaults to AITextToVideo; a change takes effect on the next getInstance call.
     */
    public static APP app = APP.AITextToVideo;
    private static ConfigManager instance;

    /**
     * Remembered so getInstance can tell whether the cache still matches app.
     */
    private final APP variant;
    public final String AD_ID;
    public final String DEFAULT_HEAD;
    public final String WECHAT_APP_ID;
    public final String PARTNER_ID;
    public final String WECHAT_KF_URL;
    public final String URL_VIP_RULE;
    public final String URL_BUY_RULE;
    public final String PRIVACY_POLICY_URL;
    public final String PAY_UI_VIDEO;
    public final String KF_ACCESS_ID;
    public final String XF_APP_ID;
    public final String ApplogAppID;

    /**
     * Synchronized, so concurrent calls see one instance per value of app.
     */
    public static synchronized ConfigManager getInstance() {
        if (instance == null || instance.variant != app) {
            instance = new ConfigManager(app);
        }
        return instance;
    }

    private ConfigManager(APP variant) {
        this.variant = variant;
        String key;
        // default covers AITextToVideo; each branch assigns the final AD_ID exactly once, as Java
        // requires for a final field.
        switch (variant) {
            case SaraTextToVideo:
                AD_ID = "1001";
                key = "sara";
                break;
            case AIYiJianTuiWen:
                AD_ID = "1002";
                key = "aitw";
                break;
            case SoraTextToVideo:
                AD_ID = "1003";
                key = "sora";
                break;
            case AIDuanJuTuiGuangHelper:
                AD_ID = "1004";
                key = "aidjtg";
                break;
            default:
                AD_ID = "1005";
                key = "omnisp";
                break;
        }
        // Trace: SoraTextToVideo gives AD_ID "1003" and key "sora", so WECHAT_APP_ID is
        // "wx_example_sora" and the rule and policy pages share the h5 base ending in "/sora/".
        String h5 = "https://h5.appserver.example/" + key + "/";
        DEFAULT_HEAD = "https://static.appserver.example/" + key + "/default_head.png";
        WECHAT_APP_ID = "wx_example_" + key;
        PARTNER_ID = "partner_example_" + key;
        WECHAT_KF_URL = "https://kf.wechat.example/" + key;
        URL_VIP_RULE = h5 + "vip_rule.html";
        URL_BUY_RULE = h5 + "buy_rule.html";
        PRIVACY_POLICY_URL = h5 + "privacy_policy.html";
        PAY_UI_VIDEO = "https://static.appserver.example/" + key + "/pay_ui.mp4";
        KF_ACCESS_ID = "kf_example_" + key;
        XF_APP_ID = "xf_example_" + key;
        ApplogAppID = "applog_example_" + key;
    }

    /**
     * Five of the values also have getters; the rest are read as public fields.
     */
    public String getAD_ID() {
        return AD_ID;
    }

    public String getDEFAULT_HEAD() {
        return DEFAULT_HEAD;
    }

    public String getKF_ACCESS_ID() {
        return KF_ACCESS_ID;
    }

    public String getXF_APP_ID() {
        return XF_APP_ID;
    }

    public String getApplogAppID() {
        return ApplogAppID;
    }
}
