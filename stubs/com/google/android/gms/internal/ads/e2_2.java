// Stand-in for the ads SDK's internal controller callback target; the implementer supplies the behaviour.
package com.google.android.gms.internal.ads;

public interface e2_2 {
    void O0(m4 owner);
}
