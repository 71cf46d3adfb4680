// Stand-in for the ads SDK's internal ad handler marker; no method of its own is called.
package internal;

public interface AdHandler {
}
