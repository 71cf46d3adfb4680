// Stand-in for the ads SDK's internal listener holder; keeps the listener weakly.
package internal;

import java.lang.ref.WeakReference;

public class ListenerHolder {
    public final WeakReference<Object> listenerRef;

    public ListenerHolder(Object listener) {
        this.listenerRef = new WeakReference<>(listener);
    }
}
