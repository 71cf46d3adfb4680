/*
 * Starts the app at its launcher entry and checks that application setup has run. It also checks
 * that the first screen moves on after about four seconds, unless it is destroyed first.
 */
package com.valremex.newgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import adsinternal.AdsRuntime;
import com.yandex.metrica.YandexMetrica;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private ActivityController<SplashActivity> launch() {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof App);
        // A non-null config shows that metrics were configured when the application was created,
        // before any activity was built.
        assertNotNull(YandexMetrica.config);
        // The ads runtime must hold the very same application object as its context.
        assertSame(app, AdsRuntime.current.state.context);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, intent).setup();
    }

    @Test
    public void splashOpensPreviewAfterFourSecondsAndFinishes() {
        SplashActivity splash = launch().get();
        // Nothing is started at 3.9 s, but an intent exists by 4.1 s, which pins the delay inside
        // that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), next.getComponent().getClassName());
        // The splash finishes itself once it has started the next screen.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashDestroyedFirstStartsNothing() {
        ActivityController<SplashActivity> controller = launch();
        // Destroyed before the delay ends, the splash starts nothing even after five seconds and
        // never calls finish.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        assertFalse(controller.get().isFinishing());
    }
}
