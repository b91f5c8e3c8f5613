/*
 * Tests phone sign-in against the test server. A visitor reached through the splash gets
 * NotLoginDialog on the home screen and requests an SMS code, which the server keeps in captchas.
 * A wrong code is refused, and the right one signs in while keeping the visitor's user id. Helpers
 * fill the login fields, count logged routes while holding the log's lock, and idle past a click
 * throttle. Other tests check that empty fields are refused before any request, and that an
 * expired token is replaced by one silent loginByPoint call.
 */
package com.sw.textvideo.core.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.sw.basiclib.cache.user.SpUser;
import com.sw.textvideo.AppTestBase;
import com.sw.textvideo.R;
import com.sw.textvideo.core.user.UserInfoActivity;
import com.sw.textvideo.core.main.MainActivity;
import com.sw.textvideo.core.main.mine.MineFragment;
import com.sw.textvideo.core.main.mine.MineViewModel;
import com.sw.textvideo.core.splash.SplashActivity;
import com.sw.textvideo.core.splash.dialog.DisclaimerDialog;
import com.sw.textvideo.dialog.NotLoginDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import appserver.AppServer;

/** Phone sign-in with an SMS code, the profile, the visitor's NotLoginDialog, silent re-login on an expired token. */
public class LoginTest extends AppTestBase {
    private static final String PHONE = "13800001111";

    /** A OnFastClickListener takes one click per 500 ms. */
    private static void pass() {
        // 600 ms of main-looper time exceeds the 500 ms throttle, so the next click is taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    private static void type(LoginActivity login, int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    private long count(String route) {
        // Streams the log while holding its monitor, so appends that synchronize on the same list
        // cannot interleave with the count.
        synchronized (server.log) {
            return server.log.stream().filter(route::equals).count();
        }
    }

    private void sendCode(LoginActivity login) {
        type(login, R.id.et_phone, PHONE);
        click(login.findViewById(R.id.tv_send_code));
        // The wait ends once the server has stored a code for this phone.
        waitUntil("SMS code", () -> server.captchas.containsKey(PHONE));
    }

