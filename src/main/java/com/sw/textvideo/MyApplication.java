/*
 * Sets up the process-wide application object. onCreate stores itself as a static context and
 * configures storage, toast, download and logging helpers. It picks the app variant from the
 * package name, then resets several cached flags so each launch starts from known values.
 * Third-party SDKs start through initSDK, which does nothing until the agreement flag is set. A
 * foreground/background listener registered at the end decides, on each return to the foreground,
 * whether to open the VIP screen, and consumes the one-shot cached flags that suppress it.
 */
package com.sw.textvideo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.iflytek.cloud.SpeechUtility;
import com.liulishuo.filedownloader.FileDownloader;
import com.moor.imkf.utils.YKFUtils;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.lanrotro.log.KLog;
import com.lanrotro.toast.ToastUtil;
import com.lanrotro.toast.style.BlackToastStyle;
import com.lanrotro.umeng.OaidHelper;
import com.lanrotro.umeng.statistics.StatisticsHelper;
import com.lanrotro.update_app.UpdateApi;
import com.sw.basiclib.advertisement.config.AdConfig;
import com.sw.basiclib.analysis.appstore.AppStoreTfHelper;
import com.sw.basiclib.analysis.tt_active.RangersAppLogHelper;
import com.sw.basiclib.base.BaseApplication;
import com.sw.basiclib.cache.user.SpUser;
import com.sw.basiclib.utils.AppInfoUtils;
import com.sw.basiclib.utils.ChannelHelper;
import com.sw.textvideo.chache.SpAiSound;
import com.sw.textvideo.chache.SpFirst;
import com.sw.textvideo.chache.SpOcr;
import com.sw.textvideo.chache.SpReception;
import com.sw.textvideo.chache.SpSensitiveWord;
import com.sw.textvideo.config.APP;
import com.sw.textvideo.config.ConfigManager;
import com.sw.textvideo.core.vip.OpenVipActivity;
import com.sw.textvideo.data.AiInfoDatabase;
import com.sw.textvideo.http.dns.DnsHelper;
import com.sw.textvideo.util.AppFrontBackHelper;
import com.sw.textvideo.util.DeviceUtils;
import com.sw.textvideo.util.NeverCrash;
import com.sw.textvideo.util.bugly.BuglyPlug;
import com.sw.textvideo.util.share.UmSharePlug;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;

public class MyApplication extends BaseApplication {
    /**
     * Set at the start of onCreate and read by getAppContext, the refresh header creator, initTbs
     * and initSDK; null before onCreate runs.
     */
    private static MyApplication instance;
    private static MyActivityLifecycleCallbacks mActivityLifecycleHelper;

