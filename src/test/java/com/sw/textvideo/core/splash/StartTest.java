/*
 * Tests the launch sequence against the in-process test server. On first launch the disclaimer is
 * accepted and a visitor is signed in automatically. The questionnaire pages are then clicked
 * through with the looper clock advanced between them, and the answers must reach the visitor's
 * record before home opens and the install report binds. A second launch must skip the disclaimer,
 * reuse the same account and token, and not open the VIP page. Other tests cover declining the
 * disclaimer twice, which must finish the app with no request sent, and a stopped server, which
 * must lead to LoginActivity and a fallback base URL.
 */
package com.sw.textvideo.core.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.sw.basiclib.advertisement.config.AdConfig;
import com.sw.basiclib.analysis.appstore.sw.SpSwTf;
import com.sw.basiclib.cache.user.SpUser;
import com.sw.textvideo.AppTestBase;
import com.sw.textvideo.R;
import com.sw.textvideo.config.ConfigManager;
import com.sw.textvideo.core.guide_new.GuideQuestionActivity;
import com.sw.textvideo.core.login.LoginActivity;
import com.sw.textvideo.core.main.MainActivity;
import com.sw.textvideo.core.splash.dialog.CancelDisclaimerTipDialog;
import com.sw.textvideo.core.splash.dialog.DisclaimerDialog;
import com.sw.textvideo.core.vip.OpenVipActivity;
import com.sw.textvideo.databinding.ActivityGuideQuestionBinding;
import com.sw.textvideo.http.HttpConstant;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import appserver.AppServer;
import appserver.HomeRoutes;

/** The launcher, the disclaimer, automatic visitor sign-in, the questionnaire, home, the install report. */
public class StartTest extends AppTestBase {

