package com.sw.textvideo.core.vip;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.Manifest;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.sw.textvideo.core.video_face.dialog.UploadWayDialog;
import com.yalantis.ucrop.UCropActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import javax.imageio.ImageIO;

import com.sw.basiclib.advertisement.config.AdConfig;
import com.sw.textvideo.AppTestBase;
import com.sw.textvideo.R;
import com.sw.textvideo.core.login.LoginActivity;
import com.sw.textvideo.core.splash.SplashActivity;
import com.sw.textvideo.core.splash.dialog.DisclaimerDialog;
import com.swai.omnisp.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** The app started as a visitor, phone sign-in from a pay screen, and WeChat's answer to a payment. */
public abstract class PayTestBase extends AppTestBase {

    /** Launcher to home as a visitor; the pay ways come from the server's chat/getChatConfig. */
    protected void startApp() {
        AdConfig.OPEN_WECHAT = AdConfig.OPEN_ALIPAY = false;
        SplashActivity splash = start(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        click(dialog(splash, DisclaimerDialog.class).requireView().findViewById(R.id.tv_confirm));
        answerPermissions(splash, false);
        waitUntil("sign-in", () -> shadowOf(splash).peekNextStartedActivity() != null);
        shadowOf(splash).getNextStartedActivity();
        assertTrue(AdConfig.OPEN_WECHAT && AdConfig.OPEN_ALIPAY);
    }

    /** The account gets the points from the server; the next launch signs in again and brings them. */
    protected void relaunchWithPoints(int points) {
        server.accounts.values().iterator().next().userPoint = points;
        SplashActivity again = start(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        waitUntil("points signed in", () -> com.sw.basiclib.cache.user.SpUser.getUserPoint() == points && shadowOf(again).peekNextStartedActivity() != null);
        shadowOf(again).getNextStartedActivity();
    }

    protected OpenVipActivity openVip() {
        OpenVipActivity vip = start(OpenVipActivity.class, new Intent(RuntimeEnvironment.getApplication(), OpenVipActivity.class));
        waitFor("plans", () -> vip.vipAdapter.getData().size() == 4);
        return vip;
    }

    /** Agrees to the terms, unlocks as a visitor, signs in by phone and unlocks again. */
    protected void unlockSignedIn(OpenVipActivity vip) {
        click(vip.findViewById(R.id.cb_info_agree));
        click(vip.findViewById(R.id.tv_subscription_unlock_vip));
        phoneLogin(vip, "13800000001");
        pass(600);
        click(vip.findViewById(R.id.tv_subscription_unlock_vip));
    }

    /** Picks a file from the album through UploadWayDialog, the gallery and the crop screen. */
    protected static void pickFromAlbum(FragmentActivity screen, View uploadTile, byte[] content) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(uploadTile);
        click(dialog(screen, UploadWayDialog.class).requireView().findViewById(R.id.rl_album));
        Intent gallery = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).getNextStartedActivity();
        assertTrue(Intent.ACTION_PICK.equals(gallery.getAction()));
        Uri picked = Uri.parse("content://" + Gallery.AUTHORITY + "/images/pick" + System.nanoTime() + ".jpg");
        Robolectric.setupContentProvider(Gallery.class, Gallery.AUTHORITY);
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(picked, () -> new java.io.ByteArrayInputStream(content));
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
        Intent crop = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).getNextStartedActivity();
        UCropActivity cropped = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        shadowOf(screen).receiveResult(crop, shadowOf(cropped).getResultCode(), shadowOf(cropped).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The gallery's provider; it hands out no descriptor: the picked content comes from the resolver's stream supplier. */
    public static class Gallery extends android.content.ContentProvider {
        static final String AUTHORITY = "test.gallery";

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.os.ParcelFileDescriptor openFile(Uri uri, String mode) {
            return null;
        }

        @Override
        public android.database.Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, android.content.ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    /** A 400x400 JPEG photo. */
    protected static byte[] photo() throws Exception {
        BufferedImage img = new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "jpg", out);
        return out.toByteArray();
    }

    /** Signs in by phone and SMS code on the LoginActivity the given screen opened. */
    protected void phoneLogin(Activity from, String phone) {
        LoginActivity login = follow(from, LoginActivity.class);
        click(login.findViewById(R.id.tv_phone_login));
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        click(login.findViewById(R.id.tv_send_code));
        waitUntil("SMS code", () -> server.captchas.containsKey(phone));
        ((EditText) login.findViewById(R.id.et_code)).setText(server.captchas.get(phone));
        click(login.findViewById(R.id.tv_login));
        waitUntil("phone sign-in", login::isFinishing);
    }

    /** Runs the main looper with its clock moving (the pay dialogs poll on delays) until cond holds. */
    protected static void waitFor(String what, BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 20000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Lets the given time pass on the main looper (a button takes one click per 500 ms). */
    protected static void pass(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Marks an order of server.orders paid, as the billing service would; the server stand-in never does. */
    protected static void markPaid(Map<String, Object> order) {
        order.put("paid", true);
    }

    protected Map<String, Object> onlyOrder() {
        waitFor("an order", () -> server.orders.size() == 1);
        return server.orders.values().iterator().next();
    }

    /** WeChat's pay answer as WeChat sends it back to the app's WXPayEntryActivity. */
    protected static void wechatAnswers(String prepayId, int errCode) {
        Application app = RuntimeEnvironment.getApplication();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = prepayId;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        Intent answer = shadowOf(app).getNextStartedActivity();
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup().get().isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
