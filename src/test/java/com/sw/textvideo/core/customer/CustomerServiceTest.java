/*
 * Tests the customer-service screen for a member and for a visitor. In the member path the hotline
 * dialog opens, and the picture's host is routed through a ProxySelector to the test server. The
 * MediaStore images entry is backed by a byte stream, so the saved picture can be compared with
 * the server's file. The visitor path passes the splash disclaimer and permission prompt, then
 * checks the online-chat toast and that the hotline offers the VIP purchase screen instead.
 */
package com.sw.textvideo.core.customer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentUris;
import android.content.Intent;
import android.provider.MediaStore;

import com.sw.textvideo.AppTestBase;
import com.sw.textvideo.R;
import com.sw.textvideo.core.customer.dialog.VipServerDialog;
import com.sw.basiclib.cache.user.SpUser;
import com.sw.textvideo.core.mine.AdviceTest;
import com.sw.textvideo.core.splash.SplashActivity;
import com.sw.textvideo.core.splash.dialog.DisclaimerDialog;
import com.sw.textvideo.core.vip.OpenVipActivity;
import com.sw.textvideo.dialog.GoOpenVipDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

/** The online chat (its stand-in can't be reached), the VIP hotline for members and others. */
public class CustomerServiceTest extends AppTestBase {

    private CustomerServerInfoActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        // Starts the screen with an explicit intent built on the application context.
        return start(CustomerServerInfoActivity.class, new Intent(app, CustomerServerInfoActivity.class));
    }

    @Test
    public void memberSavesTheHotlineQrPicture() {
        AdviceTest.signIn(server, 2);
        CustomerServerInfoActivity screen = open();
        click(screen.findViewById(R.id.tv_vip_line));
        VipServerDialog hotline = dialog(screen, VipServerDialog.class);
        assertNotNull(hotline);
        assertTrue(texts(hotline.requireView()).toString().contains("客服热线："));

        // The picture's cdn host is the server stand-in here, reached as a proxy.
        ProxySelector before = ProxySelector.getDefault();
        // The port is cut from server.url() by a regex that keeps the digits between a colon and a
        // trailing slash. For a url ending in ":8080/" it yields 8080.
        InetSocketAddress here = new InetSocketAddress("127.0.0.1", Integer.parseInt(server.url().replaceAll(".*:(\\d+)/", "$1")));
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                // Only requests to that one host go through the HTTP proxy at the test server, and
                // every other uri connects directly.
                return Collections.singletonList("cdn.example".equals(uri.getHost()) ? new Proxy(Proxy.Type.HTTP, here) : Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
            }
        });
        // The gallery's entry for the picture (a real descriptor can't be closed under this build's JVM).
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        // AdviceTest's Gallery provider answers the MediaStore authority, and the stream is
        // registered for id 1 in the images collection.
        Robolectric.setupContentProvider(AdviceTest.Gallery.class, MediaStore.AUTHORITY);
        shadowOf(screen.getContentResolver()).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), gallery);
        try {
            click(hotline.requireView().findViewById(R.id.tv_save));
            // Waiting for either a success or a failure toast ends the wait on failure too. The
            // assertion then prints the server log as its message.
            waitUntil("saved", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("成功")
                    || String.valueOf(ShadowToast.getTextOfLatestToast()).contains("失败"));
            assertEquals(server.log.toString(), "保存成功", ShadowToast.getTextOfLatestToast());
        } finally {
            // The default ProxySelector is JVM-wide, so it is restored in finally even when an
            // assertion fails.
            ProxySelector.setDefault(before);
        }
        // The gallery stream must hold exactly the server's picture bytes.
        assertArrayEquals(server.files.get("static/customer.jpg"), gallery.toByteArray());
    }

    @Test
    public void visitorsHotlineOpensVipAndChatCantBeReached() {
        SplashActivity splash = start(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        click(dialog(splash, DisclaimerDialog.class).requireView().findViewById(R.id.tv_confirm));
        // Confirms the disclaimer and answers the permission prompt with false, then waits until
        // the splash starts its next activity. The stored status is then 1.
        answerPermissions(splash, false);
        waitUntil("visitor sign-in", () -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(1, SpUser.getStatus());
        CustomerServerInfoActivity screen = open();
        click(screen.findViewById(R.id.tv_online_server));
        assertEquals("在线客服暂时无法连接，请稍后再试", ShadowToast.getTextOfLatestToast());

        click(screen.findViewById(R.id.tv_vip_line));
        GoOpenVipDialog goVip = dialog(screen, GoOpenVipDialog.class);
        assertTrue(texts(goVip.requireView()).contains("VIP专线仅对会员开放，开通会员即可联系专属客服"));
        // Confirming the membership dialog must start OpenVipActivity.
        click(goVip.requireView().findViewById(R.id.tv_confirm));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(OpenVipActivity.class.getName(), next.getComponent().getClassName());
    }
}
