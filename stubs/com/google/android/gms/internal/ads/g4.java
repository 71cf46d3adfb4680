// Stand-in for the ads SDK's internal response owner; holds the payload set on it.
package com.google.android.gms.internal.ads;

public class g4 {
    public Object c;
}
