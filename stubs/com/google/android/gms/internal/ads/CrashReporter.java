// Stand-in for the ads SDK's crash reporter: writes the report to the log instead of sending it.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public final class CrashReporter {
  public static CrashReporter create(Context context, Object config) {
    return new CrashReporter();
  }

  public void report(Throwable cause, String tag) {
    Log.e("CrashReporter", tag, cause);
  }
}
