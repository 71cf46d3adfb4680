// Stand-in for the ads SDK's internal object a dispatcher is built on; only held.
package com.google.android.gms.internal.ads;

public class e0_2 {
}
