// Stand-in for the ads SDK's runtime holder; its state exists from the start.
package adsinternal;

import com.google.android.gms.internal.ads.AdsState;

public final class AdsRuntime {
  public static final AdsRuntime current = new AdsRuntime();

  public AdsState state = new AdsState(null, null);
}
