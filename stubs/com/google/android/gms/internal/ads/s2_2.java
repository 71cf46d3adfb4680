// Stand-in for the ads SDK's internal loader; holds the callback set on it.
package com.google.android.gms.internal.ads;

import internal.LoadCallback;

public class s2_2 {
    public LoadCallback b;
}
