// Stand-in for the ads SDK's internal ad trigger marker; no method of its own is called.
package internal;

public interface AdTrigger {
}
