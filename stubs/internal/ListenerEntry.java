// Stand-in for the ads SDK's internal listener entry; holds its listener and removed mark.
package internal;

public class ListenerEntry {
    public final StateListener listener;
    public volatile boolean removed;

    public ListenerEntry(StateListener listener) {
        this.listener = listener;
    }
}
