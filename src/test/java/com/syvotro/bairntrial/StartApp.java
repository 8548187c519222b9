/*
 * Launches `SplashActivity` with a launcher intent and prints the activity in front and its
 * visible texts. It then advances the main looper three seconds so the splash's delayed start can
 * run. If the application recorded a started activity, it builds that activity from the recorded
 * intent, idles and prints it the same way, including any dialogs still showing. It checks nothing
 * and only writes to standard output.
 */
package com.syvotro.bairntrial;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as the Android launcher would: SplashActivity, then, after its 3-second splash,
 * the activity it starts. Prints the activity in front and the texts on its screen, dialogs
 * included. Run with: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        Activity front = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        print(front);

        // Three seconds of looper time let the splash's delayed start of the next activity run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Read from the application, so an activity started from any context is seen; when none
        // was started, only the splash is printed.
        Intent next = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null) {
            front = Robolectric.buildActivity(activityClass(next), next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            print(front);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(Activity activity) {
        System.out.println("Activity in front: " + activity.getClass().getName()
                + (activity.isFinishing() ? " (finishing)" : ""));
        printTexts(activity.getWindow().getDecorView(), "  ");
        // The shadow also keeps dialogs that were shown and later dismissed, so `isShowing` limits
        // the output to those still on screen.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("  Dialog:");
                printTexts(dialog.getWindow().getDecorView(), "    ");
            }
        }
    }

    private static void printTexts(View view, String indent) {
        for (String text : TestSupport.texts(view)) {
            System.out.println(indent + text);
        }
    }
}
