// Stand-in for the ads SDK's start: records the application context for the ads runtime and
// calls back at once.
package startup;

import adsinternal.AdsRuntime;
import android.content.Context;
import com.google.android.gms.internal.ads.AdsState;

public final class Initializer {
  public static void initialize(Context context, adsinit.Callback callback) {
    AdsRuntime.current.state = new AdsState(context.getApplicationContext(), AdsRuntime.current.state.config);
    callback.run(new adsinit.Context());
  }
}
