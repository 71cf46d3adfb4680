// Stand-in for the ads SDK's native ad view; holds the delegate it is handed.
package com.google.android.gms.ads.nativead;

import internal.NativeAdViewDelegate;

/**
 * Not a view here, unlike the SDK's NativeAdView, which is a FrameLayout.
 */
public class NativeAdView {
    public final NativeAdViewDelegate b;

    public NativeAdView(NativeAdViewDelegate b) {
        this.b = b;
    }
}