    static {
        // Registered when the class loads, so every refresh layout built later gets this header;
        // the creator itself runs each time a layout asks for a header.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.primary_bg_gray, R.color.white);//全局设置主题颜色
                ClassicsHeader header = new ClassicsHeader(context);
                header.setEnableLastTime(false);
                try {
                    // instance is only assigned in onCreate, so the color lookup is guarded; if it
                    // throws, the header keeps its default accent color and is still returned.
                    header.setAccentColor(ContextCompat.getColor(instance, R.color.white));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return header;
            }
        });
    }

    public static Context getAppContext() {
        return instance;
    }

    /**
     * Returns null until onCreate has registered the callbacks; exitApp depends on the same field.
     */
    public static MyActivityLifecycleCallbacks getActivityLifecycle() {
        return mActivityLifecycleHelper;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any setup so that getAppContext and the static SDK helpers, which read
        // this field, already see this object.
        instance = this;
        MMKV.initialize(this);
        UpdateApi.init(this);
        ToastUtil.init(this);
        ToastUtil.setStyle(new BlackToastStyle());
        FileDownloader.setup(instance);
        // Passes the build's debug flag, so logging follows the build type; the tag groups all
        // entries under one name.
        KLog.init(BuildConfig.DEBUG, "AiTextToVideo");
        ChannelHelper.init(this);
        //初始化数据库，以及 数据库升级
        AiInfoDatabase.getInstance(getApplicationContext());

        // Runs before preInitSDK and initSDK, so ConfigManager.app is already set when initSDK
        // reads IDs from ConfigManager.
        initApp();

        // 清除上次的ocr的记录，从而能在这次点击的时候去拿数据。
        SpOcr.clear();
        // 预初始化三方
        preInitSDK();
        // 启动初始化三方
        initSDK();
        // 注册监听生命周期，给event注册
        registerActivityLifecycleCallbacks(mActivityLifecycleHelper = new MyActivityLifecycleCallbacks());
        // 进入app清除违禁词
        SpSensitiveWord.setWordsInit(false);
        // 进入app清除违禁词二代
        SpSensitiveWord.setWordsType2Init(false);
        // 清除上次关闭ai聊天的缓存
        SpAiSound.setAiSound(false);

        // 设置作为基准线
        SpFirst.saveIsIntoApp(false);

        // 设置app前后台切换监听
        new AppFrontBackHelper().register(this, new AppFrontBackHelper.OnAppStatusListener() {
            @Override
            public void onFront(Activity activity) {
                KLog.e("hhh+当前值SpFirst.getIsIntoApp()falseSpUser.getStatus()" + SpUser.getStatus() + "SpFirst.getIsIntoAppToPhoto()--" + SpFirst.getIsIntoAppToPhoto());
                // 回到前台时，满足条件则跳转到vip页面
                if (SpFirst.getIsIntoApp() && SpUser.getStatus() == 1 && !SpFirst.getIsIntoAppToPhoto() /* 不是从相册，文件 或者是h5过来的 */) {
                    // A pending good-comment or picture-upload flag suppresses the VIP screen for
                    // this one return; both flags are cleared, so a later return can open it
                    // again.
                    if (SpReception.getGoodCommentToApp() || SpReception.getUpLoadPicApp()) {
                        // 本次不跳转，重置标记
                        SpReception.setGoodCommentToApp(false);
                        SpReception.setUpLoadPicApp(false);
                    } else {
                        // NEW_TASK lets the start work from whatever activity came to the front;
                        // CLEAR_TOP removes activities above an existing OpenVipActivity instead
                        // of stacking another one.
                        Intent intent = new Intent(activity, OpenVipActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); // 清除目标页面之上的其他页面
                        activity.startActivity(intent);
                    }
                }

                // Checked after the VIP decision, so a return from the gallery, files or a web
                // page skips the VIP screen once and then clears the flag.
                if (SpFirst.getIsIntoAppToPhoto()) {
                    // 从相册、文件返回时不弹出vip页面，重置标记
                    SpFirst.saveIsIntoAppToPhoto(false);
                }
            }

            // Each move to the background sets the reception flag to true.
            @Override
            public void onBack() {
                // 切到后台
                SpReception.setCanReception(true);
            }
        });
    }

    /**
     * 已知晓协议后，调用
     * 第三方环境初始化，在数据库初始化之后。
     */
    public static void initSDK() {
        // Everything below is skipped while SpFirst.getIsKnow() is false. The call from onCreate
        // therefore does nothing before the user agrees, and a later call made after agreement
        // performs the setup.
        if (SpFirst.getIsKnow()) {
            // 初始化Oaid
            OaidHelper.init(instance);

            // 初始化dns
            DnsHelper.getInstance().init(instance);
            // 初始化客服模块
            YKFUtils.init(instance);

            // 初始化tbs内核
            initTbs();
            // 初始化友盟
            UmSharePlug.getInstance().init(instance);
            // 初始化bugly
            BuglyPlug.getInstance().init(instance);
            // 初始化讯飞
            String argument = "appid=" + ConfigManager.getInstance().getXF_APP_ID();
            // The speech utility takes its app id as an "appid=" key-value argument built from
            // ConfigManager.
            SpeechUtility.createUtility(instance, argument);
            // 初始化applog
            RangersAppLogHelper.getInstance().init(instance, ConfigManager.getInstance().getApplogAppID());
            // 防闪退
            NeverCrash.getInstance()
                    .setDebugMode(AdConfig.IS_DEBUG)
                    .setMainCrashHandler(((thread, ex) -> CrashReport.postCatchedException(ex)))
                    .setUncaughtCrashHandler((t, e) -> CrashReport.postCatchedException(e))
                    .register(instance);
            // 初始化统计
            StatisticsHelper.init(DeviceUtils.getDeviceId(instance));

            AppStoreTfHelper.init(ConfigManager.getInstance().getAD_ID());
        }
    }

    /**
     * 友盟预初始化
     */
    private void preInitSDK() {
        // 预初始化友盟
        UmSharePlug.getInstance().preInit(this);
    }

    /**
     * Called only from initSDK, after the agreement check. Gives the WebView data directory a
     * suffix from the current process name, so each process uses its own directory, then starts
     * the X5 environment with no callback.
     */
    private static void initTbs() {
        // 初始化tbs
        WebView.setDataDirectorySuffix(QbSdk.getCurrentProcessName(getAppContext()));
        //x5内核初始化接口
        HashMap<String, Object> map = new HashMap<>();
        // These settings go through initTbsSettings before initX5Environment, so they apply to
        // that initialization.
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
        QbSdk.initX5Environment(getAppContext(), null);
    }

    private void initApp() {
        // Maps the running package name to an APP variant. An unlisted package leaves
        // ConfigManager.app unchanged, because the switch has no default branch.
        switch (AppInfoUtils.getPackageName(instance)) {
            case "com.gyb.sara":
                ConfigManager.app = APP.SaraTextToVideo;
                break;
            case "com.xmsw.aitw":
                ConfigManager.app = APP.AIYiJianTuiWen;
                break;
            case "com.cx.sora":
                ConfigManager.app = APP.SoraTextToVideo;
                break;
            case "com.gxyh.aidjtg":
                ConfigManager.app = APP.AIDuanJuTuiGuangHelper;
                break;
            case "com.swai.omnisp":
                ConfigManager.app = APP.AITextToVideo;
                break;

        }
    }

    /**
     * Delegates to the callbacks registered in onCreate, so it is valid only after onCreate has
     * run.
     */
    public static void exitApp() {
        mActivityLifecycleHelper.exitApp();
    }
}
