// Stand-in for the ads SDK's internal request transform; the implementer supplies the behaviour.
package internal;

import com.google.android.gms.internal.ads.k1_2;

public interface AsyncTransform {
    PendingResult transform(k1_2 request);
}
