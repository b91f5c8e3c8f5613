package com.sw.textvideo.core.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.sw.basiclib.cache.user.SpUser;
import com.sw.textvideo.AppTestBase;
import com.sw.textvideo.R;
import com.sw.textvideo.core.guide_new.GuideQuestionActivity;
import com.sw.textvideo.core.main.MainActivity;
import com.sw.textvideo.core.splash.dialog.CancelDisclaimerTipDialog;
import com.sw.textvideo.core.splash.dialog.DisclaimerDialog;

import org.junit.Test;

/** J1-J4: the launcher, the disclaimer, automatic visitor sign-in, the questionnaire, home. */
public class StartTest extends AppTestBase {

    private SplashActivity launch() {
        return start(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    @Test
    public void firstLaunchSignsInAsVisitorThenSecondGoesHome() {
        SplashActivity splash = launch();
        DisclaimerDialog disclaimer = dialog(splash, DisclaimerDialog.class);
        assertNotNull(disclaimer);
        click(disclaimer.requireView().findViewById(R.id.tv_confirm));
        answerPermissions(splash, false);
        waitUntil("sign-in", () -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(1, server.accounts.size());
        assertEquals(SpUser.getToken(), server.accounts.values().iterator().next().token);
        assertEquals(3, SpUser.getUserInfo().getType());
        follow(splash, GuideQuestionActivity.class);

        SplashActivity again = launch();
        assertNull(dialog(again, DisclaimerDialog.class));
        waitUntil("second sign-in", () -> shadowOf(again).peekNextStartedActivity() != null);
        follow(again, MainActivity.class);
        assertEquals(1, server.accounts.size());
    }

    @Test
    public void decliningTwiceClosesTheApp() {
        SplashActivity splash = launch();
        click(dialog(splash, DisclaimerDialog.class).requireView().findViewById(R.id.tv_cancel));
        CancelDisclaimerTipDialog tip = dialog(splash, CancelDisclaimerTipDialog.class);
        click(tip.requireView().findViewById(R.id.tv_cancel));
        assertTrue(splash.isFinishing());
    }
}
