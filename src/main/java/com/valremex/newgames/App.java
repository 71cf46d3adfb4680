/*
 * Application class that, on process start, activates the analytics library with its config and
 * turns on its automatic activity tracking. It then registers itself for activity lifecycle
 * callbacks and runs the startup Initializer with AppStartupCallback. The lifecycle callbacks it
 * implements do no work beyond checking that their arguments are non-null.
 */
package com.valremex.newgames;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import app.screens.AppStartupCallback;

import kotlin.jvm.internal.Intrinsics;

import startup.Initializer;

public final class App extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public void onCreate() {
        super.onCreate();
        YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY")

                .build();
        YandexMetrica.activate(this.getApplicationContext(), config);
        YandexMetrica.enableActivityAutoTracking(this);
        // From here on the application receives these callbacks for every activity in the process.
        this.registerActivityLifecycleCallbacks(this);

        // Runs last, after analytics and the lifecycle callbacks are in place.
        Initializer.initialize(this, AppStartupCallback.INSTANCE);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onMoveToForeground() {
    }

    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // checkNotNullParameter throws when the argument is null; it is the only statement in each
        // of these callbacks.
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
