package com.sw.textvideo.core.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.sw.basiclib.cache.user.SpUser;
import com.sw.textvideo.R;
import com.sw.textvideo.core.vip.dialog.PayBuyVipDialog;
import com.sw.textvideo.core.vip.dialog.PayFailDialog;

import org.junit.Test;

import java.util.Map;

/** A WeChat VIP order for the chosen plan; WeChat's answer makes the page ask the server, which says unpaid.
 *  (Alone in its class: the EventBus that carries WeChat's answer keeps earlier tests' screens registered.) */
public class VipWeChatTest extends PayTestBase {

    @Test
    public void wechatOrderForChosenPlanEndsUnpaid() {
        startApp();
        OpenVipActivity vip = openVip();
        RecyclerView plans = vip.findViewById(R.id.rv_subscription_vip_type);
        waitFor("plan views", () -> plans.findViewHolderForAdapterPosition(1) != null);
        click(plans.findViewHolderForAdapterPosition(1).itemView);
        unlockSignedIn(vip);
        Map<String, Object> order = onlyOrder();
        waitFor("the order on the screen", () -> vip.getWxOrder() != null);
        assertEquals(2, ((Number) order.get("productId")).intValue());
        assertTrue(String.valueOf(order.get("payId")).startsWith("wx"));
        wechatAnswers(String.valueOf(order.get("payId")), -2);
        assertNotNull(dialog(vip, PayBuyVipDialog.class));
        waitFor("pay failed", () -> dialog(vip, PayFailDialog.class) != null);
        assertEquals(1, SpUser.getStatus());
        assertEquals(1, server.accounts.get("5:13800000001").status);
    }
}
