// Stand-in for the ads SDK's event handler marker; no method of its own is called.
package listener;

public interface EventHandler {
}
