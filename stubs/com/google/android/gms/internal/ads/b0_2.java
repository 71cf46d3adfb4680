// Stand-in for the ads SDK's internal value delivered to remote listeners.
package com.google.android.gms.internal.ads;

public class b0_2 {
}
