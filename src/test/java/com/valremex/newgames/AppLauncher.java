/*
 * Starts the app from its launcher intent under Robolectric and prints the first screen's view
 * tree. It then advances the main looper four seconds and prints whichever activity was started in
 * that time. Nothing is asserted.
 */
package com.valremex.newgames;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the launcher does and prints the screen it reaches. Kept out of the normal
 * test run: mvn -q test -Prun-app
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
        dump(splash);
        // Runs main-thread work posted with delays of up to four seconds, so delayed navigation
        // from the first screen fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Takes the intent off the recorded queue; null means nothing was started.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        System.out.println("splash finished: " + splash.isFinishing() + ", started: " + next);
        if (next != null) {
            dump(Robolectric.buildActivity(activityClass(next), next).setup().get());
        }
    }

    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        // An implicit intent has no component and fails here. A named class that is not an
        // Activity fails in asSubclass.
        return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    }

    private static void dump(Activity activity) {
        System.out.println("=== Screen: " + activity.getClass().getName());
        // Starting at the content view skips the window decoration and prints only what the
        // activity set as its layout.
        dump(activity.findViewById(android.R.id.content), "  ");
    }

    private static void dump(View view, String indent) {
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            // An id that is not a resource id, such as a generated one, makes getResourceEntryName
            // throw.
            line.append(" id=").append(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof TextView) {
            line.append(" text=\"").append(((TextView) view).getText()).append('"');
        }
        // Only this view's own flag is checked, so a child of a hidden parent still prints as
        // visible.
        if (view.getVisibility() != View.VISIBLE) {
            line.append(" (not visible)");
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            // Children print depth-first, each level adding two spaces of indent.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dump(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