    /**
     * Uses the same MAIN/LAUNCHER intent the home screen sends, so SplashActivity takes its
     * cold-start path.
     */
    private SplashActivity launch() {
        return start(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    /**
     * Moves the main looper's clock forward by ms and runs every task due in that span; the
     * questionnaire pages appear only after such delays.
     */
    private static void advance(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Whether the home screen opened the VIP page (reads off everything it started). */
    private static void assertVipPageOpened(MainActivity main, boolean vip) {
        boolean opened = false;
        // Drains every activity the home screen started, not just the first, so the VIP page
        // counts wherever it sits in the queue.
        for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) {
            // |= keeps opened true once any drained intent names OpenVipActivity.
            opened |= OpenVipActivity.class.getName().equals(i.getComponent().getClassName());
        }
        assertEquals(vip, opened);
    }

    @Test
    public void firstLaunchSignsInAsVisitorAnswersTheQuestionsThenSecondGoesHome() {
        SplashActivity splash = launch();
        DisclaimerDialog disclaimer = dialog(splash, DisclaimerDialog.class);
        assertNotNull(disclaimer);
        click(disclaimer.requireView().findViewById(R.id.tv_confirm));
        answerPermissions(splash, false);
        // Sign-in is done once the splash screen has started its next activity.
        waitUntil("sign-in", () -> shadowOf(splash).peekNextStartedActivity() != null);
        // Exactly one account must exist on the server, and its token must match the one stored
        // locally.
        assertEquals(1, server.accounts.size());
        assertEquals(SpUser.getToken(), server.accounts.values().iterator().next().token);
        assertEquals(3, SpUser.getUserInfo().getType());
        GuideQuestionActivity guide = follow(splash, GuideQuestionActivity.class);

        ActivityGuideQuestionBinding b = guide.getBinding();
        // Ten seconds lets the first questionnaire page appear before its buttons are clicked.
        advance(10000);
        assertEquals(View.VISIBLE, b.clGuide1.getVisibility());
        // The choices made here and below come back as question1 to question6 in visitor.guide.
        click(b.tvTextBoy);
        click(b.tvAge2);
        click(b.tvGo1);
        advance(8000);
        click(b.tvTextRight);
        click(b.tvGo2);
        assertEquals(View.VISIBLE, b.clGuide6.getVisibility());
        advance(5000);
        click(b.tvAnswer1);
        click(b.tvAnswer3);
        click(b.tvGo26);
        assertEquals(View.VISIBLE, b.clGuide3.getVisibility());
        advance(10000);
        click(b.tvGo3Skip);
        assertEquals(View.VISIBLE, b.clGuide5.getVisibility());
        AppServer.User visitor = server.accounts.values().iterator().next();
        // The answers are posted asynchronously, so the test polls until the server has stored
        // them.
        waitUntil("the answers", () -> visitor.guide != null);
        Map<String, Object> answers = visitor.guide;
        assertEquals("男", answers.get("question1"));
        assertEquals("23-35岁", answers.get("question2"));
        assertEquals("会", answers.get("question3"));
        assertEquals("否", answers.get("question4"));
        assertEquals("文案、背景音、人物配音做不好播放、点赞、收入低", answers.get("question6"));
        // Six more seconds lets the last page hand over to MainActivity and finish itself.
        advance(6000);
        MainActivity main = follow(guide, MainActivity.class);
        assertTrue(guide.isFinishing());
        assertVipPageOpened(main, true);
        // The install report runs in the background after home opens, so the test waits for SpSwTf
        // to record the binding.
        waitUntil("install report", SpSwTf::isBind);

        // Second launch: the disclaimer was already accepted, so no dialog is expected.
        SplashActivity again = launch();
        assertNull(dialog(again, DisclaimerDialog.class));
        waitUntil("second sign-in", () -> shadowOf(again).peekNextStartedActivity() != null);
        assertVipPageOpened(follow(again, MainActivity.class), false);
        // Still one account and the same token show that the stored visitor was reused and no new
        // one was created.
        assertEquals(1, server.accounts.size());
        assertEquals(visitor.token, SpUser.getToken());
        // the install was reported once, with the app's id and channel
        List<Map<String, Object>> reports = HomeRoutes.of(server).tfActive;
        assertEquals(1, reports.size());
        assertEquals(ConfigManager.getInstance().AD_ID, reports.get(0).get("appId"));
        assertEquals("official", reports.get(0).get("channel"));
    }

    @Test
    public void decliningTwiceClosesTheApp() {
        // The first cancel shows CancelDisclaimerTipDialog, and confirming that tip brings the
        // disclaimer back.
        SplashActivity splash = launch();
        click(dialog(splash, DisclaimerDialog.class).requireView().findViewById(R.id.tv_cancel));
        click(dialog(splash, CancelDisclaimerTipDialog.class).requireView().findViewById(R.id.tv_confirm));
        click(dialog(splash, DisclaimerDialog.class).requireView().findViewById(R.id.tv_cancel));
        CancelDisclaimerTipDialog tip = dialog(splash, CancelDisclaimerTipDialog.class);
        // Cancelling the tip on the second round finishes the splash screen.
        click(tip.requireView().findViewById(R.id.tv_cancel));
        assertTrue(splash.isFinishing());
        // An empty server log shows that nothing was requested before the disclaimer was accepted.
        assertTrue(server.log.isEmpty());
    }

    @Test
    public void aServerThatIsDownLeavesTheAppOnItsFallback() {
        server.stop();
        // OPEN_AD is cleared first, so its true value at the end shows that the fallback path set
        // it.
        AdConfig.OPEN_AD = false;
        SplashActivity splash = launch();
        click(dialog(splash, DisclaimerDialog.class).requireView().findViewById(R.id.tv_confirm));
        answerPermissions(splash, true);
        waitUntil("sign-in failure", () -> shadowOf(splash).peekNextStartedActivity() != null);
        // A failed sign-in sends the user to LoginActivity with a toast.
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals("亲亲~请先登录哦~", ShadowToast.getTextOfLatestToast());
        assertTrue(AdConfig.OPEN_AD);
        // The base URL has switched from the stopped server to the backup address.
        assertTrue(HttpConstant.INSTANCE.getBASE_URL().startsWith("https://backup-address.example/"));
    }
}
