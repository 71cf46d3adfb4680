// Stand-in for the ads SDK's internal event target; the implementer supplies the behaviour.
package internal;

import com.google.android.gms.internal.ads.l5;

public interface EventTarget {
    void onEvent(l5 data, String name);
}
