/*
 * Drives the app from its launcher intent through two launches and prints every screen it reaches.
 * Each pass builds the launcher's activity, and if a disclaimer dialog is showing it presses
 * confirm and grants any runtime permission that confirm requested. It then waits for the splash
 * to start another activity and builds that one too. print collects the visible texts of the
 * window and of each dialog fragment through the base class's texts helper.
 */
package com.sw.textvideo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sw.textvideo.core.splash.dialog.DisclaimerDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command (`bash .ci/run -Dtest=StartApp`; not part of the test run): the server
 * stand-in on 127.0.0.1, the app's base URLs pointed at it, and the app run from its launcher, printing
 * each screen it reaches.
 */
public class StartApp extends AppTestBase {

    @Test
    public void run() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Both passes share one application and its stored preferences, so the second pass starts
        // from whatever the first pass saved; a missing disclaimer is handled by the null check
        // below.
        for (int launch = 1; launch <= 2; launch++) {
            Activity splash = start(activityClass(launcher), launcher);
            print(splash);
            DisclaimerDialog disclaimer = dialog((FragmentActivity) splash, DisclaimerDialog.class);
            if (disclaimer != null) {
                click(disclaimer.requireView().findViewById(R.id.tv_confirm));
                if (shadowOf(splash).getLastRequestedPermission() != null) answerPermissions(splash, true);
            }
            // peek leaves the intent in place, so follow can still take it and check that its
            // class matches.
            waitUntil("the next screen", () -> shadowOf(splash).peekNextStartedActivity() != null);
            print(follow(splash, activityClass(shadowOf(splash).peekNextStartedActivity())));
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<Activity> activityClass(Intent intent) {
        try {
            // Loads the class named by the intent's explicit component; an intent without a
            // component would throw here, and a name that cannot be loaded becomes an
            // IllegalStateException.
            return (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(Activity activity) {
        StringBuilder dialogs = new StringBuilder();
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                // Lists every dialog fragment whose dialog has been created, showing or not,
                // unlike the base class's dialog helper, which also requires isShowing.
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                    dialogs.append(' ').append(f.getClass().getSimpleName()).append(texts(f.requireView()));
                }
            }
        }
        System.out.println("== " + activity.getClass().getSimpleName() + "\n   texts: "
                + texts(activity.getWindow().getDecorView()) + "\n   dialog:" + (dialogs.length() == 0 ? " none" : dialogs));
    }
}
