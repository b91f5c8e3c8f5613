/*
 * Runs the shared layer against the test AppServer. The first test logs in with an encrypted map,
 * then decrypts a point lookup, and checks that encryption is randomized and that tampering is
 * rejected. The second test checks BaseViewModel's request helpers for data, a server error code,
 * a rejected request, and a stopped server. The third test checks that SpUser, SpFirst and
 * SpReception values survive MMKV being initialized again, and that SpUser.clear logs out.
 */
package com.sw.basiclib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils;
import com.sw.basiclib.base.mvvm.BaseViewModel;
import com.sw.basiclib.cache.user.SpUser;
import com.sw.basiclib.cache.user.UserInfoEntity;
import com.sw.basiclib.entity.CryptoBean;
import com.sw.basiclib.entity.OpenAdBean;
import com.sw.basiclib.http.ResponseThrowable;
import com.sw.textvideo.AppTestBase;
import com.sw.textvideo.bean.LoginBean;
import com.sw.textvideo.chache.SpFirst;
import com.sw.textvideo.chache.SpReception;
import com.sw.textvideo.core.login.LoginService;
import com.sw.textvideo.core.main.mine.MineService;
import com.sw.textvideo.core.splash.SplashService;
import com.sw.textvideo.http.RetrofitAigcUtils;
import com.sw.textvideo.http.RetrofitUtils;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import appserver.AppServer;
import kotlin.Unit;

/** The shared encoding, BaseViewModel's request helpers and the SPUtils-backed caches. */
public class SharedLayerTest extends AppTestBase {
    /**
     * One view model serves every request in a test. Each callback appends to results in arrival
     * order.
     */
    private final BaseViewModel vm = new BaseViewModel();
    private final List<Object> results = new ArrayList<>();

    /**
     * Returns Unit so this::add fits the Kotlin success and error lambdas.
     */
    private Unit add(Object o) {
        results.add(o);
        return Unit.INSTANCE;
    }

    /**
     * Blocks through waitUntil and then takes the oldest result, so successive calls read
     * callbacks first-in, first-out.
     */
    private Object awaitResult() {
        waitUntil("a request result", () -> !results.isEmpty());
        return results.remove(0);
    }

