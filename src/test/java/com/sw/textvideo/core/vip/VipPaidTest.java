/*
 * Takes a signed-in non-member through a WeChat purchase. The order is marked paid on the test
 * server and WeChat's answer arrives. The cached user and the server account must then both show
 * membership before the flow moves on to VipShowActivity.
 */
package com.sw.textvideo.core.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.sw.basiclib.cache.user.SpUser;
import com.sw.textvideo.R;
import com.sw.textvideo.core.vip.dialog.VipOpenSuccessDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** An order the test marks paid makes a member; a member's VIP page is VipShowActivity. (Alone in its
 *  class for the reason VipWeChatTest gives.) */
public class VipPaidTest extends PayTestBase {

    @Test
    public void paidOrderMakesMemberAndMembersSeeTheirMembership() {
        startApp();
        OpenVipActivity vip = openVip();
        unlockSignedIn(vip);
        Map<String, Object> order = onlyOrder();
        // Paying only after getWxOrder is set keeps WeChat's answer from arriving before the page
        // holds the order it refers to.
        waitFor("the order on the screen", () -> vip.getWxOrder() != null);
        markPaid(order);
        wechatAnswers(String.valueOf(order.get("payId")), 0);
        waitFor("VIP opened", () -> dialog(vip, VipOpenSuccessDialog.class) != null);
        // 2 is the status that both the cached user and the server account reach once paid, while
        // the unpaid tests keep 1.
        assertEquals(2, SpUser.getStatus());
        assertEquals(2, server.accounts.get("5:13800000001").status);
        assertTrue(vip.isFinishing());
        VipShowActivity show = follow(vip, VipShowActivity.class);
        waitFor("membership", () -> texts(show.getWindow().getDecorView()).contains("周会员"));
        assertEquals(String.valueOf(SpUser.getUserPoint()), ((TextView) show.findViewById(R.id.tv_user_score)).getText().toString());
        assertTrue(SpUser.getUserPoint() >= 100);
        assertTrue(((TextView) show.findViewById(R.id.tv_no_pay_data)).getText().toString().startsWith("到期时间:"));

        // When a member reopens the purchase page, it finishes at once and passes on to
        // VipShowActivity, so a member never stays on it.
        OpenVipActivity again = start(OpenVipActivity.class, new Intent(RuntimeEnvironment.getApplication(), OpenVipActivity.class));
        assertTrue(again.isFinishing());
        assertNotNull(follow(again, VipShowActivity.class));
    }
}
