/*
 * Runs a points purchase from start to history as a visitor who must sign in by phone before
 * paying. startApp reaches home, BuyScoreActivity loads its packs, and the first buy tap leads to
 * LoginActivity. After sign-in, a second tap creates the one order. The test marks that order paid
 * and delivers a successful WeChat answer. The balance of 100 must then show in SpUser, on screen
 * and as a "+100" entry on the record screen.
 */
package com.sw.textvideo.core.score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.sw.basiclib.cache.user.SpUser;
import com.sw.textvideo.R;
import com.sw.textvideo.core.score.dialog.BuyPointSuccessDialog;
import com.sw.textvideo.core.vip.PayTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** Buying points, paid by WeChat, then the points history. */
public class ScoreTest extends PayTestBase {

    @Test
    public void paidPointsAreAddedAndListedInHistory() {
        startApp();
        BuyScoreActivity buy = start(BuyScoreActivity.class, new Intent(RuntimeEnvironment.getApplication(), BuyScoreActivity.class));
        // Waiting until tv_buy shows the 9.9 price makes sure the packs have loaded before the
        // first tap.
        waitFor("packs", () -> ((TextView) buy.findViewById(R.id.tv_buy)).getText().toString().contains("9.9"));
        // As a visitor, this tap opens LoginActivity rather than an order, and phoneLogin follows
        // that screen.
        click(buy.findViewById(R.id.tv_buy));
        phoneLogin(buy, "13800000002");
        // The 600 ms passes the 500 ms a button needs between clicks, so the second tap on the
        // same button registers.
        pass(600);
        click(buy.findViewById(R.id.tv_buy));
        Map<String, Object> order = onlyOrder();
        // The order is marked paid on the test server before WeChat's answer, with its payId and
        // errCode 0, reaches the app.
        markPaid(order);
        wechatAnswers(String.valueOf(order.get("payId")), 0);
        waitFor("points bought", () -> dialog(buy, BuyPointSuccessDialog.class) != null);
        assertEquals(100, SpUser.getUserPoint());
        assertEquals("100", ((TextView) buy.findViewById(R.id.tv_user_point)).getText().toString());

        click(buy.findViewById(R.id.tv_score_record));
        ScoreRecordActivity record = follow(buy, ScoreRecordActivity.class);
        waitFor("history", () -> texts(record.getWindow().getDecorView()).contains("购买积分"));
        assertTrue(texts(record.getWindow().getDecorView()).contains("+100"));
    }
}
