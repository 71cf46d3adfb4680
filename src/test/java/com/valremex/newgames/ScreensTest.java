/*
 * Robolectric tests for the app's screens and how they link together. The preview buttons should
 * start the first step, the about screen and a store page, falling back from a market: link to the
 * web page when nothing can handle it. The about screen hides its ad views and finishes on back.
 * Steps 1 to 4 chain to DownloadActivity, each built from the intent the previous one started. The
 * instruction binding inflater must name a missing view in its NullPointerException.
 */
package com.valremex.newgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import app.screens.InstructionActivity;
import app.screens.InstructionBindingInflater;
import com.valremex.newgames.hor3e.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * getNextStartedActivity removes the intent it returns from the shadow's queue, so each call
     * sees the activity this click started. If nothing was started it returns null and this line
     * throws.
     */
    private static String clickAndGetStarted(Activity activity, View button) {
        button.performClick();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void previewButtonsOpenStepsAboutAndStorePage() {
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        assertEquals(Step1Activity.class.getName(), clickAndGetStarted(preview, preview.getBinding().howToInstall));
        assertEquals(AboutModActivity.class.getName(), clickAndGetStarted(preview, preview.getBinding().aboutButton));

        // Robolectric does not check targets by default, so this first click simply records the
        // market: intent as started.
        preview.getBinding().rateButton.performClick();
        assertEquals("market://details?id=com.valremex.newgames.hor3e",
                shadowOf(preview).getNextStartedActivity().getDataString());

        // No store app: the market: intent finds no activity and the web page opens instead.
        ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
        // With checkActivities on, startActivity throws when no ResolveInfo matches. Only the
        // https intent is registered, so the market: attempt must fail and the activity must start
        // the web page instead.
        application.checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(
                "https://play.google.com/store/apps/details?id=com.valremex.newgames.hor3e"));
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(web, new android.content.pm.ResolveInfo());
        preview.getBinding().rateButton.performClick();
        assertEquals(web.getDataString(), shadowOf(preview).getNextStartedActivity().getDataString());
    }

    @Test
    public void aboutHidesAdAreaAndBackGoesBack() {
        AboutModActivity about = Robolectric.buildActivity(AboutModActivity.class).setup().get();
        // Both the ad container and its loading view must start hidden on this screen.
        assertEquals(View.GONE, about.getBinding().mainLayout.getVisibility());
        assertEquals(View.GONE, about.getBinding().nativeLoading.getVisibility());
        assertEquals(about.getString(R.string.text_about), about.getBinding().text.getText().toString());
        about.getBinding().buttonBack.performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void stepsShowTheirTextsAndLeadToDownload() throws Exception {
        // steps holds one more class than texts, so steps[i + 1] is the expected next screen; at i
        // = 3 that is DownloadActivity.
        Class<?>[] steps = {Step1Activity.class, Step2Activity.class, Step3Activity.class, Step4Activity.class,
                DownloadActivity.class};
        int[] texts = {R.string.text_1, R.string.text_2, R.string.text_3, R.string.text_4};
        // Starts empty; each pass builds the next step from the intent the previous click started,
        // so anything a step puts in its intent reaches the next one.
        Intent intent = new Intent();
        for (int i = 0; i < texts.length; i++) {
            // Every step class is cast to InstructionActivity, so each must extend it to expose
            // getBinding.
            InstructionActivity step = (InstructionActivity) Robolectric
                    .buildActivity(steps[i].asSubclass(Activity.class), intent).setup().get();
            assertEquals(step.getString(texts[i]), step.getBinding().text.getText().toString());
            // Only the first step is checked for a dialog already showing after setup.
            if (i == 0) {
                AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
                assertNotNull(dialog);
                assertTrue(dialog.isShowing());
            }
            step.getBinding().buttonNext.performClick();
            intent = shadowOf(step).getNextStartedActivity();
            assertEquals(steps[i + 1].getName(), intent.getComponent().getClassName());
            step.getBinding().buttonBack.performClick();
            assertTrue(step.isFinishing());
        }
    }

    @Test
    public void inflaterNamesTheMissingView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Inflates normally and then removes button_next from the tree. cloneInContext returns
        // this, so the binding code cannot get a clone that inflates without the removal.
        LayoutInflater withoutNext = new LayoutInflater(activity) {
            @Override
            public LayoutInflater cloneInContext(android.content.Context context) {
                return this;
            }

            @Override
            public View inflate(int resource, ViewGroup root, boolean attachToRoot) {
                View view = LayoutInflater.from(activity).inflate(resource, root, attachToRoot);
                // Assumes the layout holds button_next inside a ViewGroup. Otherwise this line
                // throws its own NullPointerException, which the catch below receives, and the
                // message check then fails.
                View next = view.findViewById(R.id.button_next);
                ((ViewGroup) next.getParent()).removeView(next);
                return view;
            }
        };
        try {
            // Must throw before fail() runs. fail() raises an AssertionError, which the
            // NullPointerException catch does not take.
            InstructionBindingInflater.INSTANCE.invoke(withoutNext);
            fail();
        } catch (NullPointerException e) {
            // The message must give the full resource name, package:id/name, not the numeric id.
            assertEquals("Missing required view with ID: com.valremex.newgames.hor3e:id/button_next", e.getMessage());
        }
    }
}
