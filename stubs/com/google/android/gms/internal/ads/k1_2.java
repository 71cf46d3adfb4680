// Stand-in for the ads SDK's internal request wrapper; holds the request it is handed.
package com.google.android.gms.internal.ads;

public class k1_2 {
    public final Object j;

    public k1_2(Object j) {
        this.j = j;
    }
}
