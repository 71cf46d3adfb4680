// Stand-in for the ads SDK's internal load status; holds the state set on it.
package internal;

import java.util.concurrent.atomic.AtomicInteger;

public class LoadStatus {
    public final AtomicInteger state = new AtomicInteger();
}
