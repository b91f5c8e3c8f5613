/*
 * Reports device identifiers and next-day retention to the backend's tf endpoints, posting JSON
 * built from CryptoOffsiteUtils output with the current token as a header. Call init and
 * updateToken before bind or reportRetainedNextDay, since every request reads the static mAppId
 * and mToken when it is built. Success flags in SpSwTf stop each report for good once the server
 * answers code 0.
 */
package com.sw.basiclib.analysis.appstore.sw;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.lanrotro.log.KLog;
import com.lanrotro.umeng.OaidHelper;
import com.sw.basiclib.analysis.appstore.AppStoreTfBean;
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils;
import com.sw.basiclib.http.BaseHttpConfig;
import com.sw.basiclib.http.ClassCallBack;
import com.sw.basiclib.http.Result2;
import com.sw.basiclib.utils.ChannelHelper;
import com.sw.basiclib.utils.UuidHelper;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;

import okhttp3.Call;
import okhttp3.MediaType;

public class SwTfHelper {
    /**
     * Both URLs are built once when this class loads, so a later change to
     * BaseHttpConfig.BASE_URL_AIGC does not reach them.
     */
    private static String URL_BIND = BaseHttpConfig.BASE_URL_AIGC + "tf/active";
    private static String URL_RETENTION = BaseHttpConfig.BASE_URL_AIGC + "tf/retention";

    private static String mAppId ;
    /**
     * Sent as the token header, so it is empty until updateToken is called.
     */
    private static String mToken = "";


    public static void init(String appId){
        mAppId = appId;
    }

    /*
    * 绑定平台 上报imei oaid mac androidid UserAgent
    * */
    public static void bind(Context context){
        // Returns early once an earlier code-0 response has been saved, so the identifiers are
        // sent only until the first success.
        if (SpSwTf.isBind()){
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("appId",mAppId);
        String channel = ChannelHelper.getChannel();
        // Any channel containing this substring is collapsed to just that substring, so suffixed
        // variants all report the same channel.
        if (!TextUtils.isEmpty(channel) && channel.contains("kuaishou")) channel = "kuaishou";
        map.put("channel",channel);
        String subChannel = ChannelHelper.getSubChannel();
        // Falls back to the raw ChannelHelper channel, not the collapsed value above, so dl can
        // still hold the full suffixed name.
        if (TextUtils.isEmpty(subChannel)) subChannel = ChannelHelper.getChannel();
        map.put("dl",subChannel);

        // IMEI and MAC lookups are each guarded, so a failure just omits that field instead of
        // aborting the report; empty results are left out too.
        try {
            String imei = UuidHelper.getIMIEStatus(context);
            if (!TextUtils.isEmpty(imei)){
                map.put("imei",imei);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        String oaid = OaidHelper.getOaid();
        if (!TextUtils.isEmpty(oaid)){
            map.put("oaid",oaid);
        }

        try {
            String mac = UuidHelper.getMacAddress(context);
            if (!TextUtils.isEmpty(mac)){
                map.put("mac",mac);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        String androidId = UuidHelper.getAndroidId(context);
        if (!TextUtils.isEmpty(androidId)){
            map.put("androidId",androidId);
        }

        String userAgent = getUserAgent(context);
        if (!TextUtils.isEmpty(userAgent)){
            map.put("ua",userAgent);
        }

        KLog.e("fuck=="+"bind"+map.toString());

        // Starting at 1 allows at most two requests: the first failure calls again with 0, which
        // still sends, and the next one calls with -1, which returns at once.
        reportBind(URL_BIND,map,1);
    }

    private static void reportBind(String url, HashMap map,int retry){
        if (retry < 0 )return;
        Gson gson = new Gson();
        OkHttpUtils
                .postString()
                .url(url)
                .content(gson.toJson(CryptoOffsiteUtils.getInstance().encryptMap(gson.toJson(map))))
                .addHeader("token",mToken)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new ClassCallBack<Result2<AppStoreTfBean>>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        reportBind(url, map, retry-1);
                        KLog.e("silas==fuck=="+e.getMessage());
                    }

                    @Override
                    public void onResponse(Result2<AppStoreTfBean> response, int id) {
                        // Code 0 marks the device bound; code -1 retries like a network error; any
                        // other code or a null response ends the attempts without saving, so the
                        // next bind call starts over.
                        if (response!=null && response.getCode() == 0){
                            SpSwTf.saveBind();
                        }else if (response != null && response.getCode() == -1){
                            reportBind(url, map, retry-1);
                        }

                        if (response!=null){
                            KLog.e("silas==fuck=="+response.toString());

                        }
                    }
                });
    }

    /*
    * 上报次日留存
    * */
    public static void reportRetainedNextDay(){
        // The body is the encrypted form of an empty map; errors and non-zero codes are not
        // retried here, but the flag stays unset so the next call tries again.
        if (SpSwTf.isReportRetainNextDay()) return;

        HashMap<String, String> map = new HashMap<>();

        Gson gson = new Gson();
        OkHttpUtils
                .postString()
                .url(URL_RETENTION)
                .addHeader("token",mToken)
                .content(gson.toJson(CryptoOffsiteUtils.getInstance().encryptMap(gson.toJson(map))))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new ClassCallBack<Result2>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        KLog.e("silas==fuck=="+e.getMessage());
                    }

                    @Override
                    public void onResponse(Result2 response, int id) {
                        if (response!=null && response.getCode() == 0){
                            SpSwTf.saveReportRetainNextDay();
                        }

                        if (response!=null){
                            KLog.e("silas==fuck=="+response.toString());

                        }
                    }
                });
    }

    /**
     * Builds a throwaway WebView only to read its default user-agent string and destroys it right
     * after; any exception yields an empty string, which bind then leaves out.
     */
    private static String getUserAgent(Context mContext) {
        String userAgent = "";
        try {
            WebView webView = new WebView(mContext);
            userAgent = webView.getSettings().getUserAgentString();
            webView.destroy();
        } catch (Exception e) {
            e.printStackTrace();
            userAgent = "";
        }
        return userAgent;
    }

    /**
     * mToken is read each time a request is built, so even a pending bind retry picks up the new
     * token.
     */
    public static void updateToken(String token){
        mToken = token;
    }
}