    @Test
    public void visitorSignsInByPhoneFromTheHomeDialogAndMineShowsTheAccount() {
        SplashActivity splash = start(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        click(dialog(splash, DisclaimerDialog.class).requireView().findViewById(R.id.tv_confirm));
        answerPermissions(splash, false);
        waitUntil("visitor sign-in", () -> shadowOf(splash).peekNextStartedActivity() != null);
        // Kept to check later that phone sign-in reuses the visitor's userId.
        long visitorId = SpUser.getUserInfo().getUserId();

        // Built through a controller so the test can later pause and resume the same home screen.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home.get();
        shadowOf(Looper.getMainLooper()).idle();
        NotLoginDialog notLogin = dialog(main, NotLoginDialog.class);
        assertNotNull(notLogin);
        while (shadowOf(main).getNextStartedActivity() != null) ;
        click(notLogin.requireView().findViewById(R.id.tv_confirm));
        LoginActivity login = follow(main, LoginActivity.class);
        click(login.findViewById(R.id.tv_phone_login));
        sendCode(login);
        String code = server.captchas.get(PHONE);

        // Picks a code that differs from the real one: 111111 when the real code is 000000,
        // otherwise 000000.
        type(login, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        click(login.findViewById(R.id.tv_login));
        waitUntil("refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        // After the refusal the stored user is still type 3, and no account exists under the
        // 5:phone key.
        assertEquals(3, SpUser.getUserInfo().getType());
        assertNull(server.accounts.get("5:" + PHONE));

        // Idles past the click throttle so the second login click is not dropped.
        pass();
        type(login, R.id.et_code, code);
        click(login.findViewById(R.id.tv_login));
        waitUntil("phone sign-in", login::isFinishing);
        AppServer.User account = server.accounts.get("5:" + PHONE);
        // The phone account keeps the visitor's userId and its token becomes the stored one. User
        // type and last login are both 5.
        assertEquals(visitorId, account.userId);
        assertEquals(account.token, SpUser.getToken());
        assertEquals(5, SpUser.getUserInfo().getType());
        assertEquals(5, SpUser.getLastLogin());

        // After pause and resume the home screen must no longer show NotLoginDialog.
        home.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(dialog(main, NotLoginDialog.class));
        // Tab 3 is the Mine page, and the wait ends once the masked phone number appears.
        tabs(main).getTabAt(3).select();
        waitUntil("Mine shows the phone account", () -> {
            View mine = mine(main);
            return mine != null && texts(mine).contains("138****1111");
        });
        assertTrue(texts(mine(main)).contains(String.valueOf(visitorId)));
        assertEquals(View.GONE, mine(main).findViewById(R.id.tv_login).getVisibility());

        // The profile shows the account; a third-party switch can't be had here and changes nothing
        click(mine(main).findViewById(R.id.tv_mine_user_info));
        UserInfoActivity profile = follow(main, UserInfoActivity.class);
        assertTrue(texts(profile.getWindow().getDecorView()).containsAll(Arrays.asList("ID：" + visitorId, "登录方式：手机号")));
        // Switching to the third-party login only shows a toast, so the loginByPoint count must
        // not change.
        long logins = count("chat/loginByPoint");
        click(profile.findViewById(R.id.tv_switch_wechat));
        assertEquals("微信登录暂不可用", ShadowToast.getTextOfLatestToast());
        assertEquals(logins, count("chat/loginByPoint"));
        click(profile.findViewById(R.id.tv_switch_phone));
        assertNotNull(follow(profile, LoginActivity.class));
    }

    /** The home screen's own tab row (pages have tab rows with the same id). */
    private static TabLayout tabs(MainActivity main) {
        // Searches only the direct children of the view pager's parent, which skips TabLayouts
        // with the same id inside pages. Returns null if none is found.
        ViewGroup root = (ViewGroup) main.findViewById(R.id.main_view_pager).getParent();
        for (int i = 0; i < root.getChildCount(); i++) if (root.getChildAt(i) instanceof TabLayout) return (TabLayout) root.getChildAt(i);
        return null;
    }

    private static View mine(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Returns the first MineFragment's view, or null when there is none or its view is not
            // created yet.
            if (f instanceof MineFragment) return f.getView();
        }
        return null;
    }

    @Test
    public void emptyFieldsAreRefusedBeforeAnyRequest() {
        Application app = RuntimeEnvironment.getApplication();
        // LoginActivity.start queues its intent on the application, and that intent is then
        // launched here.
        LoginActivity.start(app, 5, false);
        LoginActivity login = start(LoginActivity.class, shadowOf(app).getNextStartedActivity());
        click(login.findViewById(R.id.tv_send_code));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        click(login.findViewById(R.id.tv_login));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        pass();
        type(login, R.id.et_phone, PHONE);
        click(login.findViewById(R.id.tv_login));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        waitUntil("a moment", () -> true);
        assertFalse(server.log.contains("chat/sendCaptcha"));
        assertFalse(server.log.contains("chat/loginByPoint"));
        assertFalse(login.isFinishing());
    }

    @Test
    public void expiredTokenIsRenewedOnceAndTheNextRequestSucceeds() {
        Application app = RuntimeEnvironment.getApplication();
        LoginActivity.start(app, 5, false);
        LoginActivity login = start(LoginActivity.class, shadowOf(app).getNextStartedActivity());
        sendCode(login);
        type(login, R.id.et_code, server.captchas.get(PHONE));
        click(login.findViewById(R.id.tv_login));
        waitUntil("phone sign-in", login::isFinishing);
        AppServer.User account = server.accounts.get("5:" + PHONE);
        String expired = account.token;
        // Makes the account's token stale. The loginByPoint count taken next is checked again
        // after the two point requests.
        server.expire(account);
        long logins = count("chat/loginByPoint");

        MineViewModel points = new MineViewModel();
        // The first request meets the expired token. The app logs in again and the stored token
        // becomes the account's new one, while this request leaves the result unset.
        points.getUserPoint();
        waitUntil("silent re-login", () -> !expired.equals(SpUser.getToken()));
        assertEquals(account.token, SpUser.getToken());
        assertEquals(account.userId, SpUser.getUserInfo().getUserId());
        assertEquals(5, SpUser.getUserInfo().getType());
        assertNull(points.getGetUserPointResult().getValue());

        // The retry succeeds with the new token after exactly one extra loginByPoint, and the
        // server still holds a single account.
        points.getUserPoint();
        waitUntil("points", () -> points.getGetUserPointResult().getValue() != null);
        assertEquals(logins + 1, count("chat/loginByPoint"));
        assertEquals(1, server.accounts.size());
    }
}
