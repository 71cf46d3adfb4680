// Stand-in for the ads SDK's runtime state: the context and config it is handed.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class AdsState {
  public final Context context;
  public final Object config;

  public AdsState(Context context, Object config) {
    this.context = context;
    this.config = config;
  }
}
