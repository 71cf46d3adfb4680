// Stand-in for the ads SDK's internal ad state owner; holds the flag set on it.
package com.google.android.gms.internal.ads;

public class t0_2 {
    public int g;
}
