// Stand-in for the analytics SDK: keeps the config it is given and, once auto-tracking is on,
// logs each activity it sees instead of reporting it.
package com.yandex.metrica;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class YandexMetrica {
  public static YandexMetricaConfig config;

  /**
   * The context is ignored here, unlike the SDK, which starts its reporting with it.
   */
  public static void activate(Context context, YandexMetricaConfig config) {
    YandexMetrica.config = config;
  }

  public static void enableActivityAutoTracking(Application application) {
    application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
      public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Log.i("Analytics", "activity seen: " + activity.getClass().getName());
      }

      public void onActivityStarted(Activity activity) {}

      public void onActivityResumed(Activity activity) {}

      public void onActivityPaused(Activity activity) {}

      public void onActivityStopped(Activity activity) {}

      public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

      public void onActivityDestroyed(Activity activity) {}
    });
  }
}