    @Test
    public void cryptoRoundTripThroughTheServer() {
        Map<String, Object> login = new HashMap<>();
        login.put("wxId", "device-42");
        login.put("name", "游客小明");
        login.put("type", 3);
        // The final false means no loading-state change. The second test passes true and observes
        // loading go true, then false.
        vm.<LoginBean>launchOnlyResultBody((scope, c) -> RetrofitUtils.getService(SplashService.class)
                        .login(CryptoOffsiteUtils.getInstance().encryptMap(new Gson().toJson(login)), c),
                (LoginBean bean) -> add(bean), this::add, () -> Unit.INSTANCE, false);
        LoginBean bean = (LoginBean) awaitResult();
        // The server keys accounts as type, a colon, then wxId, so this login is stored as
        // "3:device-42".
        AppServer.User user = server.accounts.get("3:device-42");
        assertEquals("游客小明", user.name);
        assertEquals(user.token, bean.getToken());

        // Changed on the server before the request, so the decrypted answer must report 77.
        user.userPoint = 77;
        vm.<CryptoBean>launchOnlyBean((scope, c) -> RetrofitAigcUtils.INSTANCE.getService(MineService.class).getUserPoint(bean.getToken(), c),
                (CryptoBean crypto) -> add(CryptoOffsiteUtils.getInstance().decrypt(crypto.getData())), this::add, () -> Unit.INSTANCE, false);
        JsonObject answer = new Gson().fromJson((String) awaitResult(), JsonObject.class);
        assertEquals(1, answer.get("resultCode").getAsInt());
        assertEquals(77, answer.getAsJsonObject("resultBody").get("userPoint").getAsInt());

        String sealed = CryptoOffsiteUtils.getInstance().encrypt("{\"a\":1}");
        // The same plaintext encrypts to different strings on each call.
        assertFalse(sealed.equals(CryptoOffsiteUtils.getInstance().encrypt("{\"a\":1}")));
        char[] altered = sealed.toCharArray();
        // Toggling char 20 between 'A' and 'B' always changes the text, and decrypt must then
        // throw IllegalArgumentException.
        altered[20] = altered[20] == 'A' ? 'B' : 'A';
        try {
            CryptoOffsiteUtils.getInstance().decrypt(new String(altered));
            fail("an altered message was accepted");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void requestHelpersReportSuccessServerCodesAndNetworkFailure() {
        List<Boolean> loading = new ArrayList<>();
        // observeForever records every loading change without a lifecycle owner.
        vm.getLoadingChange().observeForever(loading::add);
        HashMap<String, Object> body = new HashMap<>();
        body.put("channel", "test");
        vm.<OpenAdBean>launchOnlyData((scope, c) -> RetrofitUtils.getService(SplashService.class).showAd(body, c),
                (OpenAdBean bean) -> add(bean.getCustomerPhone()), this::add, () -> add("complete"), true);
        // Success is delivered before completion, so the phone number comes out first.
        assertEquals("400-000-0000", awaitResult());
        assertEquals("complete", awaitResult());
        assertEquals(List.of(true, false), loading);

        // showAd's request is served by this route. Throwing Fail makes the server answer code 7
        // with that message.
        server.route("chat/getChatConfig", AppServer.Shape.DATA, false, c -> {
            throw new AppServer.Fail(7, "系统维护中");
        });
        vm.<OpenAdBean>launchOnlyData((scope, c) -> RetrofitUtils.getService(SplashService.class).showAd(body, c),
                this::add, this::add, () -> Unit.INSTANCE, false);
        ResponseThrowable refused = (ResponseThrowable) awaitResult();
        assertEquals(7, refused.getCode());
        assertEquals("系统维护中", refused.getErrMsg());

        // "123" is not a valid phone number, so the server rejects it and the error callback gets
        // its message.
        vm.launchNoResultBody((scope, c) -> RetrofitUtils.getService(LoginService.class).sendCaptcha("123", c),
                () -> add("sent"), this::add, () -> Unit.INSTANCE, false);
        assertEquals("请输入正确的手机号", ((ResponseThrowable) awaitResult()).getErrMsg());

        // With the server stopped the request cannot connect, so the error callback gets a
        // ResponseThrowable with code NETWORK_ERROR.
        server.stop();
        vm.<OpenAdBean>launchOnlyData((scope, c) -> RetrofitUtils.getService(SplashService.class).showAd(body, c),
                this::add, this::add, () -> Unit.INSTANCE, false);
        ResponseThrowable down = (ResponseThrowable) awaitResult();
        assertEquals(BaseViewModel.NETWORK_ERROR, down.getCode());
        assertNotNull(down.getErrMsg());
    }

    @Test
    public void cachesKeepTheirValuesAcrossANewInstance() {
        SpUser.saveUserInfo(new UserInfoEntity("wx-9", "小红", "http://img", "app", 1, 0, 2, "2030-01-01", 0, 10009L));
        SpUser.setToken("tok-9");
        SpUser.setUserPoint(55);
        SpFirst.saveIKnow(true);
        SpReception.setUpLoadPicApp(true);

        // Initializing MMKV again stands for a new app instance, and every value saved above must
        // still read back.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        assertEquals("小红", SpUser.getUserInfo().getName());
        assertEquals(10009L, SpUser.getUserInfo().getUserId());
        assertTrue(SpUser.checkLogin());
        assertEquals("tok-9", SpUser.getToken());
        assertEquals(55, SpUser.getUserPoint());
        assertTrue(SpFirst.getIsKnow());
        assertTrue(SpReception.getUpLoadPicApp());
        // Setting the picture-upload flag must leave the good-comment flag false.
        assertFalse("the picture-upload flag has its own key", SpReception.getGoodCommentToApp());

        // clear ends the login, and the token then reads back as an empty string rather than null.
        SpUser.clear();
        assertFalse(SpUser.checkLogin());
        assertEquals("", SpUser.getToken());
    }
}
