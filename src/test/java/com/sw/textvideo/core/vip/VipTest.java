/*
 * Runs the open-VIP screen for a non-member without any payment going through. It covers an Alipay
 * order that stays unpaid and a retry the server rejects, a back press that offers a retention
 * dialog instead of leaving, and the rules link and notes phrases that open their own pages and
 * dialogs. Each test first starts the app and opens the page through the inherited helpers.
 */
package com.sw.textvideo.core.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sw.basiclib.cache.user.SpUser;
import com.sw.textvideo.R;
import com.sw.textvideo.config.ConfigManager;
import com.sw.textvideo.core.h5.H5Activity;
import com.sw.textvideo.core.vip.dialog.ConsumerRightDialog;
import com.sw.textvideo.core.vip.dialog.VipTimeDialog;
import com.sw.textvideo.core.vip.dialog.ExitSubscriptionDialog;
import com.sw.textvideo.core.vip.dialog.PayBuyVipDialog;
import com.sw.textvideo.core.vip.dialog.PayFailDialog;
import com.sw.textvideo.core.vip.dialog.VipOpenSuccessDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import appserver.AppServer;

/** An Alipay VIP order and its failure, the retention offer, the rules and rights. */
public class VipTest extends PayTestBase {

    @Test
    public void alipayOrderStaysUnpaidAndItsFailureIsShown() {
        startApp();
        OpenVipActivity vip = openVip();
        // Choosing Alipay before unlocking makes the order an Alipay one: its payId starts with
        // ali, and with no plan tapped its product is 1, where tapping the second plan gives 2 in
        // VipWeChatTest.
        click(vip.findViewById(R.id.tv_subscription_ali_pay));
        unlockSignedIn(vip);
        Map<String, Object> order = onlyOrder();
        assertTrue(String.valueOf(order.get("payId")).startsWith("ali"));
        assertEquals(1, ((Number) order.get("productId")).intValue());
        // Gives a fixed 1500 ms for anything Alipay's answer would trigger, then checks that
        // nothing changed: no pay dialog, cached status still 1, page still open.
        long until = System.currentTimeMillis() + 1500;
        waitFor("Alipay's answer", () -> System.currentTimeMillis() > until);
        assertNull(dialog(vip, PayBuyVipDialog.class));
        assertEquals(1, SpUser.getStatus());
        assertFalse(vip.isFinishing());

        // Swaps the test server's Alipay order route for one that always fails; the toast expected
        // after the retry is the page's own text, not this server message.
        server.route("chatVip/createAliPayOrder", AppServer.Shape.CRYPTO, true, c -> {
            throw new AppServer.Fail(0, "下单失败");
        });
        pass(600);
        click(vip.findViewById(R.id.tv_subscription_unlock_vip));
        waitFor("failure toast", () -> "创建支付宝订单失败，请稍后".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void backAsNonMemberOffersRetentionDialog() {
        startApp();
        OpenVipActivity vip = openVip();
        // Idling the main looper lets the dialog shown by the back press be added before it is
        // looked up.
        vip.onBackPressed();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ExitSubscriptionDialog exit = dialog(vip, ExitSubscriptionDialog.class);
        assertNotNull(exit);
        assertFalse(vip.isFinishing());
        click(exit.requireView().findViewById(R.id.tv_cancel));
        assertTrue(vip.isFinishing());
    }

    /** Taps the clickable words of the page's notes text as a finger would hit them. */
    private static void tapWords(TextView notes, String words) {
        Spanned text = (Spanned) notes.getText();
        // Takes the spans over the first character of the words' first occurrence; if nothing
        // clickable covers it, the [0] index fails the test.
        int at = text.toString().indexOf(words);
        text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(notes);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void rulesAndRightsOpenFromTheVipPage() {
        startApp();
        OpenVipActivity vip = openVip();
        click(vip.findViewById(R.id.tv_vip_rule));
        H5Activity rule = follow(vip, H5Activity.class);
        assertEquals(ConfigManager.getInstance().URL_VIP_RULE, shadowOf((WebView) rule.findViewById(R.id.web_view)).getLastLoadedUrl());

        TextView notes = vip.findViewById(R.id.tv_subscription_warm_alert_content);
        tapWords(notes, "点击查看");
        assertNotNull(follow(vip, VipRightActivity.class));
        tapWords(notes, "《消费者权益保护法》");
        assertNotNull(dialog(vip, ConsumerRightDialog.class));
        tapWords(notes, "会员时长表");
        VipTimeDialog times = dialog(vip, VipTimeDialog.class);
        // The time-table dialog is told apart by its title matching the vip_time_title string
        // resource.
        assertEquals(vip.getString(R.string.vip_time_title), ((TextView) times.requireView().findViewById(R.id.tv_title)).getText().toString());
    }
}
