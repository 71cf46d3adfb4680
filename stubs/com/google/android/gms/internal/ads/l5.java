// Stand-in for the ads SDK's internal event data handed to event targets.
package com.google.android.gms.internal.ads;

public class l5 {
}
